/*
 * Draws a twelve-house chart for chart number 5 from data held elsewhere in the app. onCreate
 * fetches a raw string through FeatchDataClass, parses it into HouseModelClass entries, and writes
 * each entry's number and space-separated planet names into the fixed TextViews of one house.
 * Before any chart work, onCreate sets up the toolbar, the title from the launching intent, and,
 * when ads are active, an adaptive banner whose request depends on a stored preference.
 * GlobleClass is cleared and given planet names before the data is fetched. The options menu opens
 * rate, share, consent, privacy and contact actions, and isOnline gates the two that need the
 * network.
 */
package lanvomex.kundali.appcompany;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lanvomex.kundali.appcompany.kundali.FeatchDataClass;
import lanvomex.kundali.appcompany.kundali.FeatchingData;
import lanvomex.kundali.appcompany.kundali.GlobleClass;
import lanvomex.kundali.appcompany.kundali.HouseModelClass;

public class KundaliNavamsaActivity extends AppCompatActivity {
    Toolbar toolbar;
    Context context;
    /**
     * Declared as the FeatchingData type but always holds the FeatchDataClass instance created in
     * onCreate; it supplies both the raw chart string and its parsed house list.
     */
    FeatchingData featchingData;
    TextView txt_title;
    RelativeLayout layout;
    /**
     * Copy of the "ads_const" preference read once in onCreate: 0 (also the default when the key
     * is missing) builds a plain ad request, and any other value adds the non-personalized extras.
     */
    int ads_const;
    SharedPreferences spref;

    /**
     * Builds the network extras that the else branch of onCreate attaches for AdMobAdapter; the
     * "npa" key set to "1" asks AdMob to serve non-personalized ads.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");

        return extras;
    }

    /**
     * Sizes the banner to the full screen width in density-independent pixels, which is the unit
     * the adaptive-banner call expects.
     */
    private AdSize getAdSize() {
        //Determine the screen width (less decorations) to use for the ad width
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Dividing pixels by density converts to dp, and the cast truncates, e.g. 1080 px at
        // density 2.75 gives 392.7, stored as 392.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return it for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent status flag is applied only on Lollipop and later, so on those versions
        // the content is laid out under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.activity_kundali_navamsa);
        // Kept so the menu handlers can read the package name for the store links.
        context = KundaliNavamsaActivity.this;

        toolbar = findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);
        // setSupportActionBar on the line before installs the toolbar, so getSupportActionBar
        // returns it here; the up arrow it shows is handled as android.R.id.home in
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        spref = this.getSharedPreferences("pref_ads", Context.MODE_PRIVATE);
        // A device that never stored this key gets 0 and therefore the personalized request below.
        ads_const = spref.getInt("ads_const", 0);

        // Empty container that receives the banner created in code; when ads are inactive it stays
        // empty.
        layout = findViewById(R.id.adView);

