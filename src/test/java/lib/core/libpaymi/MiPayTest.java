/*
 * Tests the Xiaomi pay module against MiCommplatform, whose pay result code the tests can set.
 * Each test puts a fresh activity in Utils, runs SDKInit, and collects every pay result from the
 * KengSDKEvents listener as a "paid id" string.
 */
package lib.core.libpaymi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import zygame.core.KengSDKEvents;
import zygame.data.UserData;
import zygame.utils.Utils;

@RunWith(RobolectricTestRunner.class)
public class MiPayTest {
    private final List<String> payments = new ArrayList<>();
    private MiPay miPay;

    @Before
    public void start() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Utils.setContext(activity);
        new SDKInit().onInit(null);
        KengSDKEvents._setPayListener((isPay, payId) -> payments.add(isPay + " " + payId));
        miPay = new MiPay();
        miPay.onInit(null);
    }

    private void pay(int id) {
        miPay.pay(id);
        // 300 ms of looper time lets the payment's result be posted back before the test checks
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void sdkInitStartsTheGameCenterWithTheManifestKeys() {
        assertTrue(ShadowLog.getLogsForTag("KengSDK").stream().anyMatch(log -> log.msg.equals("小米支付SDK初始化结果：[]--0")));
    }

    @Test
    public void loginSetsTheCurrentUser() {
        // Cleared first so the assertions prove the login set a user rather than one left by an
        // earlier test.
        UserData.userData = null;
        miPay.onLogin();
        assertNotNull(UserData.userData.openid);
        // The login is expected to use the openid as the nickname too.
        assertEquals(UserData.userData.openid, UserData.userData.nickName);
    }

    @Test
    public void payReachesTheGameUnpaidUnlessTheStoreSaysPaid() {
        pay(1);
        // With code 0 the next payment must report as paid; the finally puts -18004 back even if
        // pay throws, since this static setting would otherwise leak into later tests.
        MiCommplatform.setPayResultCode(0);
        try {
            pay(2);
        } finally {
            MiCommplatform.setPayResultCode(-18004);
        }
        assertEquals(List.of("false 1", "true 2"), payments);
    }

    @Test
    public void anUnknownPayPointIsNotPaid() {
        pay(99);
        // An id with no pay point must give no callback at all, not a failed one.
        assertEquals(List.of(), payments);
    }
}
