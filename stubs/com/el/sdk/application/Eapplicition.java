package com.el.sdk.application;

import android.app.Application;

/**
 * Stand-in for the JY SDK's application (the SDK can't be had here): a plain Application.
 */
public class Eapplicition extends Application {
}
