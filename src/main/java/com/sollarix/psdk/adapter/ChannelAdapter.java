/*
 * Base for channels in which every IChannel call is a no-op and hasExitUI is false. login only
 * keeps the callback, and pay goes straight to payByChannel, the one method a subclass must write.
 */
package com.sollarix.psdk.adapter;

import com.sollarix.psdk.bean.Payment;
import com.sollarix.psdk.bean.RoleInfo;
import com.sollarix.psdk.plugin.IChannel;

public abstract class ChannelAdapter implements IChannel {

    protected LoginCallBack loginCallBack;

    @Override
    public void init() {
    }

    @Override
    public void login(LoginCallBack callBack) {
        // A later login replaces this callback, so the subclass reports each token to the latest
        // caller.
        loginCallBack = callBack;
    }

    @Override
    public void logout() {
    }

    @Override
    public void switchLogin() {
    }

    @Override
    public void submitExtraData(RoleInfo info) {
    }

    @Override
    public void pay(RoleInfo role, Payment payment) {
        payByChannel(role, payment);
    }

    protected abstract void payByChannel(RoleInfo role, Payment payment);

    @Override
    public void exit() {
    }

    @Override
    public boolean hasExitUI() {
        return false;
    }
}
