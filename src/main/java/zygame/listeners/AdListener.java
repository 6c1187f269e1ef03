/*
 * Callbacks an ad reports; KengSDKContext sends each as an AIR status event named after the
 * method.
 */
package zygame.listeners;

/**
 * 广告回调
 */
public interface AdListener {
    void onShow();

    void onError(int code, String msg);

    void onClose();

    void onClick();

    void onDataResuest();
}
