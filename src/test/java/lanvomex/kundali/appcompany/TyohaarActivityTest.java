/*
 * Checks the festival screen's list right after setup, DatabaseAccess.getMonthData on rows written
 * straight into its calendar table, and FestivalSubAdapter's date text under a Hindi default
 * locale. The first two tests begin with StandIn.start(), which resets the app's static state and
 * the DatabaseAccess singleton as a fresh process would.
 */
package lanvomex.kundali.appcompany;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import lanvomex.kundali.appcompany.Adapter.FestivalSubAdapter;
import lanvomex.kundali.appcompany.DatabaseHelper.DatabaseAccess;
import lanvomex.kundali.appcompany.Model.CalDataModel;
import lanvomex.kundali.appcompany.Model.FestivalSubData;

@RunWith(RobolectricTestRunner.class)
public class TyohaarActivityTest {

    @Test
    public void festivalsListNoMonthsFrom2026On() throws Exception {
        StandIn.start();
        TyohaarActivity festivals = Robolectric.buildActivity(TyohaarActivity.class).setup().get();
        RecyclerView months = festivals.findViewById(R.id.rvTyoharList);
        // Read straight after setup(), which drives the activity through create, start and resume,
        // with no StandIn.await in between.
        assertEquals(0, months.getAdapter().getItemCount());
    }

    @Test
    public void monthDataIsThatMonthInDateOrder() throws Exception {
        StandIn.start();
        DatabaseAccess access = DatabaseAccess.getInstance(RuntimeEnvironment.getApplication());
        access.open();
        // Opened only after access.open(), since OPEN_READWRITE without CREATE_IF_NECESSARY does
        // not create a missing file.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication()
                .getDatabasePath(DatabaseAccess.DATABASE_NAME).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Three October 2025 rows out of date order, one November 2025 row and one October 2024
        // row: only the first three may come back, so both month and year must filter.
        for (String[] day : new String[][]{{"2025-10-21", "Diwali"}, {"2025-10-02", "Dussehra"},
                {"2025-10-10", "#"}, {"2025-11-05", "Guru Nanak Jayanti"}, {"2024-10-31", "Diwali"}}) {
            ContentValues row = new ContentValues();
            row.put("date", day[0]);
            row.put("holiday", day[1]);
            db.insert("calendar", null, row);
        }
        db.close();

        List<CalDataModel> october = access.getMonthData("October", "2025");
        access.close();
        List<String> shown = new ArrayList<>();
        for (CalDataModel day : october) {
            shown.add(day.getDate() + " " + day.getHoliday());
        }
        // Dates come back as dd-MMM-yyyy in date order, and the "#" row is kept like any other.
        assertEquals(List.of("02-Oct-2025 Dussehra", "10-Oct-2025 #", "21-Oct-2025 Diwali"), shown);
    }

    /** A festival row shows the day and Hindi weekday of its stored English date, whatever the device language. */
    @Test
    public void festivalRowShowsDayAndWeekdayInAHindiLocale() {
        Locale device = Locale.getDefault();
        // Restored in finally so later tests in the same JVM keep the original default locale.
        Locale.setDefault(new Locale("hi", "IN"));
        try {
            FestivalSubData dussehra = new FestivalSubData();
            dussehra.setDate("02-Oct-2025");
            dussehra.setFestivalName("Dussehra");
            FestivalSubAdapter adapter = new FestivalSubAdapter(RuntimeEnvironment.getApplication(), List.of(dussehra));
            FestivalSubAdapter.AlbumViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
            adapter.onBindViewHolder(row, 0);
            // 2 October 2025 is a Thursday: the day of month, two spaces, then Hindi for Thursday,
            // though the stored month abbreviation is English.
            assertEquals("02  गुरुवार", ((TextView) row.itemView.findViewById(R.id.tvDate)).getText().toString());
        } finally {
            Locale.setDefault(device);
        }
    }
}
