// Stand-in for the vivo ad SDK, which no registry serves: it fills any ad whose position id is set.
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoInterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final InterstitialAdParams params;
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        if (params.getPositionId().isEmpty()) {
            handler.post(() -> listener.onAdFailed(new VivoAdError(1, "interstitial position id is empty")));
        } else {
            handler.post(listener::onAdReady);
        }
    }

    public void showAd() {
        // Nothing is drawn and onAdClosed never comes, unlike the vivo SDK, which shows the
        // interstitial.
        handler.post(listener::onAdShow);
    }
}
