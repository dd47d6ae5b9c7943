/*
 * Carries one server response: statusCode and msg as strings, a page count, and the typed payload
 * in result, each with a getter and setter. Being Serializable, it serializes fully only when the
 * value held in result is serializable too.
 */
package com.misaren.baoku.member.base;

import java.io.Serializable;

/**
 * The server's envelope with a typed result, as BaseModelCallback parses it.
 */
public class BaseNetModel<T> implements Serializable {

    private String statusCode;
    private String msg;
    private int pages;
    private T result;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
