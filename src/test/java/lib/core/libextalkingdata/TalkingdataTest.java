/*
 * Tests the TalkingData wrapper through the lines it logs under the tag TalkingData, each a call
 * name followed by its arguments in list form. The ANDROID_ID set before each test is the value
 * expected as the account.
 */
package lib.core.libextalkingdata;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class TalkingdataTest {
    private Activity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
    }

    private List<String> recorded() {
        return ShadowLog.getLogsForTag("TalkingData").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void initSdkStartsWithTheManifestAccountAndChannel() {
        Talkingdata.initSDK(activity);
        // The first line must be init with the manifest's two values, the second setAccount with
        // the device id set in start.
        assertEquals("init [talkingdata_appid_placeholder, xiaomi]", recorded().get(0));
        assertEquals("setAccount [device-1]", recorded().get(1));
    }

    @Test
    public void userActionsAreRecordedWithTheirArguments() {
        Talkingdata talkingdata = new Talkingdata(activity);
        talkingdata.userAction("", "pay", new String[]{"order-1", "gems", "6", "60"});
        talkingdata.userAction("", "levelfailed", new String[]{"level-3", "timeout"});
        talkingdata.userAction("", "customevent", new String[]{"share", "wechat"});
        talkingdata.userAction("", "dance", new String[]{"level-3"});
        // Worked through: pay's four arguments become a charge request with the numeric strings as
        // doubles, 6 as 6.0 and 60 as 60.0, plus two values the wrapper fills in; levelfailed
        // keeps both arguments; customevent's second argument goes into a map under msg; the
        // unknown action dance records nothing.
        assertEquals(List.of("onChargeRequest [order-1, gems, 6.0, CNY, 60.0, 第三方支付]",
                "onFailed [level-3, timeout]", "onEvent [share, {msg=wechat}]"), recorded());
    }
}
