/*
 * Stand-in for the Baidu map SDK search (BaiduMapSDK), which no registry serves: a service
 * stand-in that answers from its input, never with fixed places. The text to complete.
 */
package com.baidu.mapapi.search.sug;

public class SuggestionSearchOption {
    String keyword;
    String city;

    public SuggestionSearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SuggestionSearchOption city(String city) {
        this.city = city;
        return this;
    }
}
