/*
 * Lazily created singleton holding the interstitial ad that KengSDKContext sets at start; pause
 * shows it. getInstance is not synchronized.
 */
package s241.p242.z266.z272;

import zygame.modules.InterstitialAd;

/**
 * 暂停时展示插屏广告
 */
public class PauseManager {
    private static PauseManager _instance;
    private InterstitialAd _interstitialAd;

    public static PauseManager getInstance() {
        if (_instance == null) {
            _instance = new PauseManager();
        }
        return _instance;
    }

    public void setInterstitialAd(InterstitialAd interstitialAd) {
        _interstitialAd = interstitialAd;
    }

    public void pause() {
        // Requires setInterstitialAd to have run; before that the field is null.
        _interstitialAd.onShow();
    }
}
