/*
 * Rewarded video contract; VideoAdManager.showVideoAd calls onShow on the instance set at start.
 */
package zygame.modules;

import zygame.listeners.VideoAdListener;

/**
 * 激励视频广告
 */
public abstract class VideoAd {
    public abstract void onInit(VideoAdListener listener);

    public abstract Boolean isLoaded();

    public abstract void onLoad();

    public abstract void onShow();
}
