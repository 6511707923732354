package com.el.sdk.bean;

/**
 * Stand-in for the JY SDK's logged-in user (the SDK can't be had here).
 */
public class CpuserDao {

    private final String uid;
    private final String token;

    public CpuserDao(String uid, String token) {
        this.uid = uid;
        this.token = token;
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }
}
