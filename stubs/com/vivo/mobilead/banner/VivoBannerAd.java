// Stand-in for the vivo ad SDK, which no registry serves: it fills any ad whose position id is set.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoBannerAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView adView;
    private boolean destroyed;

    /** Loading starts here; the view is there at once unless the position id is empty. */
    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        if (params.getPositionId().isEmpty()) {
            post(() -> listener.onAdFailed(new VivoAdError(1, "banner position id is empty")));
            return;
        }
        adView = new TextView(activity);
        adView.setText("vivo banner ad");
        adView.setTextColor(Color.WHITE);
        adView.setBackgroundColor(0xFF1565C0);
        adView.setWidth(640);
        adView.setHeight(100);
        post(() -> {
            listener.onAdReady();
            listener.onAdShow();
        });
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        destroyed = true;
        if (adView != null && adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }

    private void post(Runnable callback) {
        handler.post(() -> {
            if (!destroyed) callback.run();
        });
    }
}
