/*
 * Stand-in of the AdMob mediation adapter class (the SDK is not served): the screens name it as the
 * key of their non-personalised ads extras.
 */
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