        if (AppCompany_const.isActive_adMob) {
            // Both branches build the same banner and differ only in the request: this one sends
            // no extras.
            if(ads_const==0) {
                AdView mAdView = new AdView(this);
                mAdView.setAdSize(getAdSize());
                mAdView.setAdUnitId(AppCompany_const.BANNER_AD_PUB_ID);

                layout.addView(mAdView);

                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);

            }else{
                // Here ads_const is nonzero, so the request carries the bundle from
                // getNonPersonalizedAdsBundle.
                AdView mAdView = new AdView(this);
                mAdView.setAdSize(getAdSize());
                mAdView.setAdUnitId(AppCompany_const.BANNER_AD_PUB_ID);
                layout.addView(mAdView);

                AdRequest adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                        .build();
                mAdView.loadAd(adRequest);
            }
        }
        // Precondition: the launching intent carries an extras bundle; if it lacks a "name" string
        // the title is shown empty.
        String title = getIntent().getExtras().getString("name","");
        // The font is loaded from the assets folder each time the screen is created; the asset
        // file name must match exactly, since createFromAsset throws when the font cannot be
        // found.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "Ananda Namaste.ttf");
        txt_title = findViewById(R.id.txt_title);
        txt_title.setText(title);
        txt_title.setTypeface(typeface);


        // Shared GlobleClass state is reset and refilled with names for this context before the
        // chart data is read, so values left over from an earlier screen are not reused.
        GlobleClass.clearGlobleClassPlanerist();
        GlobleClass.setPlanetNames(context);
        // Fixed chart selector handed to getString; this screen always asks for chart 5.
        int chartNumber = 5;

        featchingData = new FeatchDataClass();

        // A null string means there is nothing to parse, so the list stays null and the whole fill
        // loop below is skipped, leaving every house as laid out in XML.
        String data = featchingData.getString(chartNumber);
        ArrayList<HouseModelClass> houseModelClassList = null;
        if (data != null) {
            // getDataForHouse names bodies in the moon chart's order, so hand it the string rotated the same way,
            // then turn the houses back so that the first is the lagna's sign.
            String fromMoon = data.substring(2) + data.substring(0, 2);
            houseModelClassList = featchingData.getDataForHouse(fromMoon);
            Collections.rotate(houseModelClassList, featchingData.getFirstNo(fromMoon) - featchingData.getFirstNo(data));
        }

        if (houseModelClassList != null) {
            // The list index selects the house: index 0 fills the first house views and index 11
            // the twelfth; indexes past 11 match no case and are ignored, and a shorter list
            // leaves the remaining houses untouched.
            for (int houseIndex = 0; houseIndex < houseModelClassList.size(); houseIndex++) {
                HouseModelClass houseModelClass = houseModelClassList.get(houseIndex);
                // Houses at indexes 2, 4, 8 and 10 show the whole planet string in one view; every
                // other house splits the names over several TextViews, and the slot layout changes
                // with the number of names.
                switch (houseIndex) {
                    case 0:

                        TextView rasi_number_tv = findViewById(R.id.first_house_num_tv);
                        TextView rasi_planet_tv = findViewById(R.id.first_house_pl_tv);
                        TextView pl_1 = findViewById(R.id.first_house_pl_1);
                        TextView pl_2 = findViewById(R.id.first_house_pl_2);
                        TextView pl_3 = findViewById(R.id.first_house_pl_3);

                        // The list order decides which slot gets which name when the names fit one
                        // per slot: name 0 goes to rasi_planet_tv, name 1 to pl_2, name 2 to pl_1
                        // and name 3 to pl_3.
                        List<TextView> textViewList_num_1 = new ArrayList<>();
                        textViewList_num_1.add(rasi_planet_tv);
                        textViewList_num_1.add(pl_2);
                        textViewList_num_1.add(pl_1);
                        textViewList_num_1.add(pl_3);

                        try {
                            String planet = houseModelClass.getPlanet_name();
                            // A null or empty name string skips all slot updates for this house;
                            // the house number is still written after the try block.
                            if (planet != null && planet.length() != 0) {
                                // Names are separated by single spaces; two spaces in a row
                                // produce an empty token that still counts toward the length
                                // checks below.
                                String plnetNamesArray[] = planet.split(" ");
                                // Up to four names fit one per slot, and slots beyond the name
                                // count are cleared so no old text remains; for example "A B" puts
                                // A in rasi_planet_tv and B in pl_2 and blanks pl_1 and pl_3.
                                if (plnetNamesArray.length <= 4) {
                                    for (int i3 = 0; i3 < textViewList_num_1.size(); i3++) {

                                        if (i3 < (plnetNamesArray.length)) {
                                            textViewList_num_1.get(i3).setText("" + plnetNamesArray[i3]);
                                        } else {
                                            textViewList_num_1.get(i3).setText("");
                                        }
                                    }
                                } else {
                                    // With five names the first two share pl_2: "A B C D E" gives
                                    // pl_2 "A B", rasi_planet_tv "C", pl_1 "D" and pl_3 "E".
                                    if (plnetNamesArray.length == 5) {
                                        pl_2.setText("" + plnetNamesArray[0] + " " + plnetNamesArray[1]);
                                        rasi_planet_tv.setText("" + plnetNamesArray[2]);
                                        pl_1.setText("" + plnetNamesArray[3]);
                                        pl_3.setText("" + plnetNamesArray[4]);
                                    }
                                    // With six names pl_1 also takes two: "A B C D E F" gives pl_2
                                    // "A B", rasi_planet_tv "C", pl_1 "D E" and pl_3 "F".
                                    if (plnetNamesArray.length == 6) {
                                        pl_2.setText("" + plnetNamesArray[0] + " " + plnetNamesArray[1]);
                                        pl_1.setText("" + plnetNamesArray[3] + " " + plnetNamesArray[4]);
                                        rasi_planet_tv.setText("" + plnetNamesArray[2]);
                                        pl_3.setText("" + plnetNamesArray[5]);
                                    }
                                    // With seven names pl_2 takes three: "A B C D E F G" gives
                                    // pl_2 "A B C", pl_1 "D E", rasi_planet_tv "F" and pl_3 "G".
                                    if (plnetNamesArray.length == 7) {
                                        pl_2.setText("" + plnetNamesArray[0] + " " + plnetNamesArray[1] + " " + plnetNamesArray[2]);
                                        pl_1.setText("" + plnetNamesArray[3] + " " + plnetNamesArray[4]);
                                        rasi_planet_tv.setText("" + plnetNamesArray[5]);
                                        pl_3.setText("" + plnetNamesArray[6]);
                                    }
                                    // Beyond seven names the whole string goes into pl_2 and the
                                    // other three slots keep whatever text they already had.
                                    if (plnetNamesArray.length > 7) {
                                        pl_2.setText("" + planet);
                                    }
                                    for (int i3 = 0; i3 < textViewList_num_1.size(); i3++) {
                                    }

                                }
                            }
                        } catch (Exception e) {
                            // A failure while laying out names is only printed; the break below
                            // still runs, so the other houses are filled.
                            e.printStackTrace();
                        }
                        // Set outside the try so the house number appears even when the name
                        // layout throws.
                        rasi_number_tv.setText("" + houseModelClass.getPlanet_no());
                        break;
                    case 1:
                        TextView rasi_number_tv_2 = findViewById(R.id.second_house_num_tv);
                        TextView rasi_planet_tv_2 = findViewById(R.id.second_house_pl_tv);
                        TextView pl_2_2 = findViewById(R.id.second_house_pl_2);
                        TextView pl_3_2 = findViewById(R.id.second_house_pl_3);
                        TextView pl_4_2 = findViewById(R.id.second_house_pl_4);

                        // One name per slot in this order: name 0 to pl_3_2, name 1 to
                        // rasi_planet_tv_2, name 2 to pl_2_2 and name 3 to pl_4_2.
                        List<TextView> textViewList_num_2 = new ArrayList<>();
                        textViewList_num_2.add(pl_3_2);
                        textViewList_num_2.add(rasi_planet_tv_2);
                        textViewList_num_2.add(pl_2_2);
                        textViewList_num_2.add(pl_4_2);

                        try {
                            String planet = houseModelClass.getPlanet_name();
                            if (planet != null && planet.length() != 0) {
                                String plnetNamesArray[] = planet.split(" ");
                                if (plnetNamesArray.length <= 4) {
                                    for (int i3 = 0; i3 < textViewList_num_2.size(); i3++) {

                                        if (i3 < (plnetNamesArray.length)) {
                                            textViewList_num_2.get(i3).setText("" + plnetNamesArray[i3]);
                                        } else {
                                            textViewList_num_2.get(i3).setText("");
                                        }
                                    }
                                } else {
                                    // Five names: "A B C D E" gives rasi_planet_tv_2 "A B", pl_3_2
                                    // "C", pl_2_2 "D" and pl_4_2 "E".
                                    if (plnetNamesArray.length == 5) {
                                        rasi_planet_tv_2.setText("" + plnetNamesArray[0] + " " + plnetNamesArray[1]);
                                        pl_3_2.setText("" + plnetNamesArray[2]);
                                        pl_2_2.setText("" + plnetNamesArray[3]);
                                        pl_4_2.setText("" + plnetNamesArray[4]);
                                    }
                                    // Six names keep the five-name layout and append the sixth to
                                    // pl_3_2, e.g. "A B C D E F" gives pl_3_2 "C F".
                                    if (plnetNamesArray.length == 6) {
                                        rasi_planet_tv_2.setText("" + plnetNamesArray[0] + " " + plnetNamesArray[1]);
                                        pl_3_2.setText("" + plnetNamesArray[2] + " " + plnetNamesArray[5]);
                                        pl_2_2.setText("" + plnetNamesArray[3]);
                                        pl_4_2.setText("" + plnetNamesArray[4]);
                                    }
                                    // Seven names also append the seventh to pl_2_2, e.g. pl_2_2
                                    // becomes "D G" while pl_3_2 stays "C F".
                                    if (plnetNamesArray.length == 7) {
                                        rasi_planet_tv_2.setText("" + plnetNamesArray[0] + " " + plnetNamesArray[1]);
                                        pl_3_2.setText("" + plnetNamesArray[2] + " " + plnetNamesArray[5]);
                                        pl_2_2.setText("" + plnetNamesArray[3] + " " + plnetNamesArray[6]);
                                        pl_4_2.setText("" + plnetNamesArray[4]);
                                    }
                                    // More than seven names put the whole string in
                                    // rasi_planet_tv_2 and leave the other slots as they were.
                                    if (plnetNamesArray.length > 7) {
                                        rasi_planet_tv_2.setText("" + planet);
                                    }
                                    for (int i3 = 0; i3 < textViewList_num_2.size(); i3++) {
                                    }

                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Written after the try block, so it is shown whatever the name layout
                        // did.
                        rasi_number_tv_2.setText("" + houseModelClass.getPlanet_no());

                        break;
                    // This house has one name view, so the unsplit planet string is shown as it
                    // comes from the model.
                    case 2:
                        TextView rasi_number_tv_3 = findViewById(R.id.third_house_num_tv);
                        TextView rasi_planet_tv_3 = findViewById(R.id.third_house_pl_tv);

                        rasi_number_tv_3.setText("" + houseModelClass.getPlanet_no());
                        rasi_planet_tv_3.setText(houseModelClass.getPlanet_name());

                        break;
                    // This house has five name slots, so up to five names are placed one per slot
                    // before any sharing starts.
                    case 3:
                        TextView rasi_number_tv_4 = findViewById(R.id.fourth_house_num_tv);
                        TextView rasi_planet_tv_4 = findViewById(R.id.fourth_house_pl_tv);
                        TextView pl_2_4 = findViewById(R.id.fourth_house_pl_1);
                        TextView pl_3_4 = findViewById(R.id.fourth_house_pl_2);
                        TextView pl_4_4 = findViewById(R.id.fourth_house_pl_3);
                        TextView pl_5_4 = findViewById(R.id.fourth_house_pl_4);


                        // The variable names are offset from the view ids (pl_2_4 is
                        // fourth_house_pl_1 and pl_3_4 is fourth_house_pl_2); the one-per-slot
                        // order is rasi_planet_tv_4, then ids pl_2, pl_3, pl_1 and pl_4.
                        List<TextView> textViewList_num_4 = new ArrayList<>();
                        textViewList_num_4.add(rasi_planet_tv_4);
                        textViewList_num_4.add(pl_3_4);
                        textViewList_num_4.add(pl_4_4);
                        textViewList_num_4.add(pl_2_4);
                        textViewList_num_4.add(pl_5_4);

                        try {
                            String planet = houseModelClass.getPlanet_name();
                            if (planet != null && planet.length() != 0) {
                                String plnetNamesArray[] = planet.split(" ");
                                // Up to five names go one per slot and unused slots are cleared,
                                // e.g. "A B C" fills rasi_planet_tv_4, pl_3_4 and pl_4_4 and
                                // blanks pl_2_4 and pl_5_4.
                                if (plnetNamesArray.length <= 5) {
                                    for (int i3 = 0; i3 < textViewList_num_4.size(); i3++) {

                                        if (i3 < (plnetNamesArray.length)) {
                                            textViewList_num_4.get(i3).setText("" + plnetNamesArray[i3]);
                                        } else {
                                            textViewList_num_4.get(i3).setText("");
                                        }
                                    }
                                } else {
                                    // Six names: "A B C D E F" gives rasi_planet_tv_4 "A B",
                                    // pl_3_4 "C", pl_4_4 "D", pl_2_4 "E" and pl_5_4 "F".
                                    if (plnetNamesArray.length == 6) {
                                        rasi_planet_tv_4.setText("" + plnetNamesArray[0] + " " + plnetNamesArray[1]);
                                        pl_3_4.setText("" + plnetNamesArray[2]);
                                        pl_4_4.setText("" + plnetNamesArray[3]);
                                        pl_2_4.setText("" + plnetNamesArray[4]);
                                        pl_5_4.setText("" + plnetNamesArray[5]);
                                    }
                                    // Seven names use the six-name layout and append the seventh
                                    // to pl_3_4, giving "C G".
                                    if (plnetNamesArray.length == 7) {
                                        rasi_planet_tv_4.setText("" + plnetNamesArray[0] + " " + plnetNamesArray[1]);
                                        pl_3_4.setText("" + plnetNamesArray[2] + " " + plnetNamesArray[6]);
                                        pl_4_4.setText("" + plnetNamesArray[3]);
                                        pl_2_4.setText("" + (plnetNamesArray[4]));
                                        pl_5_4.setText("" + (plnetNamesArray[5]));
                                    }
                                    // Beyond seven names the full string goes into
                                    // rasi_planet_tv_4 and the other slots are left as they were.
                                    if (plnetNamesArray.length > 7) {
                                        rasi_planet_tv_4.setText("" + planet);
                                    }
                                    for (int i3 = 0; i3 < textViewList_num_4.size(); i3++) {
                                    }

                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The house number is written outside the try so it appears in every case.
                        rasi_number_tv_4.setText("" + houseModelClass.getPlanet_no());

                        break;
                    // This house shows the planet string unsplit in a single view, next to its
                    // number.
                    case 4:
                        TextView rasi_number_tv_5 = findViewById(R.id.five_house_num_tv);
                        TextView rasi_planet_tv_5 = findViewById(R.id.five_house_pl_tv);


                        rasi_number_tv_5.setText("" + houseModelClass.getPlanet_no());
                        rasi_planet_tv_5.setText(houseModelClass.getPlanet_name());
                        break;
                    // This house has three name slots, filled in the order pl_2_6, pl_3_6,
                    // rasi_planet_tv_6.
                    case 5:
                        TextView rasi_number_tv_6 = findViewById(R.id.six_house_num_tv);
                        TextView rasi_planet_tv_6 = findViewById(R.id.six_house_pl_tv);
                        TextView pl_2_6 = findViewById(R.id.six_house_pl_1);
                        TextView pl_3_6 = findViewById(R.id.six_house_pl_2);

                        List<TextView> textViewList_num_6 = new ArrayList<>();
                        textViewList_num_6.add(pl_2_6);
                        textViewList_num_6.add(pl_3_6);
                        textViewList_num_6.add(rasi_planet_tv_6);

                        try {
                            String planet = houseModelClass.getPlanet_name();
                            if (planet != null && planet.length() != 0) {
                                // Splits the same string again through the getter rather than
                                // reusing the local planet; both give the same tokens.
                                String plnetNamesArray[] = houseModelClass.getPlanet_name().split(" ");
                                // Up to three names go one per slot, and the unused ones are
                                // cleared.
                                if (plnetNamesArray.length <= 3) {
                                    for (int i3 = 0; i3 < textViewList_num_6.size(); i3++) {

                                        if (i3 < (plnetNamesArray.length)) {
                                            textViewList_num_6.get(i3).setText("" + plnetNamesArray[i3]);
                                        } else {
                                            textViewList_num_6.get(i3).setText("");
                                        }
                                    }
                                } else {
                                    // Four names: "A B C D" gives pl_2_6 "A B", pl_3_6 "C" and
                                    // rasi_planet_tv_6 "D".
                                    if (plnetNamesArray.length == 4) {
                                        pl_2_6.setText("" + plnetNamesArray[0] + " " + plnetNamesArray[1]);
                                        pl_3_6.setText("" + plnetNamesArray[2]);
                                        rasi_planet_tv_6.setText("" + plnetNamesArray[3]);
                                    }
                                    // Five names: the fifth is appended to pl_3_6, so "A B C D E"
                                    // gives pl_3_6 "C E" while rasi_planet_tv_6 stays "D".
                                    if (plnetNamesArray.length == 5) {
                                        pl_2_6.setText("" + plnetNamesArray[0] + " " + plnetNamesArray[1]);
                                        pl_3_6.setText("" + plnetNamesArray[2] + " " + plnetNamesArray[4]);
                                        rasi_planet_tv_6.setText("" + plnetNamesArray[3]);
                                    }
                                    // More than five names put the whole string into pl_2_6 only.
                                    if (plnetNamesArray.length > 5) {
                                        pl_2_6.setText("" + (planet));
                                    }
                                    for (int i3 = 0; i3 < textViewList_num_6.size(); i3++) {
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                        // The number is written after the try, so it is shown even when the name
                        // layout fails.
                        rasi_number_tv_6.setText("" + houseModelClass.getPlanet_no());
                        break;

                    // This house has five name slots; one-per-slot order is pl_2_7, pl_3_7,
                    // pl_4_7, pl_5_7, then rasi_planet_tv_7.
                    case 6:
                        TextView rasi_number_tv_7 = findViewById(R.id.seven_house_num_tv);
                        TextView rasi_planet_tv_7 = findViewById(R.id.seven_house_pl_tv);
                        TextView pl_2_7 = findViewById(R.id.seven_house_pl_1);
                        TextView pl_3_7 = findViewById(R.id.seven_house_pl_2);
                        TextView pl_4_7 = findViewById(R.id.seven_house_pl_3);
                        TextView pl_5_7 = findViewById(R.id.seven_house_pl_4);

                        List<TextView> textViewList_num_7 = new ArrayList<>();
                        textViewList_num_7.add(pl_2_7);
                        textViewList_num_7.add(pl_3_7);
                        textViewList_num_7.add(pl_4_7);
                        textViewList_num_7.add(pl_5_7);
                        textViewList_num_7.add(rasi_planet_tv_7);

                        try {
                            String planet = houseModelClass.getPlanet_name();
                            if (planet != null && planet.length() != 0) {
                                String plnetNamesArray[] = planet.split(" ");
                                // Up to five names go one per slot, and unused slots are cleared.
                                if (plnetNamesArray.length <= 5) {
                                    for (int i3 = 0; i3 < textViewList_num_7.size(); i3++) {

                                        if (i3 < (plnetNamesArray.length)) {
                                            textViewList_num_7.get(i3).setText("" + plnetNamesArray[i3]);
                                        } else {
                                            textViewList_num_7.get(i3).setText("");
                                        }
                                    }
                                } else {
                                    // Six names: "A B C D E F" gives pl_3_7 "A B", pl_2_7 "C",
                                    // pl_4_7 "D", pl_5_7 "E" and rasi_planet_tv_7 "F".
                                    if (plnetNamesArray.length == 6) {
                                        pl_3_7.setText("" + plnetNamesArray[0] + " " + plnetNamesArray[1]);
                                        pl_2_7.setText("" + plnetNamesArray[2]);
                                        pl_4_7.setText("" + plnetNamesArray[3]);
                                        pl_5_7.setText("" + plnetNamesArray[4]);
                                        rasi_planet_tv_7.setText("" + (plnetNamesArray[5]));
                                    }
                                    // Seven names append the seventh to pl_2_7, giving "C G".
                                    if (plnetNamesArray.length == 7) {
                                        pl_3_7.setText("" + plnetNamesArray[0] + " " + plnetNamesArray[1]);
                                        pl_2_7.setText("" + plnetNamesArray[2] + " " + plnetNamesArray[6]);
                                        pl_4_7.setText("" + plnetNamesArray[3]);
                                        pl_5_7.setText("" + plnetNamesArray[4]);
                                        rasi_planet_tv_7.setText("" + (plnetNamesArray[5]));
                                    }
                                    // Eight names also append the eighth to pl_4_7, giving "D H"
                                    // while pl_2_7 stays "C G".
                                    if (plnetNamesArray.length == 8) {
                                        pl_3_7.setText("" + plnetNamesArray[0] + " " + plnetNamesArray[1]);
                                        pl_2_7.setText("" + plnetNamesArray[2] + " " + plnetNamesArray[6]);
                                        pl_4_7.setText("" + plnetNamesArray[3] + " " + plnetNamesArray[7]);
                                        pl_5_7.setText("" + plnetNamesArray[4]);
                                        rasi_planet_tv_7.setText("" + (plnetNamesArray[5]));
                                    }
                                    for (int i3 = 0; i3 < textViewList_num_7.size(); i3++) {
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Written after the try so the number is always shown for this house.
                        rasi_number_tv_7.setText("" + houseModelClass.getPlanet_no());
                        break;

                    // This house has three name slots; one-per-slot order is pl_2_8, pl_3_8, then
                    // rasi_planet_tv_8.
                    case 7:
                        TextView rasi_number_tv_8 = findViewById(R.id.eight_house_num_tv);
                        TextView rasi_planet_tv_8 = findViewById(R.id.eight_house_pl_tv);
                        TextView pl_2_8 = findViewById(R.id.eight_house_pl_1);
                        TextView pl_3_8 = findViewById(R.id.eight_house_pl_2);

                        List<TextView> textViewList_num_8 = new ArrayList<>();
                        textViewList_num_8.add(pl_2_8);
                        textViewList_num_8.add(pl_3_8);
                        textViewList_num_8.add(rasi_planet_tv_8);
                        try {
                            String planet = houseModelClass.getPlanet_name();
                            if (planet != null && planet.length() != 0) {
                                String plnetNamesArray[] = planet.split(" ");
                                // Up to three names go one per slot, and unused slots are cleared.
                                if (plnetNamesArray.length <= 3) {
                                    for (int i3 = 0; i3 < textViewList_num_8.size(); i3++) {

                                        if (i3 < (plnetNamesArray.length)) {
                                            textViewList_num_8.get(i3).setText("" + plnetNamesArray[i3]);
                                        } else {
                                            textViewList_num_8.get(i3).setText("");
                                        }
                                    }
                                } else {
                                    // Four names: "A B C D" gives pl_3_8 "A B", pl_2_8 "C" and
                                    // rasi_planet_tv_8 "D".
                                    if (plnetNamesArray.length == 4) {
                                        pl_3_8.setText("" + plnetNamesArray[0] + " " + plnetNamesArray[1]);
                                        pl_2_8.setText("" + plnetNamesArray[2]);
                                        rasi_planet_tv_8.setText("" + (plnetNamesArray[3]));
                                    }
                                    // Five names: "A B C D E" gives pl_3_8 "A B", pl_2_8 "C D" and
                                    // rasi_planet_tv_8 "E".
                                    if (plnetNamesArray.length == 5) {
                                        pl_3_8.setText("" + plnetNamesArray[0] + " " + plnetNamesArray[1]);
                                        pl_2_8.setText("" + plnetNamesArray[2] + " " + plnetNamesArray[3]);
                                        rasi_planet_tv_8.setText("" + (plnetNamesArray[4]));
                                    }
                                    // Six names: "A B C D E F" gives pl_3_8 "A B C", pl_2_8 "D E"
                                    // and rasi_planet_tv_8 "F".
                                    if (plnetNamesArray.length == 6) {
                                        pl_3_8.setText("" + plnetNamesArray[0] + " " + plnetNamesArray[1] + " " + plnetNamesArray[2]);
                                        pl_2_8.setText("" + plnetNamesArray[3] + " " + plnetNamesArray[4]);
                                        rasi_planet_tv_8.setText("" + (plnetNamesArray[5]));
                                    }
                                    // More than six names put the full string in pl_3_8 and leave
                                    // the other two slots unchanged.
                                    if (plnetNamesArray.length > 6) {
                                        pl_3_8.setText("" + (planet));
                                    }
                                    for (int i3 = 0; i3 < textViewList_num_8.size(); i3++) {
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Set after the try so the house number appears even if the name layout
                        // throws.
                        rasi_number_tv_8.setText("" + houseModelClass.getPlanet_no());
                        break;
                    // The ninth house shows its planet string unsplit in one view, next to its
                    // number.
                    case 8:
                        TextView rasi_number_tv_9 = findViewById(R.id.nine_house_num_tv);
                        TextView rasi_planet_tv_9 = findViewById(R.id.nine_house_pl_tv);

                        rasi_number_tv_9.setText("" + houseModelClass.getPlanet_no());
                        rasi_planet_tv_9.setText(houseModelClass.getPlanet_name());

                        break;
                    // This house has five name slots; one-per-slot order is pl_5_10, pl_3_10,
                    // rasi_planet_tv_10, pl_4_10, then pl_2_10.
                    case 9:
                        TextView rasi_number_tv_10 = findViewById(R.id.ten_house_num_tv);
                        TextView rasi_planet_tv_10 = findViewById(R.id.ten_house_pl_tv);
                        TextView pl_2_10 = findViewById(R.id.ten_house_pl_1);
                        TextView pl_3_10 = findViewById(R.id.ten_house_pl_2);
                        TextView pl_4_10 = findViewById(R.id.ten_house_pl_3);
                        TextView pl_5_10 = findViewById(R.id.ten_house_pl_4);

                        List<TextView> textViewList_num_10 = new ArrayList<>();
                        textViewList_num_10.add(pl_5_10);
                        textViewList_num_10.add(pl_3_10);
                        textViewList_num_10.add(rasi_planet_tv_10);
                        textViewList_num_10.add(pl_4_10);
                        textViewList_num_10.add(pl_2_10);
                        try {
                            String planet = houseModelClass.getPlanet_name();
                            if (planet != null && planet.length() != 0) {
                                String plnetNamesArray[] = planet.split(" ");
                                // Up to five names go one per slot, and unused slots are cleared.
                                if (plnetNamesArray.length <= 5) {
                                    for (int i3 = 0; i3 < textViewList_num_10.size(); i3++) {

                                        if (i3 < (plnetNamesArray.length)) {
                                            textViewList_num_10.get(i3).setText("" + plnetNamesArray[i3]);
                                        } else {
                                            textViewList_num_10.get(i3).setText("");
                                        }
                                    }
                                } else {
                                    // Six names: "A B C D E F" gives pl_5_10 "A B", pl_3_10 "C",
                                    // rasi_planet_tv_10 "D", pl_4_10 "E" and pl_2_10 "F".
                                    if (plnetNamesArray.length == 6) {
                                        pl_5_10.setText("" + plnetNamesArray[0] + " " + plnetNamesArray[1]);
                                        pl_3_10.setText("" + plnetNamesArray[2]);
                                        rasi_planet_tv_10.setText("" + plnetNamesArray[3]);
                                        pl_4_10.setText("" + plnetNamesArray[4]);
                                        pl_2_10.setText("" + plnetNamesArray[5]);
                                    }
                                    // Seven names append the seventh to pl_3_10, giving "C G".
                                    if (plnetNamesArray.length == 7) {
                                        pl_5_10.setText("" + plnetNamesArray[0] + " " + plnetNamesArray[1]);
                                        pl_3_10.setText("" + plnetNamesArray[2] + " " + plnetNamesArray[6]);
                                        rasi_planet_tv_10.setText("" + plnetNamesArray[3]);
                                        pl_4_10.setText("" + plnetNamesArray[4]);
                                        pl_2_10.setText("" + plnetNamesArray[5]);
                                    }
                                    // Eight names also append the eighth to rasi_planet_tv_10,
                                    // giving "D H".
                                    if (plnetNamesArray.length == 8) {
                                        pl_5_10.setText("" + plnetNamesArray[0] + " " + plnetNamesArray[1]);
                                        pl_3_10.setText("" + plnetNamesArray[2] + " " + plnetNamesArray[6]);
                                        rasi_planet_tv_10.setText("" + plnetNamesArray[3] + " " + plnetNamesArray[7]);
                                        pl_4_10.setText("" + plnetNamesArray[4]);
                                        pl_2_10.setText("" + plnetNamesArray[5]);
                                    }
                                    for (int i3 = 0; i3 < textViewList_num_10.size(); i3++) {
                                    }

                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Written after the try so the number appears whatever happened in the
                        // name layout.
                        rasi_number_tv_10.setText("" + houseModelClass.getPlanet_no());
                        break;
                    // The eleventh house shows its planet string unsplit in one view, next to its
                    // number.
                    case 10:
                        TextView rasi_number_tv_11 = findViewById(R.id.eleven_house_num_tv);
                        TextView rasi_planet_tv_11 = findViewById(R.id.eleven_house_pl_tv);

                        rasi_number_tv_11.setText("" + houseModelClass.getPlanet_no());
                        rasi_planet_tv_11.setText(houseModelClass.getPlanet_name());
                        break;

                    // This house has four name slots; one-per-slot order is pl_2_12, pl_3_12,
                    // rasi_planet_tv_12, then pl_4_12.
                    case 11:
                        TextView rasi_number_tv_12 = findViewById(R.id.twelve_house_num_tv);
                        TextView rasi_planet_tv_12 = findViewById(R.id.twelve_house_pl_tv);
                        TextView pl_2_12 = findViewById(R.id.twelve_house_pl_2);
                        TextView pl_3_12 = findViewById(R.id.twelve_house_pl_3);
                        TextView pl_4_12 = findViewById(R.id.twelve_house_pl_4);

                        List<TextView> textViewList_num_12 = new ArrayList<>();
                        textViewList_num_12.add(pl_2_12);
                        textViewList_num_12.add(pl_3_12);
                        textViewList_num_12.add(rasi_planet_tv_12);
                        textViewList_num_12.add(pl_4_12);
                        try {
                            String planet = houseModelClass.getPlanet_name();
                            if (planet != null && planet.length() != 0) {
                                String plnetNamesArray[] = planet.split(" ");
                                // Up to four names go one per slot, and unused slots are cleared.
                                if (plnetNamesArray.length <= 4) {
                                    for (int i3 = 0; i3 < textViewList_num_12.size(); i3++) {

                                        if (i3 < (plnetNamesArray.length)) {
                                            textViewList_num_12.get(i3).setText("" + plnetNamesArray[i3]);
                                        } else {
                                            textViewList_num_12.get(i3).setText("");
                                        }
                                    }
                                } else {
                                    // Five names: "A B C D E" gives rasi_planet_tv_12 "A B",
                                    // pl_3_12 "C", pl_4_12 "D" and pl_2_12 "E".
                                    if (plnetNamesArray.length == 5) {
                                        rasi_planet_tv_12.setText("" + plnetNamesArray[0] + " " + plnetNamesArray[1]);
                                        pl_3_12.setText("" + plnetNamesArray[2]);
                                        pl_4_12.setText("" + plnetNamesArray[3]);
                                        pl_2_12.setText("" + plnetNamesArray[4]);
                                    }
                                    // Six names append the sixth to pl_4_12, giving "D F".
                                    if (plnetNamesArray.length == 6) {
                                        rasi_planet_tv_12.setText("" + plnetNamesArray[0] + " " + plnetNamesArray[1]);
                                        pl_3_12.setText("" + plnetNamesArray[2]);
                                        pl_4_12.setText("" + plnetNamesArray[3] + " " + plnetNamesArray[5]);
                                        pl_2_12.setText("" + plnetNamesArray[4]);
                                    }
                                    // Seven names also append the seventh to pl_3_12, giving "C G"
                                    // alongside pl_4_12 "D F".
                                    if (plnetNamesArray.length == 7) {
                                        rasi_planet_tv_12.setText("" + plnetNamesArray[0] + " " + plnetNamesArray[1]);
                                        pl_3_12.setText("" + plnetNamesArray[2] + " " + plnetNamesArray[6]);
                                        pl_4_12.setText("" + plnetNamesArray[3] + " " + plnetNamesArray[5]);
                                        pl_2_12.setText("" + plnetNamesArray[4]);
                                    }
                                    for (int i3 = 0; i3 < textViewList_num_12.size(); i3++) {
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.getMessage();
                        }
                        // The twelfth house number is written outside the try, so it is shown in
                        // every case.
                        rasi_number_tv_12.setText("" + houseModelClass.getPlanet_no());
                        break;
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu appear; onOptionsItemSelected handles its items.
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Closes this screen after the default back handling runs.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true so the event stops here; any other id falls through to
        // the default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow enabled in onCreate closes this screen and returns to the one that
                // opened it.
                finish();
                return true;
            case R.id.rate:
                // Opens this package's store listing in whatever app handles the view intent; when
                // offline only a centered toast is shown and no intent is sent.
                if (isOnline()) {
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
                            + context.getPackageName()));
                    // The new-task flag lets the store page open in its own task, separate from
                    // this one.
                    rateIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(rateIntent);
                } else {
                    Toast toast1 = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    toast1.setGravity(Gravity.CENTER, 0, 0);
                    toast1.show();
                }
                return true;
            case R.id.share:
                // Shares a plain-text message with the store link for this package through the
                // system chooser; the same offline check and toast apply as for rating.
                if (isOnline()) {
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "Hi! I'm using a great Hindu Calendar Lanvomex application. Check it out:"
                            + "http://play.google.com/store/apps/details?id=" + context.getPackageName());
                    sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(Intent.createChooser(sendIntent, "Share with Friends"));
                } else {
                    Toast toast1 = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    toast1.setGravity(Gravity.CENTER, 0, 0);
                    toast1.show();
                }
                return true;
            case R.id.change_consent:
                // Opens the consent screen, where the ad preference read in onCreate can be
                // changed; the new choice is only read again when this screen is recreated.
                Intent intent = new Intent(this, ChangeConsent_Activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.privacy:
                Intent i = new Intent(this, Privacy_Policy_activity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                return true;
            case R.id.contact:
                Intent email = new Intent(Intent.ACTION_SEND);
                // The message/rfc822 type limits the chooser to apps that send email; the
                // recipient is fixed and the subject and body start empty.
                email.setType("message/rfc822");
                email.putExtra(Intent.EXTRA_EMAIL,
                        new String[] { "support@appmaker.example" });
                email.putExtra(Intent.EXTRA_SUBJECT, "");
                email.putExtra(Intent.EXTRA_TEXT, "");
                // If no activity can take the intent, the exception is caught and ignored, so the
                // tap has no visible effect but is still treated as handled.
                try {
                    startActivity(Intent.createChooser(email, "Send mail..."));
                } catch (ActivityNotFoundException ex) {

                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Reports true while a network is connected or still connecting; with no active network
     * getActiveNetworkInfo returns null, so the result is false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
