/*
 * The launcher: one entry each for a new kundali, the saved kundalis, the day's lanvomex and the
 * year's festivals. At start it reads back the recent places that SearchCityActivity saves.
 */
package lanvomex.kundali.appcompany;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import lanvomex.kundali.appcompany.database.DataBaseHelperActivity;
import lanvomex.kundali.appcompany.database.LocationModel;
import lanvomex.kundali.appcompany.database.Util;

public class KundaliActivity extends AppCompatActivity {

    /**
     * The kundali database, shared with NewKundaliActivity's saves.
     */
    public static DataBaseHelperActivity helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kundali);
        Toolbar toolbar = findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The field is static, so only the first launcher instance creates the database helper;
        // later instances, such as after a rotation, reuse it.
        if (helper == null) {
            helper = new DataBaseHelperActivity(this);
        }
        // A missing SAVE_LOCATION key leaves Util.locationModelArrayList as it was; otherwise the
        // whole list is replaced.
        String saved = PreferenceManager.getDefaultSharedPreferences(this).getString("SAVE_LOCATION", null);
        if (saved != null) {
            // The anonymous TypeToken subclass keeps the ArrayList<LocationModel> element type,
            // which Gson needs to build LocationModel objects rather than maps.
            Util.locationModelArrayList = new Gson().fromJson(saved, new TypeToken<ArrayList<LocationModel>>() {
            }.getType());
        }

        // These four id and screen pairs are the ones KundaliActivityTest clicks through and
        // expects.
        open(R.id.new_kundali, NewKundaliActivity.class);
        open(R.id.saved_kundali, SavedKundaliActivity.class);
        open(R.id.lanvomex, LanvomexActivity.class);
        open(R.id.festivals, TyohaarActivity.class);
    }

    /**
     * Wires one launcher entry: clicking the view with this id starts the given Activity class
     * with a plain intent that carries no extras.
     */
    private void open(int id, final Class<?> screen) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(KundaliActivity.this, screen));
            }
        });
    }
}
