/*
 * Walks a whole session on a Robolectric activity and prints the Android log to standard output.
 * AIR's side creates the context, fetches the functions and calls pause and showVideoAd. The
 * game's own Java side then shows and closes a banner, signs in and pays through MiPay, and
 * records TalkingData actions. Finally the activity is torn down so LifeCycle reaches the ads. It
 * asserts nothing; the printed log is its output.
 */
package flash.ipeaksoft.agent;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Map;

import lib.core.libadxiaomi.BannerSDK;
import lib.core.libextalkingdata.Talkingdata;
import lib.core.libpaymi.MiPay;
import zygame.core.KengSDKEvents;
import zygame.listeners.AdListener;

/**
 * The example, kept out of the test run: plays AIR's part and a game's own Java side, and prints the
 * Android log. Start it with: mvn -B test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void run() {
        // Sends every log line to stdout, so the SDK's and AIR's messages appear as the example
        // runs.
        ShadowLog.stream = System.out;
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        // A fixed ANDROID_ID, so the device id read from Settings has a value.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "example-device");

        // AIR: the context, the activity, the functions, then ActionScript's calls.
        FREContext context = new KengSDKExtension().createContext("");
        context.setActivity(activity);
        Map<String, FREFunction> functions = context.getFunctions();
        shadowOf(Looper.getMainLooper()).idle();
        functions.get("pause").call(context, new FREObject[0]);
        functions.get("showVideoAd").call(context, new FREObject[0]);

        // The game's Java side: banner, sign-in and pay, analytics.
        BannerSDK banner = new BannerSDK();
        // The banner's callbacks are ignored here; the empty listener only satisfies onInit.
        banner.onInit(new AdListener() {
            public void onShow() {}
            public void onError(int code, String msg) {}
            public void onClose() {}
            public void onClick() {}
            public void onDataResuest() {}
        });
        // Lets the banner load before onShow; the next idle lets the show run before onClose.
        shadowOf(Looper.getMainLooper()).idle();
        banner.onShow();
        shadowOf(Looper.getMainLooper()).idle();
        banner.onClose();

        // Each pay result prints as "game: onPostPay", the paid flag and the id.
        KengSDKEvents._setPayListener((isPay, payId) -> System.out.println("game: onPostPay " + isPay + " " + payId));
        MiPay miPay = new MiPay();
        // Given null as in the tests; pay results reach the listener set in KengSDKEvents.
        miPay.onInit(null);
        miPay.onLogin();
        miPay.pay(1);
        // 300 ms of looper time lets the first payment's result arrive before the next call; id 99
        // is one the tests expect no result for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        miPay.pay(99);

        Talkingdata talkingdata = new Talkingdata(activity);
        // The class name is left empty, as in the tests; the action name picks what TalkingData
        // records.
        talkingdata.userAction("", "levelstart", new String[]{"level-1"});
        talkingdata.userAction("", "levelwin", new String[]{"level-1"});
        talkingdata.userAction("", "customevent", new String[]{"share", "wechat"});

        // Tearing down drives LifeCycle's pause, stop and destroy calls into the interstitial and
        // video ads.
        controller.pause().stop().destroy();
    }
}
