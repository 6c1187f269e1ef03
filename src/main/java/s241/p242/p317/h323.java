/*
 * Reads the app's manifest meta-data and the device's ANDROID_ID through the given Context;
 * Utils.getMetaDataKey calls it with the host activity.
 */
package s241.p242.p317;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

/**
 * meta-data与设备信息
 */
public class h323 {
    /**
     * The application's manifest meta-data value as text, or null where there is none.
     */
    public static String getMetaDataKey(Context context, String key) {
        try {
            // A missing meta-data bundle or key gives null; a non-string value comes back through
            // toString, e.g. an integer 42 as "42".
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get(key);
            return value == null ? null : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            // Only reached if the package manager can't find this app's own package; handled like
            // a missing key.
            return null;
        }
    }

    public static String getDeviceId(Context context) {
        // Null where the setting is unset; the tests put a fixed id here first.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
