/*
 * Stand-in of the Google Mobile Ads SDK's banner view (the SDK is not served): a view the screens
 * can add to their ad container. It takes a size, a unit id and a request, and never fills.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** No ad network is reached: the banner stays empty. */
    public void loadAd(AdRequest request) {
    }
}
