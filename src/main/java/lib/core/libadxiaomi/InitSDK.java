/*
 * Starts the Xiaomi Mimo ad SDK with the MI_AD_APPID value from the "xiaomi" platform config and
 * fixed key and token strings. A missing config is logged and the SDK is not called. The SDK's
 * success and failure callbacks are only logged, and the listener passed to onInit is not called,
 * so callers get no completion signal from here.
 */
package lib.core.libadxiaomi;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;

import zygame.config.PublicizesPlatformConfig;
import zygame.handler.PublicizesHandler;
import zygame.listeners.CommonCallListener;
import zygame.modules.ApplicationInit;
import zygame.utils.Utils;
import zygame.utils.ZLog;

/**
 * 小米广告初始化类
 *
 */
public class InitSDK extends ApplicationInit {
    public void onInit(CommonCallListener listener) {
        PublicizesPlatformConfig config = PublicizesHandler.getInstance().plans.getPubliceizesPlatformConfig("xiaomi");
        if (config == null) {
            ZLog.error("无法读取后台广告位参数配置");
            return;
        }
        ZLog.log("小米广告初始化开始，当前appid："+config.getValue("MI_AD_APPID"));
        MimoSdk.init(Utils.getContext(), config.getValue("MI_AD_APPID"), "fake_app_key", "fake_app_token", new IMimoSdkListener() {
            @Override
            public void onSdkInitSuccess() {
                ZLog.log("接口回调：小米广告初始化成功");
            }

            @Override
            public void onSdkInitFailed() {
                ZLog.log("接口回调：小米广告初始化失败");
            }
        });

    }
}
