/*
 * Drives the new kundali form through real clicks in Robolectric: the launcher opens it, the date
 * and time dialogs fill the birth fields, the city screen it starts fills the place, and the
 * generate button starts the detail screen. Each helper builds the next screen from the intent the
 * previous screen actually started. openCitySearch pauses the form and chooseCity resumes it once
 * a city row is tapped. The static helpers are reused by the saved-list and city tests. The two
 * tests cover a full saved run and the snackbar checks for empty fields.
 */
package lanvomex.kundali.appcompany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import lanvomex.kundali.appcompany.database.DataBaseHelperActivity;
import lanvomex.kundali.appcompany.database.SingleKundliSingleton;
import lanvomex.kundali.appcompany.database.TimePicker;
import lanvomex.kundali.appcompany.kundali.SingletonForKundliUrl;

@RunWith(RobolectricTestRunner.class)
public class NewKundaliActivityTest {

    /** Opens the form from the launcher. */
    static ActivityController<NewKundaliActivity> openForm() {
        // The form is built from the intent the launcher's button actually starts, so whatever the
        // launcher puts in that intent reaches the form as in a real launch.
        KundaliActivity home = Robolectric.buildActivity(KundaliActivity.class).setup().get();
        home.findViewById(R.id.new_kundali).performClick();
        return Robolectric.buildActivity(NewKundaliActivity.class, shadowOf(home).getNextStartedActivity()).setup();
    }

    /** Opens the city screen from the form. */
    static SearchCityActivity openCitySearch(ActivityController<NewKundaliActivity> form) {
        form.get().findViewById(R.id.tv_city_search).performClick();
        Intent search = shadowOf(form.get()).getNextStartedActivity();
        // The form is paused while the city screen is in front; chooseCity resumes it after a row
        // is tapped, and the test expects the chosen city on the form only after that resume.
        form.pause();
        return Robolectric.buildActivity(SearchCityActivity.class, search).setup().get();
    }

    /** Searches the typed text in the city screen that the form opens and taps the first row. */
    static void chooseCity(ActivityController<NewKundaliActivity> form, String typed) throws Exception {
        SearchCityActivity city = openCitySearch(form);
        ListView list = SearchCityActivityTest.search(city, typed);
        // Tapping row 0 builds that row's view from the adapter and passes it to the click, which
        // is expected to close the city screen as asserted below.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertTrue(city.isFinishing());
        form.resume();
    }

    /** Sets the birth date and time through the form's own dialogs. */
    static void setBirth(NewKundaliActivity form, int year, int month, int day, int hour, int minute, int second) {
        form.findViewById(R.id.tv_kdob).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at zero, so wholeFormMakesAndSavesAKundali passes 2 for March
        // and expects "05-03-1990" for 1990, 2, 5.
        date.updateDate(year, month, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets work posted by the dialog's button run before the next
        // dialog is opened or any field is read.
        shadowOf(Looper.getMainLooper()).idle();
        setTime(form, hour, minute, second);
    }

    /** Sets the birth time through the form's time dialog, whose title follows the picker. */
    static void setTime(NewKundaliActivity form, int hour, int minute, int second) {
        form.findViewById(R.id.tv_kdobtime).performClick();
        AlertDialog time = (AlertDialog) ShadowDialog.getLatestDialog();
        TimePicker picker = time.findViewById(R.id.timePicker);
        picker.setCurrentHour(hour);
        picker.setCurrentMinute(minute);
        picker.setCurrentSecond(second);
        // The title is expected to track the picker, zero padded: 14, 7, 9 gives "14:07:09".
        assertEquals(String.format("%02d:%02d:%02d", hour, minute, second), shadowOf(time).getTitle().toString());
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills the whole form, generates and waits for the detail screen. */
    static Intent generate(ActivityController<NewKundaliActivity> form, String name, boolean save) throws Exception {
        ((TextView) form.get().findViewById(R.id.ed_kname)).setText(name);
        // The save box is clicked once, and a second time when save is false, so the two cases end
        // one toggle apart.
        form.get().findViewById(R.id.save_chek_box).performClick();
        if (!save) {
            form.get().findViewById(R.id.save_chek_box).performClick();
        }
        form.get().findViewById(R.id.lin_kundli).performClick();
        // The detail screen starts only after asynchronous work, so the helper waits for a started
        // intent; peek leaves it queued for getNextStartedActivity below.
        assertTrue(StandIn.await(() -> shadowOf(form.get()).peekNextStartedActivity() != null));
        return shadowOf(form.get()).getNextStartedActivity();
    }

    @Test
    public void wholeFormMakesAndSavesAKundali() throws Exception {
        StandIn.start();
        ActivityController<NewKundaliActivity> form = openForm();
        setBirth(form.get(), 1990, 2, 5, 14, 7, 9);
        assertEquals("05-03-1990", ((TextView) form.get().findViewById(R.id.tv_kdob)).getText().toString());
        assertEquals("14:07:09", ((TextView) form.get().findViewById(R.id.tv_kdobtime)).getText().toString());
        form.get().findViewById(R.id.female_radio).performClick();
        chooseCity(form, "pun");
        assertEquals("Pune", ((TextView) form.get().findViewById(R.id.tv_city_search)).getText().toString());

        Intent detail = generate(form, "Asha", true);
        assertEquals(KundaliDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Asha", detail.getStringExtra("name"));
        DataBaseHelperActivity db = new DataBaseHelperActivity(form.get());
        assertTrue(StandIn.await(() -> db.getAllKundaliList().size() == 1));
        String record = db.getAllKundaliList().get(0).getKundaliData();
        // The record is one slash-separated string; latitude and longitude are matched by prefix,
        // so extra decimal digits still pass.
        assertTrue(record, record.matches("Asha/05-03-1990/14:07:09/2/18\\.52\\d*/73\\.85\\d*/Pune/Maharashtra/India/1"));
    }

    @Test
    public void anEmptyFieldShowsItsSnackbarAndSendsNothing() throws Exception {
        StandIn.start();
        // The shared city and URL are cleared so the later null check reflects only this test's
        // clicks.
        SingleKundliSingleton.getSingleKundliSingleton().setSKcityName(null);
        SingletonForKundliUrl.getSingletonForKundliUrl().setApiUrl(null);
        NewKundaliActivity form = openForm().get();

        form.findViewById(R.id.lin_kundli).performClick();
        // With no name the first check fires; after a name is typed the city check fires next,
        // which pins the order in which fields are checked.
        assertEquals(form.getString(R.string.IDS_Menu_Kundali_2), snackbarText(form));
        ((TextView) form.findViewById(R.id.ed_kname)).setText("Asha");
        form.findViewById(R.id.lin_kundli).performClick();
        assertEquals(form.getString(R.string.IDS_choose_birth_city), snackbarText(form));

        // The URL stays null and nothing starts, so failed checks stop before any request or
        // screen change.
        assertNull(SingletonForKundliUrl.getSingletonForKundliUrl().getApiUrl());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    private static String snackbarText(NewKundaliActivity form) {
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = find(form.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text);
        // Returns null when no snackbar text view is in the window.
        return text == null ? null : text.getText().toString();
    }

    /**
     * Searches depth first; when several views match, the last one found wins, because each later
     * non-null child replaces the earlier match.
     */
    private static TextView find(View view, int id) {
        TextView found = null;
        if (view.getId() == id) {
            found = (TextView) view;
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView child = find(((ViewGroup) view).getChildAt(i), id);
                found = child != null ? child : found;
            }
        }
        return found;
    }
}
