/*
 * Contract between the game and one login and billing channel. The game calls init first, then
 * login, role submits and pay, with logout, switchLogin and exit as it needs them.
 */
package com.sollarix.psdk.plugin;

import com.sollarix.psdk.bean.Payment;
import com.sollarix.psdk.bean.RoleInfo;

public interface IChannel {

    void init();

    void login(LoginCallBack callBack);

    void logout();

    void switchLogin();

    void submitExtraData(RoleInfo info);

    void pay(RoleInfo role, Payment payment);

    void exit();

    boolean hasExitUI();

    interface LoginCallBack {
        /**
         * Receives the channel's login token for the game to verify.
         */
        void doLoginVerify(String token);
    }
}
