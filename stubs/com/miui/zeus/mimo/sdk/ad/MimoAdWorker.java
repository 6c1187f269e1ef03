// Stand-in for Xiaomi's Mimo ad SDK: an ad worker without a server. A position id loads one ad, whose
// result comes on the main thread after load() has returned; a view ad shows as one plain view in its
// container, which a click dismisses; a reward video plays at once.
package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;
import com.xiaomi.ad.common.pojo.AdType;

class MimoAdWorker implements IAdWorker, IRewardVideoAdWorker {
    private static final int[] COLORS = {Color.rgb(33, 150, 243), Color.rgb(255, 152, 0), Color.rgb(76, 175, 80)};
    private final Context context;
    private final ViewGroup container;
    private final AdType type;
    private final Handler main = new Handler(Looper.getMainLooper());
    private MimoAdListener listener;
    private String positionId;
    private boolean ready;
    private View view;

    MimoAdWorker(Context context, ViewGroup container, MimoAdListener listener, AdType type, String positionId) {
        this.context = context;
        this.container = container;
        this.listener = listener;
        this.type = type;
        this.positionId = positionId;
    }

    @Override
    public void setListener(MimoRewardVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void load() {
        load(positionId);
    }

    @Override
    public void load(String positionId) {
        this.positionId = positionId;
        main.post(() -> {
            // Any non-blank position id counts as a loaded ad and a blank one fails, where the
            // real SDK asks its ad server.
            ready = positionId != null && !positionId.trim().isEmpty();
            if (listener == null) {
                return;
            }
            if (ready) {
                listener.onAdLoaded(1);
            } else {
                listener.onAdFailed("position id is empty");
            }
        });
    }

    @Override
    public void loadAndShow(String positionId) {
        load(positionId);
        main.post(this::show);
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void show() {
        if (listener == null) {
            return;
        }
        if (!ready) {
            listener.onAdFailed("ad is not ready: " + positionId);
        } else if (listener instanceof MimoRewardVideoListener) {
            MimoRewardVideoListener video = (MimoRewardVideoListener) listener;
            video.onAdPresent();
            video.onVideoStart();
            video.onVideoComplete();
            video.onStimulateSuccess();
            video.onAdDismissed();
        } else {
            removeView();
            TextView ad = new TextView(context);
            ad.setText("AD " + type.name());
            ad.setTextColor(Color.WHITE);
            ad.setBackgroundColor(COLORS[type.ordinal() % COLORS.length]);
            ad.setOnClickListener(v -> {
                listener.onAdClick();
                listener.onAdDismissed();
                removeView();
            });
            view = ad;
            container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onAdPresent();
        }
    }

    @Override
    public void recycle() {
        main.removeCallbacksAndMessages(null);
        removeView();
        ready = false;
    }

    private void removeView() {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }
}
