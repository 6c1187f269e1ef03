// Stand-in for Xiaomi's game center SDK: the result of a payment.
package com.xiaomi.gamecenter.sdk;

public interface OnPayProcessListener {
    void finishPayProcess(int code);
}
