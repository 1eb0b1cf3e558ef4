package com.raccoon.comm.widget.global.app.bean;

/**
 * Verify-code response whose data holds a single int, sendInterval, exposed only through a getter.
 */
public class SendVerifyCodeResp extends BaseResp {
    private Data data;

    public Data getData() { return data; }

    public static class Data {
        private int sendInterval;

        public int getSendInterval() { return sendInterval; }
    }
}
