package com.el.sdk.interfaces;

import com.el.sdk.bean.CpuserDao;

/**
 * Stand-in for the JY SDK's callbacks (the SDK can't be had here).
 */
public interface SDKDockingInterface {

    void sdk_initOnSuccess(int code);

    void sdk_loginOnSuccess(CpuserDao user);

    void sdk_releOnsuccess(int code);

    void sdk_loginoutOnsuccess(int code);

    void sdk_payOnsuccess(int code, String orderId, String money);
}
