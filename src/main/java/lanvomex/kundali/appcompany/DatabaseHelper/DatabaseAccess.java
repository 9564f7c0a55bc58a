/*
 * Opens one shared SQLite database and reads a month of days from it. getInstance hands out the
 * single instance. open() must run before getMonthData, because only open() sets the database
 * field. The file is built from the calendar_schema.sql asset on first open, and getMonthData
 * turns each stored yyyy-MM-dd row into a CalDataModel.
 */
package lanvomex.kundali.appcompany.DatabaseHelper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import lanvomex.kundali.appcompany.Model.CalDataModel;

/**
 * The local calendar database, one row a day. Its schema ships as the asset calendar_schema.sql.
 */
public class DatabaseAccess {
    public static final String DATABASE_NAME = "calendar.db";
    private static final List<String> MONTHS = Arrays.asList("January", "February", "March", "April", "May",
            "June", "July", "August", "September", "October", "November", "December");
    private static DatabaseAccess instance;
    private final SQLiteOpenHelper openHelper;
    private SQLiteDatabase database;

    private DatabaseAccess(final Context context) {
        openHelper = new SQLiteOpenHelper(context, DATABASE_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Runs only when calendar.db does not exist yet; a missing or unreadable asset
                // surfaces as an IllegalStateException from that first open.
                try (InputStream in = context.getAssets().open("calendar_schema.sql")) {
                    db.execSQL(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static DatabaseAccess getInstance(Context context) {
        if (instance == null) {
            // Keeping the application context means the shared instance does not hold on to the
            // Activity that first asked for it.
            instance = new DatabaseAccess(context.getApplicationContext());
        }
        return instance;
    }

    public void open() {
        database = openHelper.getWritableDatabase();
    }

    public void close() {
        if (database != null) {
            database.close();
        }
    }

    /**
     * The days of one month, e.g. ("October", "2021"), in date order, with the date as dd-MMM-yyyy.
     */
    public List<CalDataModel> getMonthData(String englishMonthName, String year) {
        List<CalDataModel> days = new ArrayList<>();
        // The month number is the name's position in MONTHS plus one, zero-padded: "October" is
        // index 9, giving "10" and the pattern 2021-10-%. An unrecognised name gives index -1 and
        // the month "00".
        String month = String.format(Locale.ENGLISH, "%02d", MONTHS.indexOf(englishMonthName) + 1);
        SimpleDateFormat stored = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        SimpleDateFormat shown = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
        // Matching on a text prefix works because dates are stored as yyyy-MM-dd, which also makes
        // ORDER BY date sort in calendar order.
        try (Cursor cursor = database.rawQuery("SELECT date, holiday FROM calendar WHERE date LIKE ? ORDER BY date",
                new String[]{year + "-" + month + "-%"})) {
            while (cursor.moveToNext()) {
                // Column 0 is parsed and re-formatted, so 2021-10-05 becomes 05-Oct-2021; column 1
                // is passed through as the holiday text.
                days.add(new CalDataModel(shown.format(stored.parse(cursor.getString(0))), cursor.getString(1)));
            }
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
        return days;
    }
}
