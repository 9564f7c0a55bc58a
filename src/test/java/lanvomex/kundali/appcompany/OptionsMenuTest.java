/*
 * Checks the options menu shared by five screens by opening each through Robolectric, clicking
 * menu items and reading the intent each click starts. menu returns null when a click starts
 * nothing, which is how the offline cases are detected. The consent test reads the ads choice back
 * from the "pref_ads" preferences. The share test turns the emulated network off halfway,
 * comparing online and offline behaviour on the same screen instances.
 */
package lanvomex.kundali.appcompany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OptionsMenuTest {
    private static final Class<?>[] SCREENS = {NewKundaliActivity.class, SavedKundaliActivity.class,
            TyohaarActivity.class, SearchCityActivity.class, LanvomexActivity.class};

    private static Activity open(Class<?> screen) {
        // asSubclass lets one Class<?> array feed buildActivity, and throws at once if a listed
        // class is not an Activity.
        return Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
    }

    private static Intent menu(Activity screen, int item) {
        shadowOf(screen).clickMenuItem(item);
        // Returns null when the click started no activity.
        return shadowOf(screen).getNextStartedActivity();
    }

    private static boolean shows(View view, String text) {
        // Only shown text views count, so a hidden copy of the text does not satisfy the check;
        // contentEquals compares the characters whatever CharSequence type the view holds.
        if (view instanceof TextView && view.isShown()) {
            return text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Every screen's privacy and consent items open those screens; the policy shows its text and up closes it. */
    @Test
    public void privacyAndConsentOpenFromEveryScreen() throws Exception {
        StandIn.start();
        Intent privacy = null;
        for (Class<?> screen : SCREENS) {
            Activity activity = open(screen);
            // privacy keeps the last screen's intent, which is later used to build the policy
            // screen.
            privacy = menu(activity, R.id.privacy);
            assertEquals(screen.getSimpleName(), Privacy_Policy_activity.class.getName(),
                    privacy.getComponent().getClassName());
            assertEquals(screen.getSimpleName(), ChangeConsent_Activity.class.getName(),
                    menu(activity, R.id.change_consent).getComponent().getClassName());
        }
        Privacy_Policy_activity policy = Robolectric.buildActivity(Privacy_Policy_activity.class, privacy).setup().get();
        assertTrue(shows(policy.getWindow().getDecorView(), policy.getString(R.string.privacy_policy_text)));
        // android.R.id.home is the up item; the policy screen must finish on it.
        shadowOf(policy).clickMenuItem(android.R.id.home);
        assertTrue(policy.isFinishing());
    }

    /** The consent screen saves 1 for non-personalised and 0 for personalised and closes; a screen still starts with 1. */
    @Test
    public void consentScreenSavesTheChoiceScreensRead() throws Exception {
        StandIn.start();
        Activity festivals = open(TyohaarActivity.class);
        ChangeConsent_Activity consent = Robolectric.buildActivity(ChangeConsent_Activity.class,
                menu(festivals, R.id.change_consent)).setup().get();
        // The personalised option starts checked before any choice is made.
        assertEquals(R.id.personalised, ((RadioGroup) consent.findViewById(R.id.consent_group)).getCheckedRadioButtonId());
        consent.findViewById(R.id.non_personalised).performClick();
        // The default of 0 here means reading 1 can only come from a saved value.
        assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences("pref_ads", Context.MODE_PRIVATE)
                .getInt("ads_const", 0));
        assertTrue(consent.isFinishing());

        Activity again = open(TyohaarActivity.class);
        assertFalse(again.isFinishing());
        ViewGroup banner = again.findViewById(R.id.adView);
        // The banner container's first child is expected to be an AdView after the
        // non-personalised choice.
        assertTrue(banner.getChildAt(0) instanceof AdView);

        consent = Robolectric.buildActivity(ChangeConsent_Activity.class, menu(again, R.id.change_consent)).setup().get();
        assertTrue(((RadioButton) consent.findViewById(R.id.non_personalised)).isChecked());
        assertEquals(1, consent.getSharedPreferences("pref_ads", Context.MODE_PRIVATE).getInt("ads_const", 0));
        consent.findViewById(R.id.personalised).performClick();
        // Here the default is 1, so reading 0 shows the personalised choice was written rather
        // than missing.
        assertEquals(0, consent.getSharedPreferences("pref_ads", Context.MODE_PRIVATE).getInt("ads_const", 1));
        assertTrue(consent.isFinishing());
    }

    /** Online, share offers the store link through a chooser and rate opens it; offline both only toast. */
    @Test
    public void shareAndRateNeedTheNetwork() throws Exception {
        StandIn.start();
        // Both the share text and the rate target are built from the package name: the store
        // details link with id= followed by this app's package.
        String link = "http://play.google.com/store/apps/details?id=" + RuntimeEnvironment.getApplication().getPackageName();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Screens are kept so the offline loop reuses the same instances opened while online.
        Activity[] screens = new Activity[SCREENS.length];
        for (int i = 0; i < SCREENS.length; i++) {
            screens[i] = open(SCREENS[i]);
            String name = SCREENS[i].getSimpleName();
            Intent chooser = menu(screens[i], R.id.share);
            assertEquals(name, Intent.ACTION_CHOOSER, chooser.getAction());
            // The chooser wraps the real send intent under EXTRA_INTENT.
            Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(name, Intent.ACTION_SEND, shared.getAction());
            assertTrue(name, shared.getStringExtra(Intent.EXTRA_TEXT).endsWith(link));
            Intent rate = menu(screens[i], R.id.rate);
            assertEquals(name, Intent.ACTION_VIEW, rate.getAction());
            assertEquals(name, Uri.parse(link), rate.getData());
        }
        // The active network and the network list are both cleared, so a check through either API
        // sees no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(cm).clearAllNetworks();
        for (Activity screen : screens) {
            for (int item : new int[]{R.id.share, R.id.rate}) {
                int toasts = ShadowToast.shownToastCount();
                // Offline, no activity starts and exactly one toast per click is shown, with the
                // fixed message.
                assertNull(screen.getLocalClassName(), menu(screen, item));
                assertEquals(toasts + 1, ShadowToast.shownToastCount());
                assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
            }
        }
    }
}
