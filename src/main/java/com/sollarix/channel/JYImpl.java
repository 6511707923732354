/*
 * Bridges the SollaRix channel interface to ElManager. The constructor registers an
 * ActivityAdapter so that each lifecycle event of the main activity is forwarded. The init method
 * registers one SDKDockingInterface whose callbacks carry ElManager results back. Requests go out
 * through login, logout, submitExtraData, payByChannel and exit, and each builds what ElManager
 * expects and passes the main activity. Login and pay outcomes come back only through the
 * interface given in init, and a login success is passed on as a token for verification rather
 * than reported directly.
 */
package com.sollarix.channel;

import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.el.sdk.bean.CpuserDao;
import com.el.sdk.bean.SDKpayBean;
import com.el.sdk.bean.SdkRoleBean;
import com.el.sdk.interfaces.SDKDockingInterface;
import com.el.sdk.management.ElManager;
import com.sollarix.psdk.SollaRix;
import com.sollarix.psdk.adapter.ActivityAdapter;
import com.sollarix.psdk.adapter.ChannelAdapter;
import com.sollarix.psdk.bean.Payment;
import com.sollarix.psdk.bean.RoleInfo;
import com.sollarix.psdk.plugin.IChannel;
import com.sollarix.utils.SDKLogger;

import java.util.Objects;

/**
 * Channel adapter that passes SollaRix calls on to ElManager and reports ElManager results back
 * through the SollaRix listener.
 */
public class JYImpl extends ChannelAdapter {

    private static final String TAG = JYImpl.class.getSimpleName();

