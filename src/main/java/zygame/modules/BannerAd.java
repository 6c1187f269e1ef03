/*
 * Banner contract: onInit first with the listener that hears this banner's events, then load, show
 * and close.
 */
package zygame.modules;

import zygame.listeners.AdListener;

/**
 * 横幅广告
 */
public abstract class BannerAd {
    public abstract void onInit(AdListener listener);

    public abstract void onClose();

    public abstract Boolean isLoaded();

    public abstract void onLoad();

    public abstract void onShow();
}
