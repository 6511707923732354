/*
 * Drives one whole game session through the channel that app start-up installed in SollaRix, in
 * the order a game would: main activity, lifecycle, listener, init, login, role, pay, logout,
 * pause, exit, destroy. It prints each answer instead of asserting it.
 */
package com.sollarix;

import android.app.Activity;

import com.sollarix.psdk.SollaRix;
import com.sollarix.psdk.SollaRixListener;
import com.sollarix.psdk.bean.Payment;
import com.sollarix.psdk.bean.RoleInfo;
import com.sollarix.psdk.plugin.IChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, not a test: Robolectric, the host here, starts the app from the manifest; this does
 * the game's part and prints what comes back. Run as the README says.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void run() {
        SollaRix sdk = SollaRix.getInstance();
        // Null if start-up installed no plugin, and the next line would then throw
        // NullPointerException.
        IChannel channel = sdk.getChannelPlugin();
        System.out.println("channel " + channel.getClass().getName());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Set before the lifecycle calls so that the forwarded calls have an activity to work
        // with.
        sdk.setMainActivity(activity);
        sdk.getActivity().onCreate();
        sdk.getActivity().onResume();
        // Set before channel.init() so that an init answer delivered during that call reaches this
        // listener.
        sdk.setListener(new SollaRixListener() {
            public void onInit(int code) { System.out.println("onInit " + code); }
            public void onLogout() { System.out.println("onLogout"); }
            public void onPay(int code, String msg) { System.out.println("onPay " + code + " " + msg); }
        });
        channel.init();
        channel.login(token -> System.out.println("verify token " + token));
        RoleInfo role = new RoleInfo();
        role.setDataType(1);
        channel.submitExtraData(role);
        Payment payment = new Payment();
        payment.setProductName("60钻石");
        // 600 fen.
        payment.setProductPrice(600);
        payment.setOrderId("order-1");
        channel.pay(role, payment);
        channel.logout();
        sdk.getActivity().onPause();
        channel.exit();
        // Prints whether exit finished the activity and whether the channel reports its own exit
        // UI.
        System.out.println("exit: finishing " + activity.isFinishing()
                + ", hasExitUI " + channel.hasExitUI());
        sdk.getActivity().onDestroy();
    }
}
