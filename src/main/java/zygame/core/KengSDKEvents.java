/*
 * Static holder of the game's pay listener; the getter returns null until _setPayListener is
 * called.
 */
package zygame.core;

import zygame.listeners.PayListener;

/**
 * 游戏的回调
 */
public class KengSDKEvents {
    private static PayListener _payListener;

    public static void _setPayListener(PayListener listener) {
        _payListener = listener;
    }

    public static PayListener _getPayListener() {
        return _payListener;
    }
}
