package lanvomex.kundali.appcompany;

/**
 * Ad settings read by every screen: whether ads are requested, and the banner and interstitial
 * ad unit ids.
 */
public class AppCompany_const {
    public static boolean isActive_adMob = true;
    public static final String BANNER_AD_PUB_ID = "ca-app-pub-3940256099942544/6300978111";
    public static final String INTRESTITIAL_AD_PUB_ID = "ca-app-pub-3940256099942544/1033173712";
}
