/*
 * Name and key pair extending BaseBean.
 */
package com.misaren.baoku.model;

import com.misaren.baselibrary.base.BaseBean;

public class GreetCiModel extends BaseBean {
    public String name;

    /**
     * This is the only constructor, so both values must be supplied when the object is built.
     */
    public GreetCiModel(String name, String key) {
        this.name=name;
        this.key=key;
    }

    public String key;
}
