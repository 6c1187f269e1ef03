/*
 * Lazily created singleton holding the video ad KengSDKContext sets at start; showVideoAd plays
 * it. getInstance is not synchronized.
 */
package s241.p242.z266.z272;

import zygame.modules.VideoAd;

/**
 * 展示激励视频广告
 */
public class VideoAdManager {
    private static VideoAdManager _instance;
    private VideoAd _videoAd;

    public static VideoAdManager getInstance() {
        if (_instance == null) {
            _instance = new VideoAdManager();
        }
        return _instance;
    }

    public void setVideoAd(VideoAd videoAd) {
        _videoAd = videoAd;
    }

    public void showVideoAd() {
        // Requires setVideoAd to have run; before that the field is null.
        _videoAd.onShow();
    }
}
