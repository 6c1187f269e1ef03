/*
 * onShow and onError match AdListener's, so one class can implement both interfaces.
 */
package zygame.listeners;

/**
 * 视频广告回调
 */
public interface VideoAdListener {
    void onShow();

    void onError(int code, String msg);

    void onReward();
}
