/*
 * Receives the main activity's lifecycle, results and configuration changes as the game's main
 * activity forwards them. Every method here is empty, so a channel subclasses it, overrides what
 * it needs and installs it with SollaRix.setActivity. No Activity is passed in, so overrides take
 * it from SollaRix.getMainActivity.
 */
package com.sollarix.psdk.adapter;

import android.content.Intent;
import android.content.res.Configuration;

public class ActivityAdapter {

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onRestart() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onDestroy() {
    }
}
