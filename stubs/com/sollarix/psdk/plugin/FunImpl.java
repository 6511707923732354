package com.sollarix.psdk.plugin;

import com.sollarix.psdk.adapter.ChannelAdapter;
import com.sollarix.psdk.bean.Payment;
import com.sollarix.psdk.bean.RoleInfo;
import com.sollarix.utils.SDKLogger;

/** Stand-in for the FunSDK channel, which can't be had here: it answers every pay unpaid. */
public class FunImpl extends ChannelAdapter {

    @Override
    protected void payByChannel(RoleInfo role, Payment payment) {
        SDKLogger.d("FunImpl", "pay " + payment.getOrderId() + ": unpaid");
    }
}
