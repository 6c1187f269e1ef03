// Stand-in for the TalkingData game analytics SDK, without a server: each call records its event with
// all its arguments in the Android log under the tag "TalkingData", as the SDK would queue it.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;
import java.util.Map;

public class TalkingDataGA {
    public static void init(Context context, String appId, String channel) {
        record("init", appId, channel);
    }

    public static void onEvent(String eventId, Map<String, Object> data) {
        record("onEvent", eventId, data);
    }

    static void record(String event, Object... args) {
        Log.i("TalkingData", event + " " + Arrays.toString(args));
    }
}
