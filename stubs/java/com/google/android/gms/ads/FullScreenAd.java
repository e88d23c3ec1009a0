// Stand-in for the ad SDK (its ads come from the maker's ad servers, which are not reachable here).
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * A full-screen placeholder ad: show() logs it and, on the next main-loop turn, reports it shown
 * and then dismissed to the callback set by then.
 */
public abstract class FullScreenAd {

    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        Log.i("AdStandIn", getClass().getSimpleName() + " shown");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
