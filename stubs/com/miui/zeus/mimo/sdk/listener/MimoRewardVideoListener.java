// Stand-in for Xiaomi's Mimo ad SDK: the callbacks of a reward video worker.
package com.miui.zeus.mimo.sdk.listener;

public interface MimoRewardVideoListener extends MimoAdListener {
    void onVideoStart();

    void onVideoPause();

    void onVideoComplete();
}
