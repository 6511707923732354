/*
 * Debug logging behind one global switch that is off by default; messages are dropped while DEBUG
 * is false.
 */
package com.sollarix.utils;

import android.util.Log;

public class SDKLogger {

    public static boolean DEBUG = false;

    public static void setDebug(boolean debug) {
        DEBUG = debug;
    }

    public static void d(String tag, String msg) {
        if (DEBUG) {
            Log.d(tag, msg);
        }
    }
}