    /**
     * Registration happens at construction, so forwarding starts as soon as this adapter exists.
     * Each override looks up the main activity at call time instead of caching it, so ElManager
     * always gets whatever activity SollaRix holds at that moment.
     */
    public JYImpl() {
        // 将 Activity 生命周期转发给聚游 SDK
        SollaRix.getInstance().setActivity(new ActivityAdapter() {
            @Override
            public void onCreate() {
                ElManager.getInstance().onCreate(SollaRix.getInstance().getMainActivity());
            }

            @Override
            public void onStart() {
                ElManager.getInstance().onStart(SollaRix.getInstance().getMainActivity());
            }

            @Override
            public void onResume() {
                ElManager.getInstance().onResume(SollaRix.getInstance().getMainActivity());
            }

            @Override
            public void onPause() {
                ElManager.getInstance().onPause(SollaRix.getInstance().getMainActivity());
            }

            @Override
            public void onStop() {
                ElManager.getInstance().onStop(SollaRix.getInstance().getMainActivity());
            }

            @Override
            public void onRestart() {
                ElManager.getInstance().onRestart(SollaRix.getInstance().getMainActivity());
            }

            @Override
            public void onNewIntent(Intent intent) {
                ElManager.getInstance().onNewIntent(SollaRix.getInstance().getMainActivity(), intent);
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                ElManager.getInstance().onActivityResult(SollaRix.getInstance().getMainActivity(),
                        requestCode, resultCode, data);
            }

            @Override
            public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                   int[] grantResults) {
                ElManager.getInstance().onRequestPermissionsResult(SollaRix.getInstance().getMainActivity(),
                        requestCode, permissions, grantResults);

            }

            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                ElManager.getInstance().onConfigurationChanged(SollaRix.getInstance().getMainActivity(),
                        newConfig);
            }

            @Override
            public void onDestroy() {
                ElManager.getInstance().onDestroy(SollaRix.getInstance().getMainActivity());
            }
        });
    }


    @Override
    public void init() {
        // init
        ElManager.getInstance().SDKinit(SollaRix.getInstance().getMainActivity(), SDKLogger.DEBUG,
                new SDKDockingInterface() {
                    @Override
                    public void sdk_initOnSuccess(int code) {
                        SDKLogger.d(TAG, "init code = " + code);
                        // The listener always receives 1000, whatever code ElManager passed; the
                        // code only reaches the log.
                        SollaRix.getInstance().getListener().onInit(1000);
                    }

                    @Override
                    public void sdk_loginOnSuccess(CpuserDao user) {
                        // The SDK token is handed to loginCallBack for verification; this callback
                        // does not notify the SollaRix listener itself.
                        SDKLogger.d(TAG, "login user = " + user.getUid());
                        // check token
                        loginCallBack.doLoginVerify(user.getToken());
                    }

                    @Override
                    public void sdk_releOnsuccess(int code) {
                        // Role-report results are only logged and never forwarded to the SollaRix
                        // listener.
                        SDKLogger.d(TAG, "role code = " + code);


                    }

                    @Override
                    public void sdk_loginoutOnsuccess(int code) {

                        SDKLogger.d(TAG, "logout code = " + code);
                        // This fires for any logout ElManager completes, including those started
                        // by logout() or switchLogin(), and the code is not checked.
                        SollaRix.getInstance().getListener().onLogout();
                    }

                    @Override
                    public void sdk_payOnsuccess(int code, String orderId, String money) {
                        // Only the code is logged, and the listener always gets 1000 and an empty
                        // string, whatever ElManager reported.
                        SDKLogger.d(TAG, "pay code = " + code);
                        // notify Fun Channel
                        SollaRix.getInstance().getListener().onPay(1000, "");
                    }


                });
    }

    @Override
    public void login(IChannel.LoginCallBack callBack) {
        // The inherited login receives the callback before ElManager's login starts. The token
        // check in sdk_loginOnSuccess later goes through the inherited loginCallBack field.
        super.login(callBack);

        ElManager.getInstance().SDKlogin(SollaRix.getInstance().getMainActivity());
    }

    @Override
    public void logout() {

        // The listener is not told here; it hears through sdk_loginoutOnsuccess once ElManager
        // completes the logout.
        ElManager.getInstance().SDKloguot(SollaRix.getInstance().getMainActivity());
    }

    @Override
    public void switchLogin() {
        // Switching account reuses logout, so the only signal back is onLogout from the interface
        // registered in init.
        logout();
    }

    @Override
    public void submitExtraData(RoleInfo info) {
        SdkRoleBean sdkRoleBean = new SdkRoleBean();
        // Maps the SollaRix data type to the ElManager type: 1 becomes 2, 2 becomes 1, and 3
        // stays 3. Any other value leaves the type unset on the bean.
        switch (info.getDataType()) {
            case 1:
                sdkRoleBean.setType(2);
                break;
            case 2:
                sdkRoleBean.setType(1);
                break;
            case 3:
                sdkRoleBean.setType(3);
                break;
        }
        sdkRoleBean.setRole_id(info.getRoleId());
        sdkRoleBean.setRole_level(info.getRoleLevel());
        sdkRoleBean.setServer_id(info.getServerId());
        sdkRoleBean.setRole_name(info.getRoleName());
        sdkRoleBean.setSname(info.getServerName());
        sdkRoleBean.setParty_name(info.getPartyName());
        // Power is always sent as 0 and is not read from RoleInfo.
        sdkRoleBean.setPower(0);
        // Milliseconds divided by 1000 give seconds, cast to int; for example, 1700000000123 ms
        // becomes 1700000000.
        sdkRoleBean.setLast_login_time((int) (System.currentTimeMillis() / 1000));
        sdkRoleBean.setVip_level(info.getVipLevel());

        ElManager.getInstance().SDKupRoleInfo(SollaRix.getInstance().getMainActivity(), sdkRoleBean);
    }


    @Override
    protected void payByChannel(RoleInfo role, Payment payment) {
        // pay
        SDKpayBean sdkPayBean = new SDKpayBean();
        sdkPayBean.setServer_id(role.getServerId());
        // Integer division drops any remainder, so a price of 600 gives "6" and 650 also gives
        // "6".
        sdkPayBean.setMoney(String.valueOf(payment.getProductPrice() / 100));
        sdkPayBean.setSname(role.getServerName());
        sdkPayBean.setRole_id(role.getRoleId());
        sdkPayBean.setRole_name(role.getRoleName());
        sdkPayBean.setRole_level(String.valueOf(role.getRoleLevel()));
        sdkPayBean.setVip_level(String.valueOf(role.getVipLevel()));
        sdkPayBean.setProduct_id(payment.getProductId());
        // 判断提交的productDesc是不是有效的
        if (TextUtils.isEmpty(payment.getProductDesc())
                || Objects.equals("0", payment.getProductDesc())) {
            // An empty description or the literal "0" falls back to the product name, so a desc of
            // "0" with the name "Gift Pack" sends "Gift Pack".
            sdkPayBean.setProduct_dest(payment.getProductName());
        } else {
            sdkPayBean.setProduct_dest(payment.getProductDesc());
        }
        String productName = SollaRix.getInstance().getChannelParams().optString("productName");
        int productNum = 1;
        // The ratio param must hold an integer string, otherwise parseInt throws
        // NumberFormatException before anything is sent.
        int goldRatio = Integer.parseInt(SollaRix.getInstance().getChannelParams().optString("ratio"));
        if (payment.getProductName().contains(productName)) {   // 判断是不是钻石（或者货币）
            // For example, with productName "gem", ratio 10 and a payment named "60 gem" priced
            // 600, productNum = (600/100)*10 = 60 and the bean keeps "gem". Any other payment
            // sends its own name with quantity 1.
            productNum = (payment.getProductPrice() / 100) * goldRatio;
        } else {
            productName = payment.getProductName();
        }
        sdkPayBean.setProduct_name(productName);
        sdkPayBean.setProduct_num(String.valueOf(productNum));
        sdkPayBean.setCp_order_no(payment.getOrderId());
        // cp_ext取渠道ID
        sdkPayBean.setCp_ext(String.valueOf(SollaRix.getInstance().getChannelId()));

        // Nothing is returned here; the outcome arrives through sdk_payOnsuccess, registered in
        // init.
        ElManager.getInstance().SDKpay(SollaRix.getInstance().getMainActivity(),
                sdkPayBean);

    }

    @Override
    public void exit() {
        // 聚游 exit
        ElManager.getInstance().SDKexit(SollaRix.getInstance().getMainActivity());
    }

    @Override
    public boolean hasExitUI() {
        // Returns true, and exit() hands exit handling to ElManager.
        return true;
    }
}
