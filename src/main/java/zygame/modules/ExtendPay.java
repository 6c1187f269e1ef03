/*
 * Pay and account contract: onInit with a PayListener, pay by pay point id, and Boolean-returning
 * exit, login and more-games hooks.
 */
package zygame.modules;

import zygame.listeners.PayListener;

/**
 * 支付与登录
 */
public abstract class ExtendPay {
    public abstract void onInit(PayListener listener);

    public abstract void pay(int id);

    public abstract Boolean onExit();

    public abstract Boolean onLogin();

    public abstract Boolean onOpenMoreGame();
}
