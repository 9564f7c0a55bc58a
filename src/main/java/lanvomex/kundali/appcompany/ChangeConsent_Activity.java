/*
 * Lets the user choose personalised (ads_const 0) or non-personalised (1) ads; the choice is saved
 * in the pref_ads preferences that every screen's ad request reads.
 */
package lanvomex.kundali.appcompany;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class ChangeConsent_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_consent);
        Toolbar toolbar = findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Both the pref_ads file name and the ads_const key must match what the ad requests read,
        // or the choice saved here has no effect.
        final SharedPreferences spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        RadioGroup consent = findViewById(R.id.consent_group);
        // Before any choice is saved, getInt falls back to 0, so a new user sees personalised
        // checked.
        consent.check(spref.getInt("ads_const", 0) == 0 ? R.id.personalised : R.id.non_personalised);
        // One listener serves both radio buttons and tells them apart by view id, so any id other
        // than personalised stores 1.
        View.OnClickListener pick = new View.OnClickListener() {
            @Override
            public void onClick(View choice) {
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so finish() need not wait for the write.
                spref.edit().putInt("ads_const", choice.getId() == R.id.personalised ? 0 : 1).apply();
                finish();
            }
        };
        findViewById(R.id.personalised).setOnClickListener(pick);
        findViewById(R.id.non_personalised).setOnClickListener(pick);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home; finishing returns to the previous
        // screen without saving, and true marks the item handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
