/*
 * Bridges the AIR runtime to the ad and analytics modules: the first getFunctions call starts
 * every SDK on the context's activity, then returns the two functions ActionScript calls by name.
 * The start hands the interstitial and video ads to the PauseManager and VideoAdManager singletons
 * that those functions reach. Each ad reports back through an AdEvents listener that turns its
 * callbacks into status events. A LifeCycle callback registered on the application forwards the
 * host activity's start, resume, pause, stop and destroy to the interstitial and video ads.
 * getActivity() must already return the host activity when getFunctions is first called, since
 * start uses it at once.
 */
package flash.ipeaksoft.agent;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

import flash.ipeaksoft.agent.function.KengSDKPause;
import flash.ipeaksoft.agent.function.KengSDKShowVideoAd;
import lib.core.libadxiaomi.InitSDK;
import lib.core.libadxiaomi.InterstitialAd;
import lib.core.libadxiaomi.StartAd;
import lib.core.libadxiaomi.VideoAd;
import lib.core.libextalkingdata.Talkingdata;
import lib.core.libpaymi.SDKInit;
import s241.p242.z266.z272.PauseManager;
import s241.p242.z266.z272.VideoAdManager;
import zygame.interfaces.ActivityLifeCycle;
import zygame.listeners.AdListener;
import zygame.listeners.VideoAdListener;
import zygame.utils.Utils;

/**
 * AIR扩展上下文：注册函数，首次取函数时在宿主Activity上启动SDK
 */
public class KengSDKContext extends FREContext {
    /**
     * Set on the first getFunctions call so the SDKs start once per context even if AIR asks for
     * the functions again; every call still builds a fresh map.
     */
    private boolean started;

    @Override
    public Map<String, FREFunction> getFunctions() {
        if (!started) {
            started = true;
            start(getActivity());
        }
        Map<String, FREFunction> functions = new HashMap<>();
        functions.put("pause", new KengSDKPause());
        functions.put("showVideoAd", new KengSDKShowVideoAd());
        return functions;
    }

    @Override
    public void dispose() {
    }

    /**
     * Utils gets the activity first because ConfigFile and Utils.getMetaDataKey read it through
     * Utils.getContext(). Each ad is handed to its manager here, before ActionScript can call
     * pause or showVideoAd.
     */
    private void start(Activity activity) {
        Utils.setContext(activity);
        new InitSDK().onInit(null);
        new SDKInit().onInit(null);
        Talkingdata.initSDK(activity);
        new StartAd().onInit(new AdEvents("splash"));
        InterstitialAd interstitialAd = new InterstitialAd();
        interstitialAd.onInit(new AdEvents("interstitial"));
        // Until this line runs, PauseManager holds no ad and its pause call cannot work.
        PauseManager.getInstance().setInterstitialAd(interstitialAd);
        VideoAd videoAd = new VideoAd();
        videoAd.onInit(new AdEvents("video"));
        VideoAdManager.getInstance().setVideoAd(videoAd);
        // Registered on the Application, so it hears every activity and LifeCycle filters for the
        // host. Only the interstitial and video are passed in, so the splash ad gets no lifecycle
        // calls.
        activity.getApplication().registerActivityLifecycleCallbacks(new LifeCycle(activity, interstitialAd, videoAd));
    }

    /**
     * Passes each ad callback on to ActionScript: the code is the callback, the level the ad.
     */
    private class AdEvents implements AdListener, VideoAdListener {
        /**
         * The ad kind, "splash", "interstitial" or "video" as set in start, sent as each status
         * event's level.
         */
        private final String level;

        AdEvents(String level) {
            this.level = level;
        }

        @Override
        public void onShow() {
            dispatchStatusEventAsync("onShow", level);
        }

        @Override
        public void onError(int code, String msg) {
            // Packs kind, code and message into one level string, e.g. a video error with code 404
            // and message "none" goes out as onError with level "video:404:none".
            dispatchStatusEventAsync("onError", level + ":" + code + ":" + msg);
        }

        @Override
        public void onClose() {
            dispatchStatusEventAsync("onClose", level);
        }

        @Override
        public void onClick() {
            dispatchStatusEventAsync("onClick", level);
        }

        @Override
        public void onDataResuest() {
            dispatchStatusEventAsync("onDataResuest", level);
        }

        @Override
        public void onReward() {
            dispatchStatusEventAsync("onReward", level);
        }
    }

    /**
     * Hands the host activity's lifecycle to the modules that follow it.
     */
    private static class LifeCycle implements Application.ActivityLifecycleCallbacks {
        private final Activity activity;
        private final ActivityLifeCycle[] modules;

        LifeCycle(Activity activity, ActivityLifeCycle... modules) {
            this.activity = activity;
            this.modules = modules;
        }

        @Override
        public void onActivityCreated(Activity a, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity a) {
            // Compares by identity with the activity captured at start, so callbacks from any
            // other activity are ignored.
            if (a == activity) for (ActivityLifeCycle module : modules) module.onStart();
        }

        @Override
        public void onActivityResumed(Activity a) {
            if (a == activity) for (ActivityLifeCycle module : modules) module.onResume();
        }

        @Override
        public void onActivityPaused(Activity a) {
            if (a == activity) for (ActivityLifeCycle module : modules) module.onPause();
        }

        @Override
        public void onActivityStopped(Activity a) {
            if (a == activity) for (ActivityLifeCycle module : modules) module.onStop();
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity a) {
            if (a == activity) for (ActivityLifeCycle module : modules) module.onDestroy();
        }
    }
}
