/*
 * Shows the current year's festivals grouped by month, with a banner ad above the list. onCreate
 * sets up the toolbar and the ad. It then calls bindData, which reads each month's calendar rows
 * through DatabaseAccess, keeps only the rows that name a holiday, and appends one
 * MainFestivalData per month to mainFestivalDataList. That list is handed to MainFestivalAdapter,
 * which nests a FestivalSubAdapter for each month. The options menu offers rating, sharing, mail,
 * consent and privacy screens, and the rate and share items are gated by isOnline.
 */
package lanvomex.kundali.appcompany;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lanvomex.kundali.appcompany.Adapter.MainFestivalAdapter;
import lanvomex.kundali.appcompany.DatabaseHelper.DatabaseAccess;
import lanvomex.kundali.appcompany.Model.CalDataModel;
import lanvomex.kundali.appcompany.Model.FestivalSubData;
import lanvomex.kundali.appcompany.Model.MainFestivalData;

public class TyohaarActivity extends AppCompatActivity {

    RecyclerView rvTyoharList;
    MainFestivalAdapter mainFestivalAdapter;
    DatabaseAccess databaseAccess;
    /**
     * Filled by bindData and shared by reference with MainFestivalAdapter. It is never cleared, so
     * each further bindData call would append another full set of months.
     */
    List<MainFestivalData> mainFestivalDataList=new ArrayList<>();
    /**
     * Holds only the rows of the month most recently queried, because bindData replaces it on
     * every loop pass.
     */
    List<CalDataModel> calDataModels=new ArrayList<>();
    /**
     * Months listed when the current year is 2021; every other year before 2026 uses monthList
     * with all twelve months.
     */
    String monthList2021[]={"October","November","December"};
    String monthList[]={"January","February","March","April","May","June","July","August","September","October","November","December"};

    SharedPreferences spref;
    RelativeLayout layout;
    /**
     * Read from the pref_ads preferences with a default of 0. A value of 0 selects a standard ad
     * request, and any other value selects a non-personalized one.
     */
    int ads_const;

    /**
     * Extras that mark an AdMob request as non-personalized; they are attached only when ads_const
     * is not 0.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    /**
     * Converts the screen width from pixels to density-independent units, because the adaptive
     * banner size takes its width in dp. For example, 1080 px at density 2.75 gives 392.7, which
     * the int cast truncates to 392.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;

        // Determine the adaptive ad width.
        int adWidth = (int) (adWidthPixels / density);

        // Generate and return the adaptive ad size.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tyohaar);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        ads_const = spref.getInt("ads_const", 0);
        layout = (RelativeLayout) findViewById(R.id.adView);
        // When AdMob is switched off no ad view is created and the adView container stays empty.
        // Both branches build the same banner and differ only in the request extras.
        if(AppCompany_const.isActive_adMob) {
            if (ads_const == 0) {
                AdView adView = new AdView(this);
                adView.setAdSize(getAdSize());
                adView.setAdUnitId(AppCompany_const.BANNER_AD_PUB_ID);
                layout.addView(adView);
                adView.loadAd(new AdRequest.Builder().build());
            } else {
                AdView adView = new AdView(this);
                adView.setAdSize(getAdSize());
                adView.setAdUnitId(AppCompany_const.BANNER_AD_PUB_ID);
                layout.addView(adView);
                adView.loadAd(new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                        .build());
            }
        }

        // Must be set before bindData, which opens and then closes this database access.
        databaseAccess= DatabaseAccess.getInstance(this);
        rvTyoharList=(RecyclerView)findViewById(R.id.rvTyoharList);


        // Runs before the adapter is built, so the list already holds every month when the adapter
        // first counts its items and no notify call is needed.
        bindData();

        rvTyoharList.setHasFixedSize(true);
        mainFestivalAdapter=new MainFestivalAdapter(TyohaarActivity.this,mainFestivalDataList);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(TyohaarActivity.this);
        rvTyoharList.setLayoutManager(layoutManager);
        rvTyoharList.setAdapter(mainFestivalAdapter);


    }

    /**
     * Opens the database, builds one MainFestivalData per month and closes the database again. For
     * each month it queries getMonthData with the English month name and the current year, and
     * titles the entry with the Hindi month name plus the year. Only rows whose holiday text is
     * not "#" are kept, and each one's date and holiday name are copied into a FestivalSubData. A
     * month with no holidays still gets an entry, with an empty sub-list.
     */
    public void bindData(){
        databaseAccess.open();
        // From 2026 on neither branch runs, so the list stays empty and the screen shows no
        // months.
        if(Integer.parseInt(getYear())<2026) {
            if(getYear().equals("2021")){
                for(int m=0; m<monthList2021.length;m++){
                    calDataModels=    databaseAccess.getMonthData(monthList2021[m],getYear());
                    MainFestivalData mainFestivalData=new MainFestivalData();
                    mainFestivalData.setMonth(getMonthInHindi(monthList2021[m])+" "+getYear());
                    List<FestivalSubData> festivalSubDataList=new ArrayList<FestivalSubData>();
                    for (int i = 0; i < calDataModels.size(); i++) {
                        // "#" marks a day without a holiday; getHoliday must not return null here.
                        if (!calDataModels.get(i).getHoliday().equals("#")) {
                            FestivalSubData festivalSubData=new FestivalSubData();
                            festivalSubData.setDate(calDataModels.get(i).getDate());
                            festivalSubData.setFestivalName(calDataModels.get(i).getHoliday());
                            festivalSubDataList.add(festivalSubData);
                        }
                    }
                    mainFestivalData.setFestivalSubData(festivalSubDataList);
                    mainFestivalDataList.add(mainFestivalData);
                }
            }else {
                for (String s : monthList) {
                    calDataModels = databaseAccess.getMonthData(s, getYear());
                    MainFestivalData mainFestivalData = new MainFestivalData();
                    mainFestivalData.setMonth(getMonthInHindi(s) + " " + getYear());
                    List<FestivalSubData> festivalSubDataList = new ArrayList<FestivalSubData>();
                    for (int i = 0; i < calDataModels.size(); i++) {
                        if (!calDataModels.get(i).getHoliday().equals("#")) {
                            FestivalSubData festivalSubData = new FestivalSubData();
                            festivalSubData.setDate(calDataModels.get(i).getDate());
                            festivalSubData.setFestivalName(calDataModels.get(i).getHoliday());
                            festivalSubDataList.add(festivalSubData);
                        }
                    }
                    mainFestivalData.setFestivalSubData(festivalSubDataList);
                    mainFestivalDataList.add(mainFestivalData);
                }
            }
        }
         databaseAccess.close();

    }

