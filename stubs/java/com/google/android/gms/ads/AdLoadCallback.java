// Stand-in for the ad SDK (its ads come from the maker's ad servers, which are not reachable here).
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class AdLoadCallback<T> {

    public void onAdLoaded(@NonNull T ad) {
    }
}
