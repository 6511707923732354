/*
 * Application entry that prepares SollaRix in two phases and can delegate to a proxy IApplication.
 * At attach, it registers itself with SollaRix, applies FFP_DEBUG and builds, by reflection, the
 * class named by FFP_PLUGIN_PROXY_APP, keeping it in iApplication. At create, and only in the
 * process whose name equals the package name, it sets the IDs, may register the device identifier,
 * installs the crash handler, loads channel params and picks the channel plugin. The proxy
 * receives attach, create and configuration callbacks, each after this class's own work.
 */
package com.sollarix.psdk;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.el.sdk.application.Eapplicition;
import com.sollarix.psdk.plugin.FunImpl;
import com.sollarix.psdk.plugin.IAdTracking;
import com.sollarix.psdk.plugin.IApplication;
import com.sollarix.psdk.plugin.IChannel;
import com.sollarix.utils.CrashHandler;
import com.sollarix.utils.ProcessUtil;
import com.sollarix.utils.SDKLogger;
import com.sollarix.utils.SDKUtils;
import com.sollarix.utils.oaid.DeviceIdentifier;

import org.json.JSONObject;

/**
 * SDK 的入口 Application，负责读取配置并加载通道插件。
 */
public class FFPApplication extends Eapplicition {

    private static final String TAG = FFPApplication.class.getSimpleName();
    private IApplication iApplication;

    /**
     * Runs after the base attach, so the context is ready before SollaRix and the proxy
     * application receive it.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        onAppAttachBaseContext(base);
    }

    private void onAppAttachBaseContext(Context base) {
        SollaRix.getInstance().setApplication(this);

        // 读取CP层配置的 Meta-Data 信息
        Bundle metaData = SDKUtils.getMetaData(base);

        // 设置SDK日志输出
        if (metaData.containsKey("FFP_DEBUG")) {
            // The value is cast to Boolean, so FFP_DEBUG must be a boolean meta-data value or a
            // ClassCastException follows.
            SDKLogger.setDebug((Boolean) metaData.get("FFP_DEBUG"));
        }

        if (metaData.containsKey("FFP_PLUGIN_PROXY_APP")) {
            String proxyAppName = metaData.getString("FFP_PLUGIN_PROXY_APP");
            iApplication = newApplicationInstance(proxyAppName);
            // A missing class name or a failed load leaves iApplication null, and the proxy then
            // receives none of its callbacks.
            if (iApplication != null) {
                SDKLogger.d(TAG, "load a plugin application: " + proxyAppName);
                // This call runs in every process, while onProxyCreate below is limited to the
                // main process.
                iApplication.onProxyAttachBaseContext(base);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This check only produces a log line and gates nothing below.
        if (SDKUtils.isCallOnCreate("callApplicationOnCreate")) {
            SDKLogger.d(TAG, "app onCreate method was called!");
        }

        // 防止多进程多次初始化
        if (ProcessUtil.getCurrentProcessName(this).equals(SDKUtils.getApkPackageName(this))) {
            onAppCreate();

            if (iApplication != null) {
                iApplication.onProxyCreate();
            }
        }
    }

    private void onAppCreate() {
        SollaRix.getInstance().setApplication(this);
        // 读取CP层配置的 Meta-Data 信息
        Bundle metaData = SDKUtils.getMetaData(this);

        // 设置游戏 ID
        if (metaData.containsKey("FFP_GAME_ID")) {
            // FFP_GAME_ID is required and must be an integer meta-data value; FFP_CHANNEL_ID below
            // is optional and left unset when absent.
            SollaRix.getInstance().setGameId((Integer) metaData.get("FFP_GAME_ID"));
        } else {
            throw new IllegalArgumentException("The meta-data \"FFP_GAME_ID\" not configure!");
        }
        if (metaData.containsKey("FFP_CHANNEL_ID")) {
            SollaRix.getInstance().setChannelId((Integer) metaData.get("FFP_CHANNEL_ID"));
        }

        // 注册OAID
        if(SDKUtils.getSP(this,"isAgreedPrivacy",false)&&Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            DeviceIdentifier.register(this);
        }

        // 异常捕捉
        CrashHandler.getInstance().init(this);

        JSONObject channelParams = SDKUtils.loadChannelParams(this);
        SDKLogger.d(TAG, "channel params: " + channelParams.toString());
        SollaRix.getInstance().setChannelParams(channelParams);
        String sdkClass = "";
        // A missing ffpSDKId defaults to 1002, so FunImpl is the default branch.
        if (channelParams.optInt("ffpSDKId", 1002) == 1002) {
            // FunSDK接入的通道实现入口
            SDKLogger.d(TAG, "channel sdk is FunSDK");
            SollaRix.getInstance().setChannelPlugin(new FunImpl());
            sdkClass = channelParams.optString("ffpSDKClass");
            // 该通道所对应的广告接入实例初始化
            if (!TextUtils.isEmpty(sdkClass)) {
                SollaRix.getInstance().setAdtPlugin(
                        (IAdTracking) SDKUtils.initPlugin(sdkClass)
                );
            }
        } else {
            // 第三方接入的通道实现入口
            SDKLogger.d(TAG, "channel sdk is third");
            sdkClass = channelParams.optString("ffpSDKClass");
            // In this branch ffpSDKClass names the channel plugin itself, which is cast to
            // IChannel.
            SollaRix.getInstance().setChannelPlugin((IChannel) SDKUtils.initPlugin(sdkClass));
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (iApplication != null) {
            iApplication.onProxyConfigurationChanged(newConfig);
        }
    }

    private IApplication newApplicationInstance(String className) {
        if (TextUtils.isEmpty(className)) {
            return null;
        }
        try {
            // The cast is inside the try, so a class that cannot be found, cannot be built or is
            // not an IApplication is logged and yields null.
            return (IApplication) Class.forName(className).newInstance();
        } catch (Exception e) {
            SDKLogger.d(TAG, "newApplicationInstance exception: " + e.getLocalizedMessage());
            return null;
        }
    }
}
