// Stand-in for Xiaomi's game center SDK (sign-in and billing), without a server: Init checks the app id
// and key, sign-in gives a local account, and billing answers unpaid (-18004, cancelled) unless a test sets it.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.ArrayList;
import java.util.UUID;

public class MiCommplatform {
    private static final String UID = UUID.randomUUID().toString();
    private static MiCommplatform instance;
    private static int payResultCode = -18004;

    public static void Init(Context context, MiAppInfo appInfo, OnInitProcessListener listener) {
        if (isBlank(appInfo.getAppId()) || isBlank(appInfo.getAppKey())) {
            listener.finishInitProcess(new ArrayList<>(), -1);
            return;
        }
        instance = new MiCommplatform();
        listener.finishInitProcess(new ArrayList<>(), 0);
    }

    public static MiCommplatform getInstance() {
        return instance;
    }

    /** Only a test's own call sets the code that billing answers. */
    public static void setPayResultCode(int code) {
        payResultCode = code;
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        listener.finishLoginProcess(0, new MiAccountInfo(UID));
    }

    public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
        Log.i("MiCommplatform", "miUniPay " + buyInfo + " -> " + payResultCode);
        listener.finishPayProcess(payResultCode);
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
