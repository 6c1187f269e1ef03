/*
 * Shows a Xiaomi banner ad at the bottom centre of the current activity and passes its ad events
 * to the listener given at init. onInit reads the "xiaomi" platform config, adds a FrameLayout to
 * the activity's content and starts a first request. onLoad and onShow then reuse that container,
 * config and listener. Each onShow makes the container visible and calls onLoad, which recycles
 * the old worker and builds a new one, so every show is a fresh request. onInit must first
 * complete with a config, because the other methods read the state it sets.
 */
package lib.core.libadxiaomi;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

import zygame.config.PublicizesPlatformConfig;
import zygame.handler.PublicizesHandler;
import zygame.listeners.AdListener;
import zygame.modules.BannerAd;
import zygame.utils.Utils;
import zygame.utils.ZLog;

/**
 * 小米横幅广告
 *
 */
public class BannerSDK extends BannerAd {
    private PublicizesPlatformConfig config;
    private IAdWorker mBannerAd;
    private AdListener mAdListener;
    private FrameLayout bannerContainer;

    public void onInit(AdListener listener) {
        ZLog.log("小米横幅广告开始初始化");
        mAdListener = listener;
        // Looks up the "xiaomi" entry of the shared ad plans. If it is null, the method logs and
        // returns before any container is created.
        config = PublicizesHandler.getInstance().plans.getPubliceizesPlatformConfig("xiaomi");
        if (config == null) {
            ZLog.error("无法读取后台广告位参数配置");
            return;
        }
        bannerContainer = new FrameLayout(Utils.getContext());
        FrameLayout.LayoutParams heightParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Wrap-content size with CENTER_HORIZONTAL | BOTTOM gravity pins the banner to the bottom
        // centre of the content area.
        heightParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        // addContentView needs an Activity, so this cast relies on the shared context being one.
        Activity activity = (Activity) Utils.getContext();
        activity.addContentView(bannerContainer, heightParams);
        onLoad();
        // Runs a first request and then empties the container of any views that call added.
        bannerContainer.removeAllViews();
    }

    @Override
    public void onClose() {

        // Only hides the container. The worker stays alive until the next onLoad recycles it, and
        // isLoaded still returns true.
        bannerContainer.setVisibility(View.GONE);
    }

    @Override
    public Boolean isLoaded() {
        // True once any worker has been created, whether an ad arrived or failed.
        return mBannerAd != null;
    }

    /**
     * Each call recycles the previous worker and creates a new one that renders into bannerContainer,
     * then requests and shows MI_BannerID at once. Exceptions are only logged and never reach the listener.
     */
    @Override
    public void onLoad() {
        try {
            if (mBannerAd != null) {
                mBannerAd.recycle();
            }
            mBannerAd = AdWorkerFactory.getAdWorker(Utils.getContext(), bannerContainer, new MimoAdListener() {
                @Override
                public void onAdPresent() {
                    ZLog.log("小米横幅广告展示成功，当前广告位："+config.getValue("MI_BannerID"));
                    mAdListener.onShow();
                }

                @Override
                public void onAdFailed(String message) {
                    ZLog.log("小米横幅广告展示失败，失败的原因："+message);
                    // Failures reach the listener with the fixed code 404 and the SDK's message.
                    mAdListener.onError(404, message);
                }

                @Override
                public void onAdDismissed() {
                    ZLog.log("小米横幅广告关闭");
                    mAdListener.onClose();
                }

                @Override
                public void onAdClick() {
                    ZLog.log("小米横幅广告点击");
                    mAdListener.onClick();
                }

                @Override
                public void onAdLoaded(int count) {
                    ZLog.log("小米横幅广告加载");
                // Load events map to the listener's data-request callback, and the ad count is
                // dropped.
                mAdListener.onDataResuest();
                }

                @Override
                public void onStimulateSuccess() {
                    ZLog.log("小米横幅广告onStimulateSuccess");
                }
            }, AdType.AD_BANNER);
            ZLog.log("加载小米横幅广告");
            // loadAndShow requests and displays in one step, so the worker needs no separate show
            // call.
            mBannerAd.loadAndShow(config.getValue("MI_BannerID"));

        } catch (Exception e) {
            e.printStackTrace();
            ZLog.log("小米横幅广告初始化失败，失败原因："+e.getMessage());
        }
    }

    @Override
    public void onShow() {
        ZLog.log("展示接口被调用------------");
        // Visibility is restored first because onClose may have hidden the container the new
        // worker renders into.
        bannerContainer.setVisibility(View.VISIBLE);
        onLoad();
    }
}
