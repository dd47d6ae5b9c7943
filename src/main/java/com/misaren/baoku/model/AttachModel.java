package com.misaren.baoku.model;

import java.io.Serializable;

//参加人员信息
public class AttachModel implements Serializable {

    public String name;//用户的昵称
    public String tel;//手机
    public String address;//地址
    /**
     * Both counts start at 1 for the member alone and grow by one for each family member who comes
     * along.
     */
    public int totalNum;//本人参加人数为1，带着一个家属就是2
    public int attendNum;//总的参加人数，如果本人参加这里就是1，同时他带了一个家属那么这里就是2
}
