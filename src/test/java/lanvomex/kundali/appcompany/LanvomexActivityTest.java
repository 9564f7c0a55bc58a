/*
 * Runs LanvomexActivity under Robolectric against StandIn and opens it from the launcher the way a
 * user would. The tests wait for loaded data with StandIn.await and read views by id. ticks turns
 * a clock time into the tick count the screen's data uses, so the cache test can build a stored
 * day and the last test can feed dateTimeLongToDate directly.
 */
package lanvomex.kundali.appcompany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.TextStyle;
import java.util.Locale;

import lanvomex.kundali.appcompany.database.DataBaseHelperActivity;

@RunWith(RobolectricTestRunner.class)
public class LanvomexActivityTest {
    /**
     * Matches a name of letters and spaces, then "upto" and a two-digit HH:mm, such as "Ashtami
     * upto 14:05".
     */
    private static final String UPTO = "[A-Za-z ]+ upto \\d\\d:\\d\\d";

    /**
     * Clicking the launcher entry and building from the recorded intent gives the screen exactly
     * the intent the app sends.
     */
    private static LanvomexActivity openFromLauncher() {
        KundaliActivity home = Robolectric.buildActivity(KundaliActivity.class).setup().get();
        home.findViewById(R.id.lanvomex).performClick();
        return Robolectric.buildActivity(LanvomexActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().get();
    }

    private static String text(LanvomexActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String iconName(LanvomexActivity screen) {
        // Robolectric records the resource id a drawable was loaded from; its entry name, such as
        // m23, tells which icon is shown.
        int id = shadowOf(((ImageView) screen.findViewById(R.id.day_icon_iv_d)).getDrawable()).getCreatedFromResId();
        return screen.getResources().getResourceEntryName(id);
    }

    private static long ticks(LocalDateTime local) {
        // The clock fields are encoded as if they were UTC, so no time-zone shift enters; one
        // millisecond is 10000 ticks, added to a fixed offset.
        return 621355968000000000L + 10000L * local.toInstant(ZoneOffset.UTC).toEpochMilli();
    }

    /** Today's screen from the launcher shows the stand-in's almanac for today. */
    @Test
    public void todaysAlmanacIsShown() throws Exception {
        StandIn.start();
        LanvomexActivity screen = openFromLauncher();
        View content = screen.findViewById(R.id.day_panch_sv);
        // The assertion fails if StandIn.await returns false before the content view turns
        // visible.
        assertTrue(StandIn.await(() -> content.getVisibility() == View.VISIBLE));

        String sunrise = text(screen, R.id.psunrise_tv_d), sunset = text(screen, R.id.pSunset_tv_d);
        // Sunrise must fall between 03:00 and 09:59 and sunset between 15:00 and 19:59; the value
        // is passed as the assertion message, so a failure shows it.
        assertTrue(sunrise, sunrise.matches("0[3-9]:[0-5]\\d"));
        assertTrue(sunset, sunset.matches("1[5-9]:[0-5]\\d"));
        assertTrue(text(screen, R.id.tithi2_tv_d).matches(UPTO));
        assertTrue(text(screen, R.id.nakshtra2_tv_d).matches(UPTO));
        LocalDate today = LocalDate.now();
        String weekday = today.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
        assertEquals(weekday, text(screen, R.id.day2_tv_d));
        // The weekday and day-number views carry a trailing space, which the expected texts
        // include.
        assertEquals(weekday + " ", text(screen, R.id.txt_weekdayname));
        assertEquals(today.getDayOfMonth() + " ", text(screen, R.id.popdateDay_tv_d));
        // The icon name must be m followed by a number from 1 to 30, written as 1-9, 10-29 or 30.
        assertTrue(iconName(screen).matches("m([1-9]|[12]\\d|30)"));
    }

    /**
     * Picking 23 Dec 2024 reloads that day (Krishna Ashtami, moonrise just after midnight); the
     * 24:MM moonrise is tappable and shows the next day's date.
     */
    @Test
    public void pickedDateReloadsTheScreen() throws Exception {
        StandIn.start();
        LanvomexActivity screen = openFromLauncher();
        assertTrue(StandIn.await(() -> screen.findViewById(R.id.day_panch_sv).getVisibility() == View.VISIBLE));

        screen.findViewById(R.id.img_calendar).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 11 is December.
        picker.updateDate(2024, 11, 23);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the button click before the texts are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("23 ", text(screen, R.id.popdateDay_tv_d));
        // The day number and its ordinal suffix sit in separate views: 23 gives "23 " and "rd ".
        assertEquals("rd ", text(screen, R.id.popdateDay_tv_d1));
        assertEquals("December", text(screen, R.id.popdateDay1_tv_d));
        assertTrue(StandIn.await(() -> text(screen, R.id.day2_tv_d).equals("Monday")));
        assertEquals("Monday ", text(screen, R.id.txt_weekdayname));
        assertEquals(" 2024", text(screen, R.id.popmonthYear_tv_d));
        assertTrue(text(screen, R.id.psunrise_tv_d).matches("07:[01]\\d"));
        assertTrue(text(screen, R.id.tithi2_tv_d).startsWith("Ashtami upto "));
        assertTrue(text(screen, R.id.nakshtra2_tv_d).startsWith("Uttara Phalguni upto "));
        assertEquals("m23", iconName(screen));

        TextView moonrise = screen.findViewById(R.id.pmoonrise_tv_d);
        String shown = moonrise.getText().toString();
        // A moonrise after midnight is written with hour 24, as in 24:MM.
        assertTrue(shown, shown.matches("24:[0-5]\\d"));
        ClickableSpan[] taps = ((Spanned) moonrise.getText()).getSpans(0, shown.length(), ClickableSpan.class);
        assertEquals(1, taps.length);
        taps[0].onClick(moonrise);
        // Tapping the span toasts the next calendar day with hour 00 and the same minutes, so a
        // shown "24:17" expects "Tue Dec 24 2024 00:17".
        assertEquals("Tue Dec 24 2024 00:" + shown.substring(3), ShadowToast.getTextOfLatestToast());
    }

    /** With the network down the screen shows the connection toast and sends no request. */
    @Test
    public void offlineShowsToastAndSendsNothing() throws Exception {
        StandIn.start();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both the active-network info and the network list are cleared, so either way of checking
        // connectivity finds no network.
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(cm).clearAllNetworks();
        LanvomexActivity screen = openFromLauncher();
        String message = screen.getString(R.string.internet_con_toast_msg);
        assertTrue(StandIn.await(() -> message.equals(ShadowToast.getTextOfLatestToast())));
        // A null queue shows that no request queue was ever created.
        assertNull(screen.queue);
        assertEquals(View.GONE, screen.findViewById(R.id.day_panch_sv).getVisibility());
    }

    /** A month stored on the device shows the selected day from it, with no request. */
    @Test
    public void cachedMonthShowsTheDayOffline() throws Exception {
        StandIn.start();
        LocalDate today = LocalDate.now();
        // One day of JSON: GD is today's noon in ticks, written as a string, and AM is the text
        // expected in the amanta view.
        String day = "{\"GD\":\"" + ticks(today.atTime(12, 0)) + "\",\"AM\":\"Margashirsha\"}";
        // The month is stored under the key month/year/0, such as 12/2024/0 for a day in December
        // 2024.
        new DataBaseHelperActivity(RuntimeEnvironment.getApplication()).saveCalendarData(
                "{\"GetMonthLanvomexForCDNResult\":{\"RV\":{\"CAL\":[" + day + "]}}}",
                today.getMonthValue() + "/" + today.getYear() + "/0");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(cm).clearAllNetworks();
        LanvomexActivity screen = openFromLauncher();
        assertTrue(StandIn.await(() -> text(screen, R.id.amanta_tv_d).equals("Margashirsha")));
        assertEquals(today.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH), text(screen, R.id.day2_tv_d));
        // The day came from the stored month alone, since no queue was created.
        assertNull(screen.queue);
    }

    /** Ticks become the local HH:mm of their clock fields; only the hour after midnight reads 24. */
    @Test
    public void ticksBecomeHoursAndMinutes() {
        LanvomexActivity screen = Robolectric.buildActivity(LanvomexActivity.class).get();
        String[][] cases = {{"2024-12-23T00:00", "24:00"}, {"2024-12-23T00:59", "24:59"},
                {"2024-12-23T01:00", "01:00"}, {"2024-12-23T09:05", "09:05"}, {"2024-12-23T23:59", "23:59"},
                {"1901-03-01T05:07", "05:07"}};
        for (String[] c : cases) {
            // The input text is the failure message; for example, 2024-12-23T09:05 is turned into
            // ticks and must read back as 09:05.
            assertEquals(c[0], c[1], screen.dateTimeLongToDate(ticks(LocalDateTime.parse(c[0]))));
        }
    }
}
