/*
 * Splash ad contract whose only step is onInit with a listener.
 */
package zygame.modules;

import zygame.listeners.AdListener;

/**
 * 开屏广告
 */
public abstract class StartAd {
    public abstract void onInit(AdListener listener);
}
