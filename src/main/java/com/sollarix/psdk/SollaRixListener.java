/*
 * Callbacks to the game: the init result code, a logout, and a pay result with its message.
 */
package com.sollarix.psdk;

public interface SollaRixListener {

    void onInit(int code);

    void onLogout();

    void onPay(int code, String msg);
}
