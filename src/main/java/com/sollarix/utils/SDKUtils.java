/*
 * Static helpers that start-up code uses to read manifest meta-data, the SP_NAME preferences and
 * the channel params asset, and to create plugins by class name. The readers return an empty value
 * instead of throwing when their source is missing.
 */
package com.sollarix.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class SDKUtils {

    private static final String TAG = SDKUtils.class.getSimpleName();
    public static final String SP_NAME = "ffp_sdk";
    public static final String CHANNEL_PARAMS = "ffp_channel_params.json";

    public static Bundle getMetaData(Context context) {
        Bundle metaData = null;
        try {
            metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, "getMetaData: " + e);
        }
        // Never null: a missing package and an application with no meta-data both give an empty
        // Bundle.
        return metaData != null ? metaData : new Bundle();
    }

    /**
     * True when any frame on the current thread's stack has this method name, in any class; for
     * example, anywhere inside an onCreate, isCallOnCreate("onCreate") is true.
     */
    public static boolean isCallOnCreate(String methodName) {
        for (StackTraceElement element : Thread.currentThread().getStackTrace()) {
            if (methodName.equals(element.getMethodName())) {
                return true;
            }
        }
        return false;
    }

    public static String getApkPackageName(Context context) {
        return context.getPackageName();
    }

    public static boolean getSP(Context context, String key, boolean defValue) {
        // Reads a boolean from the private SP_NAME file; a key stored with another type makes
        // getBoolean throw ClassCastException.
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    public static JSONObject loadChannelParams(Context context) {
        // Reads the whole asset as UTF-8 and parses it at once. A missing asset or bad JSON is
        // logged and gives an empty object, and try-with-resources always closes the stream.
        try (InputStream in = context.getAssets().open(CHANNEL_PARAMS)) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            Log.w(TAG, "loadChannelParams: " + e);
            return new JSONObject();
        }
    }

    public static Object initPlugin(String className) {
        try {
            // Needs a public no-argument constructor. Any Exception along the way, such as an
            // unknown class, is logged and gives null, so callers must check the result before
            // casting it.
            return Class.forName(className).newInstance();
        } catch (Exception e) {
            Log.w(TAG, "initPlugin " + className + ": " + e);
            return null;
        }
    }
}
