package com.el.sdk.management;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.el.sdk.bean.CpuserDao;
import com.el.sdk.bean.SDKpayBean;
import com.el.sdk.bean.SdkRoleBean;
import com.el.sdk.interfaces.SDKDockingInterface;

import java.util.UUID;

/**
 * Stand-in for the JY SDK's manager, a sign-in and billing SDK that can't be had here: it answers
 * at once, keeps what was sent, and answers every pay unpaid (it never calls sdk_payOnsuccess).
 */
public class ElManager {

    private static final String TAG = "ElManager";
    private static final ElManager INSTANCE = new ElManager();

    public SDKDockingInterface docking;
    public SdkRoleBean roleBean;
    public SDKpayBean payBean;

    public static ElManager getInstance() {
        return INSTANCE;
    }

    public void SDKinit(Activity activity, boolean debug, SDKDockingInterface docking) {
        this.docking = docking;
        docking.sdk_initOnSuccess(1);
    }

    public void SDKlogin(Activity activity) {
        docking.sdk_loginOnSuccess(new CpuserDao("local", UUID.randomUUID().toString()));
    }

    public void SDKloguot(Activity activity) {
        docking.sdk_loginoutOnsuccess(1);
    }

    public void SDKupRoleInfo(Activity activity, SdkRoleBean bean) {
        roleBean = bean;
        docking.sdk_releOnsuccess(1);
    }

    public void SDKpay(Activity activity, SDKpayBean bean) {
        payBean = bean;
        Log.d(TAG, "SDKpay " + bean.cp_order_no + ": unpaid");
    }

    public void SDKexit(Activity activity) {
        activity.finish();
    }

    private void log(String call, Activity activity) {
        Log.d(TAG, call + " " + activity);
    }

    public void onCreate(Activity activity) { log("onCreate", activity); }
    public void onStart(Activity activity) { log("onStart", activity); }
    public void onResume(Activity activity) { log("onResume", activity); }
    public void onPause(Activity activity) { log("onPause", activity); }
    public void onStop(Activity activity) { log("onStop", activity); }
    public void onRestart(Activity activity) { log("onRestart", activity); }
    public void onNewIntent(Activity activity, Intent intent) { log("onNewIntent", activity); }
    public void onDestroy(Activity activity) { log("onDestroy", activity); }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        log("onActivityResult", activity);
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                           int[] grantResults) {
        log("onRequestPermissionsResult", activity);
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
        log("onConfigurationChanged", activity);
    }
}
