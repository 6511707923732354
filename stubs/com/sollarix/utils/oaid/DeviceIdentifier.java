package com.sollarix.utils.oaid;

import android.app.Application;
import android.util.Log;

/** Stand-in for the OAID registration, whose vendor services can't be had here: it logs it. */
public class DeviceIdentifier {

    public static void register(Application app) {
        Log.d("DeviceIdentifier", "register " + app.getPackageName());
    }
}
