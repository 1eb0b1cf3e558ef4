/*
 * Base response carrying a code and a message, exposed only through getters.
 */
package com.raccoon.comm.widget.global.app.bean;

public class BaseResp {
    private int code;
    private String msg;

    public int getCode() { return code; }

    public String getMsg() { return msg; }
}
