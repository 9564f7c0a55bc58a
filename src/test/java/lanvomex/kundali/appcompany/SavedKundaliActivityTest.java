/*
 * Exercises the saved kundali list end to end: records are created through the real new kundali
 * form and city search, then the list screen is opened from the launcher and its rows, search box
 * and per-row dialog are driven by clicks. The database is read back through
 * DataBaseHelperActivity to confirm edits and deletes, with records matched by their name prefix.
 * RecyclerView rows exist only after measure and layout, so each read of the list lays it out
 * first. Rows are listed newest first, so the index a test taps depends on the order of its save
 * calls.
 */
package lanvomex.kundali.appcompany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import lanvomex.kundali.appcompany.database.DataBaseHelperActivity;
import lanvomex.kundali.appcompany.database.SQLData;

@RunWith(RobolectricTestRunner.class)
public class SavedKundaliActivityTest {

    /** Saved records are listed newest first; a search filters by name, ignoring case; clearing restores all. */
    @Test
    public void listsNewestFirstAndSearchesByName() throws Exception {
        StandIn.start();
        save("Anita", null);
        save("Ravi", null);
        save("Anand", null);
        SavedKundaliActivity saved = openSavedScreen();
        // Saved as Anita, Ravi, Anand, so newest first gives Anand, Ravi, Anita.
        assertEquals(List.of("Anand", "Ravi", "Anita"), rows(saved));
        assertEquals(View.GONE, saved.findViewById(R.id.no_datafound_tv).getVisibility());

        ((EditText) saved.findViewById(R.id.searchView)).setText("aN");
        assertEquals(List.of("Anand", "Anita"), rows(saved));
        // The clear button must restore the full list in the same order.
        saved.findViewById(R.id.clear_img).performClick();
        assertEquals(List.of("Anand", "Ravi", "Anita"), rows(saved));
    }

    /** Edit opens the form filled in; saving with another time changes that record and adds none. */
    @Test
    public void editUpdatesTheTappedRecord() throws Exception {
        StandIn.start();
        save("Anita", new int[]{6, 5, 4});
        save("Ravi", new int[]{9, 8, 7});
        SavedKundaliActivity saved = openSavedScreen();
        // Rows are newest first, so position 1 is Anita; offset 0 from lin_edit is the edit button
        // itself.
        dialogButton(tapRow(saved, 1), R.id.lin_edit, 0).performClick();
        Intent edit = shadowOf(saved).getNextStartedActivity();
        assertEquals(NewKundaliActivity.class.getName(), edit.getComponent().getClassName());

        ActivityController<NewKundaliActivity> form = Robolectric.buildActivity(NewKundaliActivity.class, edit).setup();
        NewKundaliActivity activity = form.get();
        assertEquals("Anita", ((EditText) activity.findViewById(R.id.ed_kname)).getText().toString());
        assertEquals("06:05:04", ((TextView) activity.findViewById(R.id.tv_kdobtime)).getText().toString());
        assertEquals("Pune", ((TextView) activity.findViewById(R.id.tv_city_search)).getText().toString());
        // Ravi's record is captured before the edit so any change to it shows up below.
        String ravi = record("Ravi");
        NewKundaliActivityTest.setTime(activity, 17, 30, 15);
        NewKundaliActivityTest.generate(form, "Anita", true);

        // The edited record must carry the new time while the count stays at 2 and Ravi's record
        // is untouched, so the save changed a row in place instead of adding one.
        assertTrue(StandIn.await(() -> record("Anita") != null && record("Anita").contains("/17:30:15/")));
        assertEquals(2, stored().size());
        assertEquals(ravi, record("Ravi"));
        // The static oldUserId is expected back to null once the edited record is saved.
        assertNull(NewKundaliActivity.oldUserId);
    }

