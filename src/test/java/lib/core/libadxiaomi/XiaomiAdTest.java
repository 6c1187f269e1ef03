/*
 * Tests the Xiaomi ad modules on a Robolectric activity, recording each listener callback by name
 * in events. Each test sets Utils's context first, since the ad settings come from
 * PublicizesHandler, which reads kengsdk_config.json through it. Some tests replace the handler's
 * plans with a small JSON config, so @After puts back the loaded plans; the handler is a static
 * singleton and would carry the change into later tests. Ads arrive through posted work, so tests
 * drain the main looper before showing.
 */
package lib.core.libadxiaomi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import zygame.config.PublicizesPlans;
import zygame.handler.PublicizesHandler;
import zygame.listeners.AdListener;
import zygame.listeners.VideoAdListener;
import zygame.utils.Utils;

@RunWith(RobolectricTestRunner.class)
public class XiaomiAdTest {
    private final List<String> events = new ArrayList<>();
    private final Events listener = new Events();
    private Activity activity;
    /**
     * The plans loaded from the config file, saved before any test swaps them.
     */
    private PublicizesPlans shipped;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Utils.setContext(activity);
        shipped = PublicizesHandler.getInstance().plans;
    }

    @After
    public void restore() {
        PublicizesHandler.getInstance().plans = shipped;
    }

    /** Lets the ads that were asked for arrive. */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ViewGroup lastContent() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The ad container is expected to be the newest child of the content frame.
        return (ViewGroup) content.getChildAt(content.getChildCount() - 1);
    }

    private boolean logged(String msg) {
        // Compares exact messages under the KengSDK tag that ZLog writes with.
        return ShadowLog.getLogsForTag("KengSDK").stream().anyMatch(log -> log.msg.equals(msg));
    }

    @Test
    public void initSdkStartsMimoWithTheXiaomiAppId() {
        new InitSDK().onInit(null);
        assertTrue(logged("接口回调：小米广告初始化成功"));
    }

    @Test
    public void bannerShowsAndCloses() {
        BannerSDK banner = new BannerSDK();
        banner.onInit(listener);
        idle();
        banner.onShow();
        idle();
        ViewGroup container = lastContent();
        // The banner must sit alone in its container and be visible after show; close only sets it
        // GONE, the container stays.
        assertEquals(1, container.getChildCount());
        assertEquals(View.VISIBLE, container.getVisibility());
        assertTrue(events.contains("onShow"));

        banner.onClose();
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void interstitialShowsOverTheWindow() {
        ViewGroup window = (ViewGroup) activity.getWindow().getDecorView();
        int views = window.getChildCount();
        InterstitialAd interstitial = new InterstitialAd();
        interstitial.onInit(listener);
        idle();
        interstitial.onShow();
        // Load then show and nothing else; events starts empty because JUnit makes a new instance
        // for each test.
        assertEquals(List.of("onDataResuest", "onShow"), events);
        assertEquals(views + 1, window.getChildCount());
    }

    @Test
    public void splashShowsAtStartAndClosesOnClick() {
        new StartAd().onInit(listener);
        idle();
        ViewGroup container = lastContent();
        assertEquals(List.of("onDataResuest", "onShow"), events);

        // Clicking the splash view must report a click then a close and empty its container.
        container.getChildAt(0).performClick();
        assertEquals(List.of("onDataResuest", "onShow", "onClick", "onClose"), events);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void videoRewardsWhenItHasPlayed() {
        VideoAd video = new VideoAd();
        video.onInit(listener);
        idle();
        video.onShow();
        assertTrue(events.contains("onReward"));
    }

    @Test
    public void withoutXiaomiSettingsNoAdIsMade() throws Exception {
        // Only a platform named other, so there is no xiaomi section and
        // getPubliceizesPlatformConfig returns null.
        PublicizesHandler.getInstance().plans = new PublicizesPlans(new JSONObject("{\"other\":{}}"));
        InterstitialAd interstitial = new InterstitialAd();
        interstitial.onInit(listener);
        interstitial.onShow();
        VideoAd video = new VideoAd();
        video.onInit(listener);
        video.onShow();
        assertTrue(logged("无法读取后台广告位参数配置"));
        // No listener call at all, not even onError: the missing settings are only logged.
        assertEquals(List.of(), events);
    }

    @Test
    public void aBlankPositionIdIsAnError() throws Exception {
        // The xiaomi section exists but the splash position id is blank, which must surface as
        // onError with code 404 and no show.
        PublicizesHandler.getInstance().plans = new PublicizesPlans(new JSONObject("{\"xiaomi\":{\"MI_START_POSITION_ID\":\"\"}}"));
        new StartAd().onInit(listener);
        idle();
        assertTrue(events.contains("onError 404"));
        assertFalse(events.contains("onShow"));
    }

    /**
     * Records the callback name, and for errors the code, so tests compare plain strings, e.g.
     * onError(404, msg) becomes "onError 404".
     */
    private class Events implements AdListener, VideoAdListener {
        @Override
        public void onShow() {
            events.add("onShow");
        }

        @Override
        public void onError(int code, String msg) {
            events.add("onError " + code);
        }

        @Override
        public void onClose() {
            events.add("onClose");
        }

        @Override
        public void onClick() {
            events.add("onClick");
        }

        @Override
        public void onDataResuest() {
            events.add("onDataResuest");
        }

        @Override
        public void onReward() {
            events.add("onReward");
        }
    }
}
