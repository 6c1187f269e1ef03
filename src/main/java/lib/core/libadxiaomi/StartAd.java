/*
 * Requests and displays a Xiaomi splash ad as soon as onInit runs. A container from the shared
 * ViewGroup helper hosts the ad. One worker built for the splash type calls loadAndShow with the
 * MI_START_POSITION_ID slot from the "xiaomi" config. SDK events except onStimulateSuccess are
 * forwarded to the listener, and failures carry the fixed code 404. The class keeps no loaded
 * state of its own.
 */
package lib.core.libadxiaomi;

import android.widget.RelativeLayout;

import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

import zygame.config.PublicizesPlatformConfig;
import zygame.handler.PublicizesHandler;
import zygame.listeners.AdListener;
import zygame.utils.Utils;
import zygame.utils.ViewGroup;
import zygame.utils.ZLog;

/**
 * 小米开屏广告
 *
 */
public class StartAd extends zygame.modules.StartAd {

    private RelativeLayout mContainer;
    private AdListener listener;
    private IAdWorker myAdWorker;
    public void onInit(AdListener listener) {
        this.listener = listener;

        // The container is fetched before the config check, so it exists even when setup stops
        // early.
        mContainer = ViewGroup.getContainer(Utils.getContext(),"");

        PublicizesPlatformConfig config = PublicizesHandler.getInstance().plans.getPubliceizesPlatformConfig("xiaomi");
        if (config == null) {
            ZLog.error("无法读取后台广告位参数配置");
            return;
        }

        ZLog.log("进入小米开屏广告");
        try{
            myAdWorker = AdWorkerFactory.getAdWorker(Utils.getContext(), mContainer, new MimoAdListener() {
                @Override
                public void onAdPresent() {
                    ZLog.log("小米开屏广告展示");
                    // The listener parameter captured here is the same object stored in the field
                    // above.
                    listener.onShow();
                }

                @Override
                public void onAdFailed(String message) {
                    ZLog.log("小米开屏广告展示失败，错误原因: "+message);
                    listener.onError(404,message);
                }

                @Override
                public void onAdDismissed() {
                    ZLog.log("小米开屏广告消失");
                    listener.onClose();
                }

                @Override
                public void onAdClick() {
                    ZLog.log("小米开屏广告点击");
                    listener.onClick();
                }

                @Override
                public void onAdLoaded(int count) {
                    ZLog.log("小米开屏广告加载");
                    listener.onDataResuest();
                }

                @Override
                public void onStimulateSuccess() {
                    ZLog.log("小米开屏广告onStimulateSuccess");
                }
            },AdType.AD_SPLASH);
            // Fetching and displaying happen in one call. An exception from creating the worker or
            // requesting the ad is only logged, and no listener callback fires.
            myAdWorker.loadAndShow(config.getValue("MI_START_POSITION_ID"));
        }catch (Exception e){
            ZLog.log("小米开屏广告异常，原因："+e.getMessage());
            e.printStackTrace();
        }


    }
}
