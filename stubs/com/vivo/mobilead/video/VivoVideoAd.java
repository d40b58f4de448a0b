// Stand-in for the vivo ad SDK, which no registry serves: it fills any ad whose position id is set.
package com.vivo.mobilead.video;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.video.VideoAdListener;

public class VivoVideoAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final VideoAdParams params;
    private final VideoAdListener listener;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        if (params.getPositionId().isEmpty()) {
            handler.post(() -> listener.onAdFailed("video position id is empty"));
        } else {
            handler.post(listener::onAdLoad);
        }
    }

    /** Plays the stand-in video through to its reward at once. */
    public void showAd(Activity activity) {
        // The activity goes unused and nothing is drawn, unlike the vivo SDK, which plays the
        // video full screen.
        handler.post(() -> {
            listener.onVideoStart();
            listener.onVideoCompletion();
            listener.onRewardVerify();
            listener.onVideoCloseAfterComplete();
        });
    }
}
