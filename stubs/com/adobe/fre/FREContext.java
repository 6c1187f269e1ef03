// Stand-in for Adobe AIR's Java API (com.adobe.fre): the context that AIR asks for functions. The host
// binds the activity; status events go to the Android log under the tag "AIR", as AIR hands them to ActionScript.
package com.adobe.fre;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

public abstract class FREContext {
    private Activity activity;

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    public Activity getActivity() {
        return activity;
    }

    /** Called by the host (AIR) before it asks for the functions. */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void dispatchStatusEventAsync(String code, String level) {
        Log.i("AIR", code + " " + level);
    }
}
