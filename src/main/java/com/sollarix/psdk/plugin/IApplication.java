/*
 * Hooks that a proxy application gets from the host application, in Android's order: attach base
 * context, then create, then one call for each configuration change.
 */
package com.sollarix.psdk.plugin;

import android.content.Context;
import android.content.res.Configuration;

/** The game's proxy application, named in the meta-data FFP_PLUGIN_PROXY_APP. */
public interface IApplication {

    void onProxyAttachBaseContext(Context base);

    void onProxyCreate();

    void onProxyConfigurationChanged(Configuration newConfig);
}
