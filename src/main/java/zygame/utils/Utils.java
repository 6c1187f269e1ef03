/*
 * Static holder of the host context, set by KengSDKContext.start, plus manifest meta-data lookups
 * through h323 with that context.
 */
package zygame.utils;

import android.content.Context;

import s241.p242.p317.h323;

/**
 * 工具类：宿主Activity与meta-data
 */
public class Utils {
    private static Context _context;

    /**
     * The start hands in the host activity once.
     */
    public static void setContext(Context context) {
        _context = context;
    }

    public static Context getContext() {
        return _context;
    }

    public static String getMetaDataKey(String key) {
        // Before setContext runs the context is null and h323 throws on it.
        return h323.getMetaDataKey(getContext(), key);
    }
}
