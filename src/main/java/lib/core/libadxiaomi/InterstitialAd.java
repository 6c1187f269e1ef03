/*
 * Wraps one Xiaomi interstitial ad worker for the game's ad module and activity lifecycle. onInit
 * reads the "xiaomi" config and creates the worker on the activity's decor view. The worker's
 * listener forwards show, failure, close, click and load events. onInit then calls onLoad. The
 * isLoaded flag is shared: onLoad sets it from the worker's readiness, the onAdLoaded callback
 * sets it to true, and onShow shows the ad only while it is true. Of the lifecycle hooks, only
 * onDestroy acts, by recycling the worker.
 */
package lib.core.libadxiaomi;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

import zygame.config.PublicizesPlatformConfig;
import zygame.handler.PublicizesHandler;
import zygame.interfaces.ActivityLifeCycle;
import zygame.listeners.AdListener;
import zygame.utils.Utils;
import zygame.utils.ZLog;

/**
 * 小米插屏广告
 *
 */
public class InterstitialAd extends zygame.modules.InterstitialAd implements ActivityLifeCycle {
    private AdListener mAdListener;
    private IAdWorker mAdWorker;
    private PublicizesPlatformConfig config;
    /**
     * Boxed flag set to false by onInit, written by onLoad and onAdLoaded, and returned by
     * isLoaded.
     */
    private Boolean isLoaded;

    public void onInit(AdListener listener) {
        mAdListener = listener;
        // Reset before the config check, so isLoaded returns false even when setup stops early.
        isLoaded = false;
        config = PublicizesHandler.getInstance().plans.getPubliceizesPlatformConfig("xiaomi");
        if (config == null) {
            ZLog.error("无法读取后台广告位参数配置");
            return;
        }

        ZLog.log("进入小米插屏广告"+ ((Activity) Utils.getContext()).getWindow().getDecorView());

        Activity activity = (Activity) Utils.getContext();
        try {
            // The activity's decor view serves as the ad container, and no dedicated view is
            // created.
            mAdWorker = AdWorkerFactory.getAdWorker(Utils.getContext(), (ViewGroup) activity.getWindow().getDecorView(), new MimoAdListener() {
                @Override
                public void onAdPresent() {
                    ZLog.log("小米插屏广告展示");
                    mAdListener.onShow();
                }

                @Override
                public void onAdFailed(String message) {
                    ZLog.log("小米插屏广告加载失败，失败原因：" + message);
                    // Errors are reported with the fixed code 404 plus the SDK's message.
                    mAdListener.onError(404, message);
                }

                @Override
                public void onAdDismissed() {
                    ZLog.log("小米插屏广告消失");
                    mAdListener.onClose();
                }

                @Override
                public void onAdClick() {
                    ZLog.log("小米插屏广告点击");
                    mAdListener.onClick();
                }

                @Override
                public void onAdLoaded(int count) {
                    ZLog.log("小米插屏广告加载");
                    // The flag is set before the listener is notified, so a show triggered from
                    // onDataResuest passes the isLoaded check.
                    isLoaded = true;
                    mAdListener.onDataResuest();
                }

                @Override
                public void onStimulateSuccess() {
                    ZLog.log("小米插屏广告onStimulateSuccess");
                }
            }, AdType.AD_INTERSTITIAL);

            // The first request goes out right after the worker exists. An exception from either
            // step lands in this one catch and is only logged.
            onLoad();
        } catch (Exception e) {
            ZLog.log("小米插屏广告异常1，原因：" + e.getMessage());
            e.printStackTrace();
        }
    }


    @Override
    public Boolean isLoaded() {

        return isLoaded;
    }

    @Override
    public void onLoad() {
        try {
            // Reuses the single worker from onInit with the MI_AD_PUBLIC_ID slot. If onInit
            // stopped early, the resulting exception is caught here and only printed.
            mAdWorker.load(config.getValue("MI_AD_PUBLIC_ID"));
            // Holds isReady() as read right after load(); onAdLoaded sets it once the ad has arrived.
            isLoaded = mAdWorker.isReady();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onShow() {
        try {
            // Readiness and slot are logged for diagnosis, but the decision below uses the cached
            // flag.
            ZLog.log("小米插屏广告展示，广告是否准备完毕："+mAdWorker.isReady());
            ZLog.log("小米插屏当前广告位"+config.getValue("MI_AD_PUBLIC_ID"));
            if (isLoaded()) {
                ZLog.log("展示中：小米插屏广告展示成功");
                // Nothing reloads after showing, and the flag keeps its value until onLoad runs
                // again.
                mAdWorker.show();
            } else {

                // When the ad is not ready, only a log line is written and the listener receives
                // no error.
                ZLog.log("展示中：小米插屏广告展示失败");
            }
        } catch (Exception e) {
            ZLog.log("小米插屏广告异常2，原因："+e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        try {
            // Guards against an onInit that returned before creating a worker.
            if (mAdWorker != null) {
                mAdWorker.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }
}