    /** View asks the service for the chart and opens the detail screen with the record's name. */
    @Test
    public void viewOpensDetailWithRecordName() throws Exception {
        StandIn.start();
        save("Anita", null);
        save("Ravi", null);
        SavedKundaliActivity saved = openSavedScreen();
        // Offset 1 from lin_edit is the next button in the same parent, the view action.
        dialogButton(tapRow(saved, 1), R.id.lin_edit, 1).performClick();
        assertTrue(StandIn.await(() -> shadowOf(saved).peekNextStartedActivity() != null));
        Intent detail = shadowOf(saved).getNextStartedActivity();
        assertEquals(KundaliDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Anita", detail.getStringExtra("name"));
    }

    /** Delete, once confirmed, removes the record from list and database; a search does not bring it back. */
    @Test
    public void deleteRemovesRecordForGood() throws Exception {
        StandIn.start();
        save("Anita", null);
        save("Ravi", null);
        SavedKundaliActivity saved = openSavedScreen();
        // Position 0 is Ravi, the newest record; the delete button opens a confirmation dialog
        // whose positive button performs the delete.
        dialogButton(tapRow(saved, 0), R.id.lin_delete, 0).performClick();
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.await(() -> true);

        assertEquals(List.of("Anita"), rows(saved));
        assertEquals(1, stored().size());
        assertNull(record("Ravi"));
        ((EditText) saved.findViewById(R.id.searchView)).setText("rav");
        assertEquals(List.of(), rows(saved));
        ((EditText) saved.findViewById(R.id.searchView)).setText("");
        assertEquals(List.of("Anita"), rows(saved));
    }

    /** With nothing saved the "no data" text shows. */
    @Test
    public void emptyListShowsNoData() throws Exception {
        StandIn.start();
        SavedKundaliActivity saved = openSavedScreen();
        assertEquals(View.VISIBLE, saved.findViewById(R.id.no_datafound_tv).getVisibility());
        assertEquals(List.of(), rows(saved));
    }

    /** The helper's save methods store the data as data and the key as key, so a lookup or delete by key finds them. */
    @Test
    public void helperSavesFindDataByKey() {
        // This test does not call StandIn.start and uses the helper directly; the final size of 0
        // holds only if the kundali table held just key1's record.
        DataBaseHelperActivity helper = new DataBaseHelperActivity(RuntimeEnvironment.getApplication());
        helper.saveKundaliMatchData("Anita/Ravi", "match1");
        // getKundaliMatchByKey is expected to return 1 for a key saved once.
        assertEquals(1, helper.getKundaliMatchByKey("match1"));
        assertEquals("Anita/Ravi", helper.getAllKundaliMatchList().get(0).getKundaliMatchData());
        helper.saveKundaliData("Anita/", "key1");
        // Deleting by the key passed to saveKundaliData must remove the record saved with it.
        helper.deleteKundali("key1");
        assertEquals(0, helper.getAllKundaliList().size());
    }

    private static SavedKundaliActivity openSavedScreen() {
        KundaliActivity home = Robolectric.buildActivity(KundaliActivity.class).setup().get();
        home.findViewById(R.id.saved_kundali).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(SavedKundaliActivity.class, intent).setup().get();
    }

    /** Saves one kundali through the new kundali form, the city search and the save box. */
    private static void save(String name, int[] time) throws Exception {
        // The count taken before saving lets the wait below detect this one new row even when
        // earlier records exist.
        int before = stored().size();
        ActivityController<NewKundaliActivity> form = NewKundaliActivityTest.openForm();
        if (time != null) {
            NewKundaliActivityTest.setTime(form.get(), time[0], time[1], time[2]);
        }
        // Each record saved here uses the first match for "pun", which is why the edit test
        // expects Pune in the form.
        NewKundaliActivityTest.chooseCity(form, "pun");
        NewKundaliActivityTest.generate(form, name, true);
        // Saving finishes asynchronously, so the helper waits until the row count grows by exactly
        // one.
        assertTrue(StandIn.await(() -> stored().size() == before + 1));
    }

    private static Dialog tapRow(SavedKundaliActivity saved, int position) {
        RecyclerView list = saved.findViewById(R.id.openKund_recyvlerVeiw);
        // Children are indexed by laid-out position, which matches adapter position only while
        // every row fits in the 1080 by 1920 area.
        layout(list);
        list.getChildAt(position).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** The dialog's button at the given offset after anchor (view's id is replaced by the row position). */
    private static View dialogButton(Dialog dialog, int anchor, int offset) {
        View first = dialog.findViewById(anchor);
        ViewGroup parent = (ViewGroup) first.getParent();
        // Returns the sibling offset places after the anchor in its parent; offset 0 is the anchor
        // itself.
        return parent.getChildAt(parent.indexOfChild(first) + offset);
    }

    private static List<String> rows(SavedKundaliActivity saved) {
        RecyclerView list = saved.findViewById(R.id.openKund_recyvlerVeiw);
        layout(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.k_name_tv)).getText().toString());
        }
        return names;
    }

    private static void layout(View view) {
        // Pending main-thread work, such as an adapter update, runs before the list is measured.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static List<SQLData> stored() {
        // A new helper is made on each call and reads the rows as they are at that moment.
        return new DataBaseHelperActivity(RuntimeEnvironment.getApplication()).getAllKundaliList();
    }

    private static String record(String name) {
        for (SQLData data : stored()) {
            // The trailing slash stops a name from matching a longer one: "Ana" does not match
            // "Anand/...", since records begin with the name and then a slash.
            if (data.getKundaliData().startsWith(name + "/")) {
                return data.getKundaliData();
            }
        }
        return null;
    }
}
