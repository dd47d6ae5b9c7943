/*
 * Holds a key and value string pair, one FriendChainModel and a list of them. The no-arg
 * constructor leaves all four null. The two-argument one sets only key and value; chain and chains
 * are filled only through their setters.
 */
package com.misaren.baoku.member.event;

import com.misaren.baoku.member.model.baoku.FriendChainModel;

import java.util.List;

public class ChainInfo {
    private String key;
    private String value;
    private FriendChainModel chain;
    private List<FriendChainModel> chains;

    public ChainInfo() {
    }

    public ChainInfo(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setChain(FriendChainModel chain) {
        this.chain = chain;
    }

    public void setChains(List<FriendChainModel> chains) {
        this.chains = chains;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public FriendChainModel getChain() {
        return chain;
    }

    public List<FriendChainModel> getChains() {
        return chains;
    }
}
