// Stand-in for the vivo ad SDK, which no registry serves: it fills any ad whose position id is set.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoFloatIconAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AdParams params;
    private final UnifiedVivoFloatIconAdListener listener;
    private TextView icon;
    private boolean destroyed;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        if (params.getPositionId().isEmpty()) {
            post(() -> listener.onAdFailed(new VivoAdError(1, "float icon position id is empty")));
        } else {
            post(listener::onAdReady);
        }
    }

    /** Adds the icon at the right edge of the activity's content. */
    public void showAd(Activity activity) {
        icon = new TextView(activity);
        icon.setText("AD");
        icon.setTextColor(Color.BLACK);
        icon.setBackgroundColor(0xFFFFB300);
        icon.setGravity(Gravity.CENTER);
        icon.setWidth(120);
        icon.setHeight(120);
        // onAdClose is never called in this stub, unlike the vivo SDK, which reports when the icon
        // is closed.
        icon.setOnClickListener(v -> listener.onAdClick());
        activity.addContentView(icon, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        post(listener::onAdShow);
    }

    public void destroy() {
        destroyed = true;
        if (icon != null && icon.getParent() != null) {
            ((ViewGroup) icon.getParent()).removeView(icon);
        }
    }

    private void post(Runnable callback) {
        handler.post(() -> {
            if (!destroyed) callback.run();
        });
    }
}
