/*
 * Logs info and error messages under the tag KengSDK, the tag the tests read back.
 */
package zygame.utils;

import android.util.Log;

/**
 * 日志
 */
public class ZLog {
    public static void log(String msg) {
        Log.i("KengSDK", msg);
    }

    public static void error(String msg) {
        Log.e("KengSDK", msg);
    }
}
