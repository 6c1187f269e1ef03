// Stand-in for Xiaomi's Mimo ad SDK: the callbacks of an ad worker.
package com.miui.zeus.mimo.sdk.listener;

public interface MimoAdListener {
    void onAdPresent();

    void onAdFailed(String message);

    void onAdDismissed();

    void onAdClick();

    void onAdLoaded(int count);

    void onStimulateSuccess();
}
