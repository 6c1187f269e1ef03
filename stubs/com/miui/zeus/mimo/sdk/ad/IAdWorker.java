// Stand-in for Xiaomi's Mimo ad SDK: a banner, interstitial or splash worker.
package com.miui.zeus.mimo.sdk.ad;

public interface IAdWorker {
    void loadAndShow(String positionId);

    void load(String positionId);

    boolean isReady();

    void show();

    void recycle();
}
