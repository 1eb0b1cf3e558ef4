/*
 * Login response that adds a data object with a token, phone, nickname and a long vipExpire value.
 * It has no setters, so callers can only read these values.
 */
package com.raccoon.comm.widget.global.app.bean;

public class LoginResp extends BaseResp {
    private Data data;

    public Data getData() { return data; }

    public static class Data {
        private String token;
        private String phone;
        private String nickname;
        private long vipExpire;

        public String getToken() { return token; }

        public String getPhone() { return phone; }

        public String getNickname() { return nickname; }

        public long getVipExpire() { return vipExpire; }
    }
}
