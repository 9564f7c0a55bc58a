/*
 * Stand-in of the Google Mobile Ads SDK's ad listener (the SDK is not served).
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
