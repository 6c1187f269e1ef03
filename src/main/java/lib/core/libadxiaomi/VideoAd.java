/*
 * Wraps a Xiaomi rewarded-video worker and reports its events to a VideoAdListener. onInit reads
 * the "xiaomi" config and calls onLoad to create a worker and start loading it. Only after that
 * does onInit attach the listener that maps SDK events to the game's callbacks. onShow checks the
 * worker's live readiness before showing. Finishing playback, not the stimulate callback, is what
 * triggers the reward. onDestroy recycles the current worker.
 */
package lib.core.libadxiaomi;

import android.content.Intent;

import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IRewardVideoAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;
import com.xiaomi.ad.common.pojo.AdType;

import zygame.config.PublicizesPlatformConfig;
import zygame.handler.PublicizesHandler;
import zygame.interfaces.ActivityLifeCycle;
import zygame.listeners.VideoAdListener;
import zygame.utils.Utils;
import zygame.utils.ZLog;

/**
 * 小米激励视频广告
 *
 */
public class VideoAd extends zygame.modules.VideoAd implements ActivityLifeCycle {
    private VideoAdListener mAdListener;
    private IRewardVideoAdWorker adWorker;
    private PublicizesPlatformConfig config;

    public void onInit(VideoAdListener listener) {
        mAdListener = listener;
        ZLog.log("小米视频广告初始化");
        config = PublicizesHandler.getInstance().plans.getPubliceizesPlatformConfig("xiaomi");
        if (config == null) {
            ZLog.error("无法读取后台广告位参数配置");
            return;
        }
        // onLoad creates the worker. If that throws, adWorker stays null and the null check below
        // returns without attaching a listener.
        onLoad();
        if (adWorker == null) {
            return;
        }
        adWorker.setListener(new MimoRewardVideoListener() {  //设置广告监听器
            @Override
            public void onStimulateSuccess() {
                ZLog.log("小米视频广告激励广告发放成功");
            }

            @Override
            public void onAdPresent() {
                ZLog.log("小米视频广告展示");
                mAdListener.onShow();
            }

            @Override
            public void onAdLoaded(int count) {
                // The count is only logged and no flag is set, because isLoaded asks the worker
                // directly.
                ZLog.log("小米视频广告加载，返回广告的条数："+count);
            }

            @Override
            public void onAdFailed(String message) {
                ZLog.log("小米视频广告加载失败，失败原因："+message);
                // Failures reach the listener with the fixed code 404 and the SDK message.
                mAdListener.onError(404,message);
            }

            @Override
            public void onAdDismissed() {
                // Dismissals and clicks are only logged, and the listener hears of neither.
                ZLog.log("小米视频广告消失");
            }

            @Override
            public void onAdClick() {
                ZLog.log("小米视频广告点击");
            }

            @Override
            public void onVideoStart() {
                ZLog.log("小米视频广告开始播放");
                mAdListener.onShow();
            }

            @Override
            public void onVideoPause() {
                ZLog.log("小米视频广告暂停");
            }

            @Override
            public void onVideoComplete() {
                ZLog.log("小米视频广告播放完成");
                // The reward is granted on playback completion. onStimulateSuccess above is only
                // logged.
                mAdListener.onReward();
            }
        });
    }

    @Override
    public Boolean isLoaded() {
        // Reads readiness live from the worker rather than from a cached flag; false without a worker.
        return adWorker != null && adWorker.isReady();
    }

    @Override
    public void onLoad() {
        try {
            // Each call creates a new worker for the MI_VIDEO_POSITION_ID slot, replaces the field
            // and starts loading it.
            adWorker = AdWorkerFactory.getRewardVideoAdWorker(Utils.getContext(), config.getValue("MI_VIDEO_POSITION_ID"), AdType.AD_REWARDED_VIDEO);
            adWorker.load();
        } catch (Exception e) {
            e.printStackTrace();
            ZLog.log("小米视频广告异常，原因："+e.getMessage());
        }
    }

    @Override
    public void onShow() {
        // Without a worker, or with one not yet ready, this only logs, and the listener gets no
        // error.
        if (isLoaded()) {
            ZLog.log("小米视频广告展示成功");
            try{
                adWorker.show();
            }catch (Exception e){
                e.printStackTrace();
            }
        } else {
            ZLog.log("小米视频广告展示失败");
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
            // Recycles whichever worker onLoad created last. With no worker, the exception raised
            // is caught and printed.
            adWorker.recycle();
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
