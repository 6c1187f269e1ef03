/*
 * Interstitial contract set up by onInit; PauseManager calls onShow on the instance KengSDKContext
 * hands it.
 */
package zygame.modules;

import zygame.listeners.AdListener;

/**
 * 插屏广告
 */
public abstract class InterstitialAd {
    public abstract void onInit(AdListener listener);

    public abstract Boolean isLoaded();

    public abstract void onLoad();

    public abstract void onShow();
}
