/*
 * Module with one setup step; its listener type, CommonCallListener, declares no methods.
 */
package zygame.modules;

import zygame.listeners.CommonCallListener;

/**
 * 启动时初始化的模块
 */
public abstract class ApplicationInit {
    public abstract void onInit(CommonCallListener listener);
}