    /**
     * Formats the current date with the pattern "yyyy" in Latin digits, giving for example "2021",
     * as the stored dates and the comparisons use. bindData calls it afresh for every comparison
     * and title.
     */
    public String getYear() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy", Locale.ENGLISH);
        Date d = new Date();
        return sdf.format(d);
    }

    /**
     * Maps an English month name, matched exactly and case-sensitively, to its Hindi name. Any
     * other input returns an empty string, which would leave only the year in the month title.
     */
    public String getMonthInHindi(String month){
        String hindiMonth="";
        switch (month){
            case "January":
                hindiMonth="जनवरी";
                break;
            case "February":
                hindiMonth="फरवरी";
                break;
            case "March":
                hindiMonth="मार्च";
                break;
            case "April":
                hindiMonth="अप्रैल";
                break;
            case "May":
                hindiMonth="मई";
                break;
            case "June":
                hindiMonth="जून";
                break;
            case "July":
                hindiMonth="जुलाई";
                break;
            case "August":
                hindiMonth="अगस्त";
                break;
            case "September":
                hindiMonth="सितम्बर";
                break;
            case "October":
                hindiMonth="अक्टूबर";
                break;
            case "November":
                hindiMonth="नवम्बर";
                break;
            case "December":
                hindiMonth="दिसम्बर";
                break;
        }
        return  hindiMonth;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // Opens this app's store listing, built from the package name, in a new task. When
            // offline it shows a centered toast instead and opens nothing.
            case R.id.rate: {
                if (isOnline()) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri
                            .parse("http://play.google.com/store/apps/details?id="
                                    + this.getPackageName()));
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                return true;
            }

            // With clear-top, if a ChangeConsent_Activity is already in the task, the screens
            // above it are closed and it is brought forward.
            case R.id.change_consent:
                Intent consentIntent = new Intent(getApplicationContext(), ChangeConsent_Activity.class);
                consentIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(consentIntent);
                return true;

            // Shares a fixed text ending in the store listing through a chooser; when offline only
            // a toast is shown.
            case R.id.share:
                if (isOnline()) {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");

                    sharingIntent
                            .putExtra(
                                    Intent.EXTRA_TEXT,
                                    "Hi! I'm using a great Hindu Calendar Lanvomex application. Check it out:"
                                            + "http://play.google.com/store/apps/details?id="
                                            + this.getPackageName());
                    sharingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(Intent.createChooser(sharingIntent, "Share with Friends"));
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                return true;

            // Opens a mail chooser addressed to a fixed address with an empty subject and body. If
            // no app can handle it, the exception is swallowed and nothing is shown.
            case R.id.contact:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("message/rfc822");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@mail.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                intent.putExtra(Intent.EXTRA_TEXT, "");
                try {
                    startActivity(Intent.createChooser(intent,
                            "Send mail..."));
                } catch (ActivityNotFoundException ex) {

                }
                return true;

            case R.id.privacy:
                Intent privacyIntent = new Intent(getApplicationContext(), Privacy_Policy_activity.class);
                privacyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(privacyIntent);
                return true;

            // The toolbar's up arrow behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Returns true when there is an active network that is connected or still connecting. When
     * there is no active network, getActiveNetworkInfo gives null and the method returns false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }


}
