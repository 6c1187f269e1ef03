/*
 * Runs the extension the way AIR does on a Robolectric activity: create the context, bind the
 * activity, fetch the functions, drain the main looper, then call functions by name. Status events
 * are checked through the log lines FREContext writes under the tag AIR, and the interstitial
 * through the window's child count.
 */
package flash.ipeaksoft.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

/** The extension as AIR calls it. */
@RunWith(RobolectricTestRunner.class)
public class KengSDKExtensionTest {
    private ActivityController<Activity> controller;
    private FREContext context;
    private Map<String, FREFunction> functions;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(Activity.class).setup();
        context = new KengSDKExtension().createContext("");
        context.setActivity(controller.get());
        functions = context.getFunctions();
        // Runs the work start posted to the main looper, so the ads are ready before a test calls
        // pause or showVideoAd.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean dispatched(String event) {
        // Matches the whole message, which FREContext builds as code, a space, then level, e.g.
        // "onShow interstitial".
        return ShadowLog.getLogsForTag("AIR").stream().anyMatch(log -> log.msg.equals(event));
    }

    @Test
    public void pauseShowsTheInterstitialUntilTheActivityIsDestroyed() {
        ViewGroup window = (ViewGroup) controller.get().getWindow().getDecorView();
        int views = window.getChildCount();
        functions.get("pause").call(context, new FREObject[0]);
        // The interstitial is expected to add exactly one view straight to the decor view.
        assertEquals(views + 1, window.getChildCount());
        assertTrue(dispatched("onShow interstitial"));

        // Destroying the activity reaches the interstitial through LifeCycle.onDestroy, after
        // which its view must be gone.
        controller.pause().stop().destroy();
        assertEquals(views, window.getChildCount());
    }

    @Test
    public void showVideoAdRewardsActionScript() {
        functions.get("showVideoAd").call(context, new FREObject[0]);
        assertTrue(dispatched("onReward video"));
    }
}
