/*
 * Shows the birth details of the kundali just made or opened, and opens its lagna, moon and navamsa
 * charts with the same "name" extra.
 */
package lanvomex.kundali.appcompany;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import lanvomex.kundali.appcompany.kundali.GlobleClass;
import lanvomex.kundali.appcompany.kundali.UserInformationClass;

public class KundaliDetailActivity extends AppCompatActivity {

    /**
     * Kept so every chart this screen starts receives the same name extra that this screen was
     * opened with.
     */
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kundali_detail);
        Toolbar toolbar = findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Only the title comes from the intent; if the extra is absent, name is null and the
        // charts are started with a null name too.
        name = getIntent().getStringExtra("name");
        ((TextView) findViewById(R.id.txt_title)).setText(name);

        // The birth details are read from the shared user-information instance rather than the
        // intent, so this screen shows whatever that instance holds when it is created.
        UserInformationClass user = UserInformationClass.getUserInformationInstance();
        ((TextView) findViewById(R.id.detail_name)).setText(user.getUserName());
        ((TextView) findViewById(R.id.detail_dob)).setText(user.getUserDOB());
        ((TextView) findViewById(R.id.detail_time)).setText(user.getUserDOBTime());
        ((TextView) findViewById(R.id.detail_city)).setText(user.getUserCity());

        // The moon chart reads the planet names without filling them, so they are filled here.
        GlobleClass.setPlanetNames(this);

        open(R.id.lagna_chart, KundaliLaganActivity.class);
        open(R.id.moon_chart, KundaliMoonActivity.class);
        open(R.id.navamsa_chart, KundaliNavamsaActivity.class);
    }

    /**
     * Binds one chart entry to its Activity class and copies the name field into the intent when
     * the entry is clicked.
     */
    private void open(int id, final Class<?> chart) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(KundaliDetailActivity.this, chart).putExtra("name", name));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes this screen and returns true, so the default handling does not
        // also run.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
