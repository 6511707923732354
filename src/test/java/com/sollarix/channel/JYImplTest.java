/*
 * Checks how the channel that start-up installed in SollaRix turns the game's calls into ElManager
 * calls, and ElManager's answers into SollaRixListener calls. It reads what ElManager kept
 * (roleBean, payBean) and what the listener heard. setUp points SollaRix at this test's activity
 * and listener and calls init each time, so every test starts with heard holding only the init
 * answer.
 */
package com.sollarix.channel;

import static org.junit.Assert.*;

import android.app.Activity;

import com.el.sdk.bean.SDKpayBean;
import com.el.sdk.bean.SdkRoleBean;
import com.el.sdk.management.ElManager;
import com.sollarix.psdk.SollaRix;
import com.sollarix.psdk.SollaRixListener;
import com.sollarix.psdk.bean.Payment;
import com.sollarix.psdk.bean.RoleInfo;
import com.sollarix.psdk.plugin.IChannel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** The channel that the app started from the manifest set up, driven as a game drives it. */
@RunWith(RobolectricTestRunner.class)
public class JYImplTest {

    /**
     * Each listener call as a string, in order; JUnit makes a fresh instance for each test, so
     * this list starts empty every time.
     */
    private final List<String> heard = new ArrayList<>();
    private final SollaRix sdk = SollaRix.getInstance();
    private final ElManager el = ElManager.getInstance();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private IChannel channel;

    @Before
    public void setUp() {
        sdk.setMainActivity(activity);
        sdk.setListener(new SollaRixListener() {
            public void onInit(int code) { heard.add("init " + code); }
            public void onLogout() { heard.add("logout"); }
            public void onPay(int code, String msg) { heard.add("pay " + code + msg); }
        });
        channel = sdk.getChannelPlugin();
        channel.init();
    }

    /**
     * Builds a fully filled role in which only dataType varies, so the assertions can spot each
     * field where it lands.
     */
    private RoleInfo role(int dataType) {
        RoleInfo role = new RoleInfo();
        role.setDataType(dataType);
        role.setRoleId("r7");
        role.setRoleLevel(30);
        role.setServerId("s2");
        role.setRoleName("Lin");
        role.setServerName("East");
        role.setPartyName("Guild");
        role.setVipLevel(4);
        return role;
    }

    /**
     * Pays with the given product fields and returns the bean the channel handed to ElManager. It
     * reads el.payBean, so the result is this call's bean only when pay reached ElManager.
     */
    private SDKpayBean pay(String name, String desc, int price) {
        Payment payment = new Payment();
        payment.setProductName(name);
        payment.setProductDesc(desc);
        payment.setProductPrice(price);
        payment.setOrderId("o9");
        channel.pay(role(1), payment);
        return el.payBean;
    }

    @Test
    public void initLoginLogoutReachTheGame() {
        List<String> tokens = new ArrayList<>();
        channel.login(tokens::add);
        channel.logout();
        channel.switchLogin();
        // ElManager.SDKinit answers 1, which the game hears as 1000, and both logout and
        // switchLogin end in onLogout.
        assertEquals(List.of("init 1000", "logout", "logout"), heard);
        // Login hands a token to the callback; only its presence is checked, because the token
        // differs on each run.
        assertNotNull(tokens.get(0));
    }

    @Test
    public void submitExtraDataMapsTypeAndSendsRole() {
        // Each pair is the game's dataType and the type ElManager should get: 1 becomes 2, 2
        // becomes 1 and 3 stays 3.
        for (int[] type : new int[][] {{1, 2}, {2, 1}, {3, 3}}) {
            channel.submitExtraData(role(type[0]));
            assertEquals(type[1], el.roleBean.type);
        }
        SdkRoleBean b = el.roleBean;
        // Every role field is copied as it stands; power is not taken from RoleInfo, so it stays
        // 0.
        assertEquals("r7 30 s2 Lin East Guild 4 0", b.role_id + " " + b.role_level + " " + b.server_id
                + " " + b.role_name + " " + b.sname + " " + b.party_name + " " + b.vip_level + " " + b.power);
        // last_login_time is seconds since the epoch, set at submit, so it is within a few seconds
        // of now.
        assertTrue(System.currentTimeMillis() / 1000 - b.last_login_time < 5);
    }

    @Test
    public void paySendsOrderAndAnswersOnlyWhenPaid() {
        // 648 fen comes out as money 6. With an empty description, product_dest takes the product
        // name. A leading number in the name is split off as product_num 60, with the rest as
        // product_name. cp_ext carries the channel id 2001.
        SDKpayBean b = pay("60钻石", "", 648);
        assertEquals("6 60钻石 钻石 60 o9 2001", b.money + " " + b.product_dest + " " + b.product_name
                + " " + b.product_num + " " + b.cp_order_no + " " + b.cp_ext);
        // A description of "0" is treated like an empty one.
        assertEquals("Sword", pay("Sword", "0", 600).product_dest);
        b = pay("Sword", "Blade", 600);
        // With no leading number, the whole name is the product name and product_num is 1.
        assertEquals("Blade Sword 1", b.product_dest + " " + b.product_name + " " + b.product_num);
        // ElManager.SDKpay never answers, so none of the three pays has reached the game yet.
        assertEquals(List.of("init 1000"), heard);
        // A success answer with code 0 reaches the game as onPay with code 1000 and an empty
        // message.
        el.docking.sdk_payOnsuccess(0, "jy1", "6");
        assertEquals(List.of("init 1000", "pay 1000"), heard);
    }

    @Test
    public void nonNumericRatioStopsPay() throws Exception {
        // ratio is read from the shared channel params during pay; a non-numeric value throws
        // before ElManager.SDKpay runs.
        sdk.getChannelParams().put("ratio", "ten");
        // Cleared first so that assertNull below shows this pay sent nothing.
        el.payBean = null;
        assertThrows(NumberFormatException.class, () -> pay("钻石", "", 600));
        assertNull(el.payBean);
    }

    @Test
    public void exitReachesSdk() {
        channel.exit();
        // Exit leaves the main activity finishing, and this channel reports its own exit UI.
        assertTrue(activity.isFinishing() && channel.hasExitUI());
    }

    @Test
    public void lifecycleReachesSdkWithCurrentMainActivity() {
        // Built before the log is cleared, so the log holds only the two forwarded calls below.
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowLog.clear();
        sdk.getActivity().onResume();
        sdk.setMainActivity(second);
        sdk.getActivity().onPause();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ElManager");
        // Each forwarded call uses the main activity current at that moment: onResume gets the
        // first and onPause the second.
        assertEquals("onResume " + activity, logs.get(0).msg);
        assertEquals("onPause " + second, logs.get(1).msg);
    }
}
