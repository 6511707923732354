package com.sollarix.psdk.plugin;

/** An ad-tracking plugin, named by ffpSDKClass when the channel is FunSDK. */
public interface IAdTracking {
}
