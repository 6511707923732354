/*
 * Checks what FFPApplication does at start, using the application that Robolectric built from the
 * manifest and its editable meta-data. It covers the channel, channel id, debug logging and crash
 * handler that start-up installs, the privacy gate on device-id registration, the proxy
 * application hooks, and the failures on bad meta-data.
 */
package com.sollarix.psdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import com.sollarix.channel.JYImpl;
import com.sollarix.psdk.plugin.IApplication;
import com.sollarix.utils.CrashHandler;
import com.sollarix.utils.SDKLogger;
import com.sollarix.utils.SDKUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FFPApplicationTest {

    /**
     * Named in FFP_PLUGIN_PROXY_APP by getName, which gives the binary FFPApplicationTest$ProxyApp
     * form that Class.forName expects. It records each hook in a static list that the test reads
     * after the instance is gone.
     */
    public static class ProxyApp implements IApplication {
        static final List<String> calls = new ArrayList<>();

        public void onProxyAttachBaseContext(Context base) { calls.add("attach"); }
        public void onProxyCreate() { calls.add("create"); }
        public void onProxyConfigurationChanged(Configuration config) { calls.add("configuration"); }
    }

    private final FFPApplication app = (FFPApplication) RuntimeEnvironment.getApplication();
    /**
     * Editing this bundle changes the meta-data that a later start reads, which is how the tests
     * below vary the manifest.
     */
    private final Bundle metaData = shadowOf(app.getPackageManager())
            .getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;

    /** Starts another FFPApplication as Android does, with the meta-data as they stand. */
    private FFPApplication startAgain() {
        FFPApplication again = new FFPApplication();
        // Reuses the running app's base context, so this start sees the same package, meta-data
        // and preferences.
        again.attachBaseContext(app.getBaseContext());
        again.onCreate();
        return again;
    }

    @Test
    public void startsFromManifestWithJYChannel() {
        // Start-up from the manifest chose JYImpl with channel id 2001, turned SDKLogger debug on
        // and made CrashHandler the default handler.
        assertTrue(SollaRix.getInstance().getChannelPlugin() instanceof JYImpl);
        assertEquals(2001, SollaRix.getInstance().getChannelId());
        assertTrue(SDKLogger.DEBUG);
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
    }

    @Test
    public void crashReachesHandlerThatWasBefore() {
        List<Throwable> seen = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> seen.add(e));
        // Called twice: the second init finds itself already installed and must keep the lambda as
        // the handler it passes to, or the crash would loop back into itself.
        CrashHandler.getInstance().init(app);
        CrashHandler.getInstance().init(app);
        RuntimeException crash = new RuntimeException();
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
        // The crash reaches the earlier handler exactly once.
        assertEquals(List.of(crash), seen);
    }

    @Test
    public void oaidRegistersOnlyAfterPrivacyAgreed() {
        // At start, privacy has not been agreed, so DeviceIdentifier.register was not called.
        assertTrue(ShadowLog.getLogsForTag("DeviceIdentifier").isEmpty());
        // isAgreedPrivacy in the SP_NAME preferences is the gate; once it is true, one more
        // onCreate registers exactly once.
        app.getSharedPreferences(SDKUtils.SP_NAME, 0).edit().putBoolean("isAgreedPrivacy", true).commit();
        app.onCreate();
        assertEquals(1, ShadowLog.getLogsForTag("DeviceIdentifier").size());
    }

    @Test
    public void proxyApplicationGetsLifecycleAndBadOneIsSkipped() {
        // A class that can be loaded gets attach, create and configuration calls, in that order.
        metaData.putString("FFP_PLUGIN_PROXY_APP", ProxyApp.class.getName());
        startAgain().onConfigurationChanged(new Configuration());
        // A name that can't be loaded is skipped without an exception and adds no calls.
        metaData.putString("FFP_PLUGIN_PROXY_APP", "NoSuchApp");
        startAgain().onConfigurationChanged(new Configuration());
        assertEquals(List.of("attach", "create", "configuration"), ProxyApp.calls);
    }

    @Test
    public void missingGameIdStopsStartAndBadPluginIsNull() {
        // Without FFP_GAME_ID, start-up stops with IllegalArgumentException, while an unknown
        // plugin class only gives null.
        metaData.remove("FFP_GAME_ID");
        assertThrows(IllegalArgumentException.class, this::startAgain);
        assertNull(SDKUtils.initPlugin("NoSuchPlugin"));
    }
}
