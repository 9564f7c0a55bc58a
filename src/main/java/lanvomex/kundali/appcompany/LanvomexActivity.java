/*
 * Shows one day's lanvomex for a chosen date and location. On start, and after each date pick, it
 * looks up a cached month record in the local database, keyed by month, year and geo code. When
 * there is no record, or no entry for the selected date, it sends a Volley POST for the single day
 * instead. Both cached and network text go through parseJson, which hands each field of the day
 * object to its own setter. Times arrive as .NET tick counts or as fractional hours and are shown
 * as zero-padded HH:mm, where an hour of 24 or more means the next day; some of these become
 * clickable and show the next-day date in a toast. The selected day, month, year, geo code, the
 * day's tick value and the isAbove24Hour flag are shared fields that these methods write and read
 * in a fixed order.
 */
package lanvomex.kundali.appcompany;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import lanvomex.kundali.appcompany.database.Constant;
import lanvomex.kundali.appcompany.database.DataBaseHelperActivity;
import lanvomex.kundali.appcompany.database.SQLData;
import lanvomex.kundali.appcompany.database.SharedPrefUtil;
import lanvomex.kundali.appcompany.database.Util;

/**
 * Everything runs on the main thread except the database read inside fetchData, so the view fields
 * and selection fields below are only touched from UI callbacks and the AsyncTask's onPostExecute.
 */
@SuppressLint("ResourceType")
public class LanvomexActivity extends AppCompatActivity {
    /**
     * Value views filled by the per-field setters that parseJson calls; skippedNak, skipYoga,
     * skipKaran and skipTithi sit inside layouts that parseJson shows only when the matching
     * skipped key is present in the day object.
     */
    TextView sakasamvat, amanta, purnimanta, day2, moonsign, pSunset, pSunrise, pMoonrise, pMoonSet, tithi2, nakshtra, yoga,
            first_karana, second_karana, sunSign, paksh1, pMonthName, pTithi, pSamvat, pDateDay, pMonthYear, headerMonthName, daySuffix,
            abhijit_st, abhijit_et, gulikaiKalam_st, gulikaiKalam_et, rahuKalam_st, rahuKalam_et, yamGanda_st, yamGanda_et, txt_weekdayname,
            skippedNak, skipYoga, skipKaran, skipTithi;
    /**
     * parentLay, amgParentLayout and vkParentLayout are cleared and refilled with one inflated
     * details_child_layout row per time span on every parse; the four skipped layouts are never
     * refilled, only switched between VISIBLE and GONE.
     */
    LinearLayout parentLay, amgParentLayout, vkParentLayout, skippedTithiLayout, skippedNakstraLayout, skippedYogaLayout, skippedKaranLayout;
    ImageView icons;
    /**
     * Read from the pref_ads preferences in onCreate; 0 makes a plain ad request, and any other
     * value adds the non-personalized extras bundle to the request.
     */
    int ads_const;
    RelativeLayout layout;
    /**
     * Semi-bold face loaded in onCreate before fetchData starts; the row setters apply it to rows
     * they inflate later, so it must be assigned before any data can arrive.
     */
    Typeface type;
    TextView txt_title;
    TextView activityTitle;
    LinearLayout img_calendar, container_layout;
    LinearLayout daily_main_ll;
    Context context;
    DataBaseHelperActivity dbHelper;
    RequestQueue queue;
    /**
     * selectedDay holds the selected day of the month (today's at start, the picked day after
     * a date change), defaultmonth is 1-based, and gridPosition is the index in the cached CAL
     * array whose GD date matched the selected date.
     */
    int selectedDay, defaultmonth, defaultyear, gridPosition;
    public String daliy_date;
    /**
     * Written by every dateTimeLongToDate call: 1 when the formatted hour came out as 24,
     * otherwise 0. setMRData and setMSData read it right after their own conversion, so another
     * conversion placed between the two steps would change which branch they take.
     */
    private int isAbove24Hour;

    Toolbar toolbar;
    /**
     * .NET tick count at the Unix epoch; dateTimeLongToDate subtracts it before dividing by
     * 10,000, and fromDotNetTicks uses it too.
     */
    private static long netEpocTicksConv = 621355968000000000L;
    /**
     * pYear, pMonth and pDay seed the date picker; the calendar click resets them to today each
     * time, with pMonth zero-based as Calendar returns it.
     */
    int pYear;
    int pMonth;
    int pDay;
    /**
     * Tick value of the displayed day, stored by setGDData and read by commonClick to compute the
     * following day's date for tooltips; it stays 0 until a GD field has been parsed.
     */
    long gdTicks;
    /**
     * Receives the picked date, stores it in the selection fields and reloads through fetchData.
     */
    DatePickerDialog.OnDateSetListener pickerListener = new DateSetHandler();
    ProgressDialog progressBar;
    /**
     * Set by checkFroDatesAvailable to say whether the cached month contains the selected date;
     * apiCallingDayPan resets it before each network request.
     */
    boolean isCompared = false;
    public int geOID;
    ScrollView day_panch_sv;
    SharedPrefUtil sharedPrefUtil;
    /**
     * Static, so it is shared by every instance of this activity; onResume reloads the data when
     * it is true and then clears it.
     */
    public static boolean isLocationChnageOnDayPanchag;
    SharedPreferences spref;
    /**
     * Counts consecutive timeout failures across the recursive apiCallingDayPan calls; it goes
     * back to 0 on an answer, or when it reaches 3 and the failure toast is shown.
     */
    int retryCount = 0;
    /**
     * The npa extra set to "1" asks AdMob for non-personalized ads; onCreate attaches this bundle
     * only when ads_const is not 0.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("npa", "1");
        return bundle;
    }
    /**
     * Converts the screen width to density-independent pixels for the adaptive banner. For
     * example, 1080 px at density 2.625 gives 411 dp after the int cast, and the AdMob API then
     * picks a banner height for that width in the current orientation.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this, adWidth);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Colouring the status bar needs both the system-bar-background flag set and the
        // translucent flag cleared, so the color only applies on API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.color1));
        }
        setContentView(R.layout.activity_lanvomex_new1);
        toolbar = (Toolbar) findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar's bar here because setSupportActionBar was
        // called just before; the title is hidden and the layout's own txt_title is used instead.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        context = LanvomexActivity.this;
        spref = getSharedPreferences("pref_ads", Context.MODE_PRIVATE);
        ads_const = spref.getInt("ads_const", 0);
        layout = (RelativeLayout)findViewById(R.id.adView);
        // The banner is added only when the app-wide AdMob switch is on; both branches build the
        // same AdView and differ only in the extras bundle passed with the request.
        if(AppCompany_const.isActive_adMob) {
            if(ads_const==0) {
                AdView mAdView = new AdView(this);
                mAdView.setAdSize(getAdSize());
                mAdView.setAdUnitId(AppCompany_const.BANNER_AD_PUB_ID);
                layout.addView(mAdView);
                mAdView.loadAd(new AdRequest.Builder().build());
            }else{
                AdView mAdView = new AdView(this);
                mAdView.setAdSize(getAdSize());
                mAdView.setAdUnitId(AppCompany_const.BANNER_AD_PUB_ID);
                layout.addView(mAdView);
                mAdView.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle()).build());
            }
        }
        // Three faces come from the app's assets: headingTypeface for headings, dateTypeface for the date header and
        // type for values; they are applied once below and never changed afterwards.
        Typeface headingTypeface = Typeface.createFromAsset(getAssets(), "Ananda Namaste.ttf");
        Typeface dateTypeface = Typeface.createFromAsset(getAssets(), "Dosis-Regular.otf");
        type = Typeface.createFromAsset(getAssets(), "Dosis-SemiBold.otf");
        sharedPrefUtil = new SharedPrefUtil(LanvomexActivity.this);
        sharedPrefUtil.clearMonthPreference();

        //////////////////// firstDay date year////////////////
        Date date = Calendar.getInstance().getTime();
        // Splitting the formatted text on "-" gives day, month and year in fields 0, 1 and 2, and
        // field 3, the weekday, is never read. Integer.parseInt drops leading zeros, so "09"
        // becomes 9.
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy-EEE");
        String formattedDate = df.format(date.getTime());
        selectedDay = Integer.parseInt(formattedDate.split("-")[0]);
        defaultmonth = Integer.parseInt(formattedDate.split("-")[1]);
        defaultyear = Integer.parseInt(formattedDate.split("-")[2]);
        progressBar = new ProgressDialog(context);
        dbHelper = new DataBaseHelperActivity(context);
        txt_title = findViewById(R.id.txt_title);

        img_calendar = findViewById(R.id.img_calendar);

        day_panch_sv = findViewById(R.id.day_panch_sv);
        sunSign = findViewById(R.id.sunsign1_tv_d);
        paksh1 = findViewById(R.id.paksha1_tv_d);
        icons = findViewById(R.id.day_icon_iv_d);
        pMonthName = findViewById(R.id.popmonthname_tv_d);
        pTithi = findViewById(R.id.poppakhsha_tv_d);
        pSamvat = findViewById(R.id.popsamvat_tv_d);
        pDateDay = findViewById(R.id.popdateDay_tv_d);
        pMonthYear = findViewById(R.id.popmonthYear_tv_d);

        txt_weekdayname = findViewById(R.id.txt_weekdayname);
        moonsign = findViewById(R.id.moonsign1_tv_d);
        pSunrise = findViewById(R.id.psunrise_tv_d);
        pSunset = findViewById(R.id.pSunset_tv_d);
        pMoonrise = findViewById(R.id.pmoonrise_tv_d);
        pMoonSet = findViewById(R.id.pmoonset_tv_d);
        tithi2 = findViewById(R.id.tithi2_tv_d);
        nakshtra = findViewById(R.id.nakshtra2_tv_d);
        first_karana = findViewById(R.id.first_karan_tv_d);
        second_karana = findViewById(R.id.second_karan_tv_d);
        yoga = findViewById(R.id.yoga2_tv_d);
        day2 = findViewById(R.id.day2_tv_d);
        sakasamvat = findViewById(R.id.samvat1_tv_d);
        amanta = findViewById(R.id.amanta_tv_d);
        purnimanta = findViewById(R.id.purminta_tv_d);
        headerMonthName = findViewById(R.id.popdateDay1_tv_d);
        daySuffix = findViewById(R.id.popdateDay_tv_d1);
        abhijit_st = findViewById(R.id.abhijitST_tv_d);
        abhijit_et = findViewById(R.id.abhijitET_tv_d);
        gulikaiKalam_st = findViewById(R.id.Gulikai_KalamST_tv_d);
        gulikaiKalam_et = findViewById(R.id.Gulikai_KalamET_tv_d);
        rahuKalam_st = findViewById(R.id.Rahu_KalamST_tv_d);
        rahuKalam_et = findViewById(R.id.Rahu_KalamET_tv_d);
        yamGanda_st = findViewById(R.id.YamagandaST_tv_d);
        yamGanda_et = findViewById(R.id.YamagandaET_tv_d);
        parentLay = findViewById(R.id.pop_parent_layout_d);
        amgParentLayout = findViewById(R.id.amrit_parent_layout_d);
        vkParentLayout = findViewById(R.id.vk_parent_layout_d);
        container_layout = findViewById(R.id.container_layout_d);
        skippedTithiLayout = findViewById(R.id.skipedTithi_linear);
        skippedNakstraLayout = findViewById(R.id.skipped_nak_layout);
        skippedYogaLayout = findViewById(R.id.skippedyoga_layout);
        skippedKaranLayout = findViewById(R.id.skippedKarn_layout);
        skipYoga = findViewById(R.id.skipped_yoga_tv_d);
        skipKaran = findViewById(R.id.skipped_karan_tv_d);
        skippedNak = findViewById(R.id.skipedNK_tv_d);
        skipTithi = findViewById(R.id.skippedTithi_tv_d);

        // Fonts are set once here; rows inflated later by the AMG, DK and VK setters get the type
        // face applied on their own.
        pMonthName.setTypeface(headingTypeface);
        pTithi.setTypeface(headingTypeface);
        pSamvat.setTypeface(headingTypeface);
        txt_title.setTypeface(headingTypeface);
        txt_weekdayname.setTypeface(dateTypeface);
        pDateDay.setTypeface(dateTypeface);
        daySuffix.setTypeface(dateTypeface);
        headerMonthName.setTypeface(dateTypeface);
        pMonthYear.setTypeface(dateTypeface);
        pSunrise.setTypeface(type);
        pSunset.setTypeface(type);
        pMoonrise.setTypeface(type);
        pMoonSet.setTypeface(type);
        tithi2.setTypeface(type);
        skipTithi.setTypeface(type);
        nakshtra.setTypeface(type);
        skippedNak.setTypeface(type);
        yoga.setTypeface(type);
        first_karana.setTypeface(type);
        second_karana.setTypeface(type);
        skipKaran.setTypeface(type);
        sakasamvat.setTypeface(type);
        amanta.setTypeface(type);
        purnimanta.setTypeface(type);
        sunSign.setTypeface(type);
        moonsign.setTypeface(type);
        paksh1.setTypeface(type);
        abhijit_st.setTypeface(type);
        abhijit_et.setTypeface(type);
        gulikaiKalam_st.setTypeface(type);
        gulikaiKalam_et.setTypeface(type);
        yamGanda_st.setTypeface(type);
        rahuKalam_st.setTypeface(type);
        rahuKalam_et.setTypeface(type);

        // The date header views pDateDay and daySuffix are filled from the selected day here, and
        // DateSetHandler repeats the same call after each pick.
        Util.changeDateText(context, selectedDay, pDateDay, daySuffix);

        // Geo code from shared preferences; it becomes the third part of the cache key and the
        // GeoId of any API request.
        geOID = sharedPrefUtil.getLocationInt("GEO_CODE");
        headerMonthName.setText(" " + (Util.fullmonth(defaultmonth)));

        // First load for today's month, year and location; the result arrives asynchronously, so
        // the views stay empty until onPostExecute or the Volley callback runs.
        fetchData(defaultmonth, defaultyear, geOID);
        ////////////////////////////////////////////calender btn click//////////////////////
        img_calendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker always opens on today's date rather than on the last picked date,
                // because these fields are overwritten on every click.
                final Calendar c = Calendar.getInstance();
                pYear = c.get(Calendar.YEAR);
                pMonth = c.get(Calendar.MONTH);
                pDay = c.get(Calendar.DAY_OF_MONTH);
                showCalendarDailog();
            }
        });
    }

    protected void showCalendarDailog() {
        // Builds the holo-light picker with pickerListener as its callback, so the date the user
        // confirms goes to DateSetHandler.onDateSet.
        DatePickerDialog dp = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, pickerListener,
                pYear, pMonth, pDay);
        Calendar minCal = Calendar.getInstance();
        // Only year, month and date are changed on these calendars, so the minimum and maximum
        // keep the current time of day; the picker refuses any date outside the two bounds.
        minCal.set(Calendar.YEAR, 1767);
        minCal.set(Calendar.MONTH, Calendar.JANUARY);
        minCal.set(Calendar.DATE, 1);

        Calendar maxCal = Calendar.getInstance();
        maxCal.set(Calendar.YEAR, 2267);
        maxCal.set(Calendar.MONTH, Calendar.DECEMBER);
        maxCal.set(Calendar.DATE, 31);

        dp.getDatePicker().setMinDate(minCal.getTimeInMillis());
        dp.getDatePicker().setMaxDate(maxCal.getTimeInMillis());
        // Hiding the calendar view leaves only the spinner fields; the call is guarded because the
        // method needs API 11.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            dp.getDatePicker().setCalendarViewShown(false);
        }
        dp.getDatePicker().setVerticalScrollBarEnabled(true);
        dp.show();
    }

    @Override
    public void onResume() {
        // The geo code is re-read on every resume, even when no reload follows, so a later date
        // pick also uses the current location.
        super.onResume();
        geOID = sharedPrefUtil.getLocationInt("GEO_CODE");
        // The flag is cleared only after fetchData returns without throwing; fetchData only starts
        // the task, so the actual load finishes later.
        if (isLocationChnageOnDayPanchag) {
            try {
                fetchData(defaultmonth, defaultyear, geOID);
                isLocationChnageOnDayPanchag = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The screen's one request queue stops with it, which ends its dispatcher threads.
        if (queue != null) queue.stop();
    }

    /**
     * Cache lookup that falls back to the network. The key joins 1-based month, year and geo code
     * with slashes, e.g. month 3, year Y and geo 1234 give "3/Y/1234", which must match the type
     * column written by the code that stores month data.
     */
    private void fetchData(final int defaultmonth, final int defaultyear, final int geOID) {
        final String keyPair = defaultmonth + "/" + defaultyear + "/" + geOID;
        // The database read runs in doInBackground off the main thread, and the result is handled
        // in onPostExecute back on the main thread, where views may be touched.
        AsyncTask<String, String, String> async = new AsyncTask<String, String, String>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(String... strings) {
                // null means "nothing cached"; it stays null when the query fails or no record's
                // type equals the key.
                String pancData = null;
                try {
                    // The helper is queried with the key, and the loop still checks each record's
                    // type, taking the first one that matches without regard to case.
                    ArrayList<SQLData> data = (ArrayList<SQLData>) dbHelper.getPnachangData(keyPair);
                    if (data.size() > 0) //Yes Data is stored in Database
                    {
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).getType().equalsIgnoreCase(keyPair)) //Data of this particular month is stored.
                            {
                                pancData = data.get(i).getData();
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any failure, including a failed cast or a null list, is logged and treated
                    // as a cache miss, which leads to the API path below.
                    e.printStackTrace();
                }
                return pancData;
            }

            @Override
            protected void onPostExecute(String s) {
                // Cached text is not rendered directly; checkFroDatesAvailable first confirms that
                // the selected day exists in it.
                if (s != null) //Data available, do parsing and showing Data.
                {
                    try {
                        checkFroDatesAvailable(s);//Yes data is available for this month,
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else //No data available, call Api if internet available.
                {
                    if (Util.isConnectingToInternet(context)) {
                        // Takes the day, month, year and geo code from the activity fields rather
                        // than the task's parameters; with the current callers both hold the same
                        // values.
                        apiCallingDayPan(selectedDay, LanvomexActivity.this.defaultmonth,
                                LanvomexActivity.this.defaultyear, LanvomexActivity.this.geOID);
                    } else {
                        // Offline with no cache: only a centered toast is shown, and the views
                        // keep whatever they showed before.
                        Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.internet_con_toast_msg), Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                }
            }
        };
        async.execute();
    }

    /**
     * Requests one day's lanvomex by POST. Success goes to VolleyResponseHandler, which calls
     * parseJson with -2. Failures are sorted by type in the error listener: offline, network,
     * server and parse errors show a toast, and timeouts re-issue the request up to twice more
     * before showing it.
     */
    private void apiCallingDayPan(final int defaultDay, final int defaultmonth,
                                  final int defaultyear, int geOID) {
        // Reset so that the next cache check starts from "not found".
        isCompared = false;
        JSONObject requestBody = new JSONObject();
        try {
            // Day, Month and Year are the selected date with a 1-based month; MonthId, CalcMethod,
            // IPAdress and IsSendFastival are sent as fixed values on every request.
            requestBody.put("Day", defaultDay);
            requestBody.put("Month", defaultmonth);
            requestBody.put("Year", defaultyear);
            requestBody.put("GeoId", geOID);
            requestBody.put("MonthId", 1);
            requestBody.put("CalcMethod", 0);
            requestBody.put("IPAdress", "");
            requestBody.put("IsSendFastival", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // One request queue serves every call of this screen, including each timeout re-issue.
        if (queue == null) queue = Volley.newRequestQueue(context);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                Constant.Live_URL_AP +"GetLanvomexForOneDay", requestBody, new VolleyResponseHandler(),
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Connectivity is checked first, so an offline device always gets the
                        // toast whatever the error type is.
                        if (!Util.isConnectingToInternet(context)) {
                            Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.internet_con_toast_msg), Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        } else if (error instanceof NoConnectionError || error instanceof NetworkError) {
                            showConnectionError(defaultDay, defaultmonth, defaultyear, geOID);
                        } else if (error instanceof ServerError) {
                            showConnectionError(defaultDay, defaultmonth, defaultyear, geOID);
                        } else if (error instanceof ParseError) {
                            showConnectionError(defaultDay, defaultmonth, defaultyear, geOID);
                        } else if (error instanceof TimeoutError) {
                            // For example: the first timeout sets retryCount to 1 and re-sends, the
                            // second sets it to 2 and re-sends, and the third resets it to 0 and
                            // shows the toast. Each of these requests already carries Volley's own
                            // retries from the policy below.
                            retryCount++;
                            if (retryCount == 3) {
                                retryCount = 0;
                                showConnectionError(defaultDay, defaultmonth, defaultyear, geOID);
                            } else {
                                apiCallingDayPan(defaultDay, defaultmonth, defaultyear, geOID);
                            }
                        }
                    }
                });
        // 6000 ms per attempt with 3 retries and a backoff multiplier of 0, so the timeout never
        // grows: up to four attempts of 6 s each before the error listener runs.
        int socketTimeout = 6000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 3, 0.0F);
        jsonObjectRequest.setRetryPolicy(policy);
        queue.add(jsonObjectRequest);
    }

    /**
     * Every failure branch of the error listener ends here with the same centered connection toast
     * used elsewhere in this class.
     */
    public void showConnectionError(int defaultDay, int defaultmonth, int defaultyear, int geOID) {
        Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.internet_con_toast_msg), Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Checks whether the cached month text contains the selected date. It formats the selected day
     * as dd/MM/yyyy, converts each CAL entry's GD tick value to the same format and compares the
     * two strings. On a match it renders that cached text; otherwise it asks the server for the
     * single day, or shows the offline toast.
     */
    private void checkFroDatesAvailable(String monthJson) {
        Calendar calender = Calendar.getInstance();
        calender.set(Calendar.DATE, selectedDay);
        // Calendar months are zero-based, hence the -1 on the 1-based defaultmonth; the time of
        // day stays at now, which does not matter because only the date is formatted.
        calender.set(Calendar.MONTH, defaultmonth - 1);
        calender.set(Calendar.YEAR, defaultyear);
        SimpleDateFormat dateFormate = new SimpleDateFormat("dd/MM/yyyy");
        // e.g. day 5 of month 3 formats as "05/03/" followed by the four-digit year, matching the
        // pattern used for the entries below.
        String defaultDateValue = dateFormate.format(calender.getTime());//selected date

        try {
            JSONObject jsonobj = new JSONObject(monthJson);
            // Month data is expected under GetMonthLanvomexForCDNResult.RV.CAL; a missing level
            // throws JSONException, which is caught at the end, and then neither parsing nor an
            // API call happens.
            JSONArray jsonArray = jsonobj.getJSONObject("GetMonthLanvomexForCDNResult")
                    .getJSONObject("RV")
                    .getJSONArray("CAL");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonobj2 = jsonArray.getJSONObject(i);
                if (jsonobj2.has("GD")) {
                    // GD holds ticks as a string; Long.parseLong throws NumberFormatException on
                    // non-numeric text, and the catch below covers only JSONException.
                    String date = jsonobj2.getString("GD");
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                    // fromDotNetTicks gives an absolute instant, and this formatter uses the
                    // device time zone, so the compared date is the local calendar date of that
                    // instant.
                    String dateResponse = dateFormat.format(fromDotNetTicks(Long.parseLong(date)));
                    // The first match wins and the loop stops there, so gridPosition and
                    // isCompared = true are left as set; any later non-matching entry would
                    // otherwise reset isCompared.
                    if (defaultDateValue.equals(dateResponse)) {
                        isCompared = true;
                        gridPosition = i;
                        break;
                    } else {
                        isCompared = false;
                    }
                } else {
                    isCompared = false;
                }
            }

            //parse the Data according to the date.......
            if (isCompared) {
                parseJson(monthJson, gridPosition);
            } else {
                if (Util.isConnectingToInternet(context)) {
                    apiCallingDayPan(selectedDay, defaultmonth, defaultyear, geOID);
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(),
                            getString(R.string.internet_con_toast_msg), Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Success listener for the day request; the whole response object is turned back into text so
     * parseJson can handle cached and network data through the same path.
     */
    class VolleyResponseHandler implements Response.Listener<JSONObject> {
        @Override
        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        public void onResponse(JSONObject response) {

            // An answer ends the run of timeouts.
            retryCount = 0;
            // -2 is the sentinel that tells parseJson there is no cached month entry to look up.
            parseJson(response.toString(), -2);
        }
    }

    /**
     * Converts .NET ticks (100-ns units) to a java.util.Date by subtracting the tick count at the
     * Unix epoch and dividing by 10,000. For example, that epoch count plus 36,000,000,000 ticks
     * gives 3,600,000 ms, one hour after the epoch.
     */
    public Date fromDotNetTicks(long ticks) {
        return new Date((ticks - netEpocTicksConv) / 10000L);
    }

    /**
     * Fills every field of the screen from one day object. Each key is optional and handled by its
     * own setter, and keys that are absent leave the matching view as it was. Order matters: GD
     * runs before MR, MS, VK and SYG, because their tooltips read gdTicks. JSONException from any
     * step ends the parse early, but the scroll view is still made visible.
     */
    private void parseJson(String jsonText, int positon) {

        try {
            JSONObject dayObject;
            // For any position other than -2 the cached month structure is walked down to that CAL
            // entry; a missing level throws here, before any field is set.
            if (positon != -2)
                dayObject = new JSONObject(jsonText).getJSONObject("GetMonthLanvomexForCDNResult")
                        .getJSONObject("RV")
                        .getJSONArray("CAL")
                        .getJSONObject(positon);
            else {
                // A one-day reply holds the day at GetLanvomexForOneDayResult.RV.CAL[0]; text
                // without that path throws JSONException, and no field is updated.
                dayObject = new JSONObject(jsonText)
                        .getJSONObject("GetLanvomexForOneDayResult")
                        .getJSONObject("RV")
                        .getJSONArray("CAL")
                        .getJSONObject(0);
            }
            if (dayObject != null) {

                //AM
                if (dayObject.has("AM")) {
                    amanta.setText("" + dayObject.getString("AM"));
                }

                //AMG
                if (dayObject.has("AMG")) {
                    setAMGData(dayObject.getJSONArray("AMG"));
                }

                //AMT
                if (dayObject.has("AMT")) {
                    setAMTData(dayObject.getJSONObject("AMT"));
                }

                //DK
                if (dayObject.has("DK")) {
                    setDKData(dayObject.getJSONArray("DK"));
                }

                //FK
                if (dayObject.has("FK")) {
                    setFKData(dayObject.getString("FK"));
                }

                //GD
                if (dayObject.has("GD")) {
                    // GD must be handled before any clickable time is built, because commonClick
                    // later derives the next day's date from the gdTicks value stored here.
                    setGDData(dayObject.getLong("GD"));
                }

                //GK
                if (dayObject.has("GK")) {
                    setGKData(dayObject.getJSONObject("GK"));
                }

                //HD
                if (dayObject.has("HD")) {
                    // HD is shown together with TID; getString throws when TID is absent, and that
                    // ends the parse at this point.
                    setHDData(dayObject.getString("HD"), dayObject.getString("TID"));
                }

                //MR
                if (dayObject.has("MR")) {
                    // A missing MR is passed on as -1, which setMRData shows as the no-moon-rise
                    // text instead of a time.
                    setMRData(dayObject.getLong("MR"));
                }else{
                    setMRData(-1L);
                }

                //MS
                if (dayObject.has("MS")) {
                    setMSData(dayObject.getLong("MS"));
                }

                //MSN
                if (dayObject.has("MSN")) {
                    setMSNData(dayObject.getString("MSN"));
                }

                //NK
                if (dayObject.has("NK")) {
                    setNKData(dayObject.getString("NK"));
                }

                //PK
                if (dayObject.has("PK")) {
                    setPKData(dayObject.getString("PK"), dayObject);
                }

                //PM
                if (dayObject.has("PM")) {
                    setPMData(dayObject.getString("PM"));
                }

                //RK
                if (dayObject.has("RK")) {
                    setRKData(dayObject.getJSONObject("RK"));
                }

                //SK
                if (dayObject.has("SK")) {
                    setSKData(dayObject.getString("SK"));
                }

                //SKN
                if (dayObject.has("SKN")) {
                    String skippedKaranaText = dayObject.getString("SKN");
                    // Each skipped block is made visible only when its key exists and is hidden
                    // otherwise, so a value left over from a previous day cannot stay on screen.
                    skippedKaranLayout.setVisibility(View.VISIBLE);
                    skippedKaranLayout.invalidate();
                    setSKNData(skippedKaranaText);
                } else {
                    skippedKaranLayout.setVisibility(View.GONE);
                    skippedKaranLayout.invalidate();
                }

                //SR
                if (dayObject.has("SR")) {
                    // Sunrise and sunset tick values become HH:mm text through dateTimeLongToDate,
                    // with midnight hours shown as 24; these calls also rewrite isAbove24Hour.
                    pSunrise.setText("" + dateTimeLongToDate(dayObject.getLong("SR")));
                }
                //SS
                if (dayObject.has("SS")) {
                    pSunset.setText("" + dateTimeLongToDate(dayObject.getLong("SS")));
                }
                //SSN
                if (dayObject.has("SSN")) {
                    sunSign.setText(dayObject.getString("SSN"));
                }
                //SSV
                if (dayObject.has("SSV")) {
                    // The SSV value is written both to the header samvat view and to the detail
                    // samvat view.
                    String samvatText = dayObject.getString("SSV");
                    pSamvat.setText(samvatText);
                    sakasamvat.setText(samvatText);
                }

                //STH
                if (dayObject.has("STH")) {
                    skippedTithiLayout.setVisibility(View.VISIBLE);
                    skippedTithiLayout.invalidate();
                    setSTHData(dayObject.getString("STH"));
                } else {
                    skippedTithiLayout.setVisibility(View.GONE);
                    skippedTithiLayout.invalidate();
                }

                //TH
                if (dayObject.has("TH")) {
                    setTHData(dayObject.getString("TH"));
                }

                //VK
                if (dayObject.has("VK")) {
                    setVKData(dayObject.getJSONArray("VK"));
                }

                //YG
                if (dayObject.has("YG")) {
                    setYGData(dayObject.getString("YG"));
                }

                //YGK
                if (dayObject.has("YGK")) {
                    setYGKData(dayObject.getJSONObject("YGK"));
                }

                //SNK
                if (dayObject.has("SNK")) {
                    String skippedNakshatraText = dayObject.getString("SNK");
                    skippedNakstraLayout.setVisibility(View.VISIBLE);
                    skippedNakstraLayout.invalidate();
                    setSNKData(skippedNakshatraText);
                } else {
                    skippedNakstraLayout.setVisibility(View.GONE);
                    skippedNakstraLayout.invalidate();
                }

                //SYG
                if (dayObject.has("SYG")) {
                    String skippedYogaText = dayObject.getString("SYG");
                    skippedYogaLayout.setVisibility(View.VISIBLE);
                    skippedYogaLayout.invalidate();
                    setSYGData(skippedYogaText);
                } else {
                    skippedYogaLayout.setVisibility(View.GONE);
                    skippedYogaLayout.invalidate();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached even after a caught JSONException, so the content appears with whatever fields
        // were set before the failure.
        day_panch_sv.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds the AMG rows: one row per entry with start and end times taken from the
     * fractional-hour ST and ET values, or a single "none" row when the array is empty.
     */
    private void setAMGData(JSONArray amgJSONArray) {
        // The placeholder row is inflated before the parent is cleared, and it is used only in the
        // empty case; for a non-empty array each entry inflates its own row.
        View jsonChildView = LayoutInflater.from(context).inflate(R.layout.details_child_layout,
                amgParentLayout, false);
        amgParentLayout.removeAllViews();
        int chilCount = amgJSONArray.length();
        if (chilCount == 0) {
            TextView endTimeTextView = jsonChildView.findViewById(R.id.endTime_tv);
            TextView startTimeTextView = jsonChildView.findViewById(R.id.startTime_tv);
            startTimeTextView.setText(context.getString(R.string.none));
            endTimeTextView.setText(context.getString(R.string.none));
            endTimeTextView.setTypeface(type);
            amgParentLayout.addView(jsonChildView);
            return;
        }
        for (int i = 0; i < chilCount; i++) {
            try {
                JSONObject jsonGetObject = amgJSONArray.getJSONObject(i);
                // ST and ET are fractional hours; getDouble throws JSONException when a key is
                // missing, and the per-entry catch skips only that row.
                Double startTimeAmrita = jsonGetObject.getDouble("ST");
                final Double endTimeAmriat = jsonGetObject.getDouble("ET");
                View childLayout = LayoutInflater.from(context).inflate(R.layout.details_child_layout, amgParentLayout, false);

                TextView startTimeAmritaTextView = childLayout.findViewById(R.id.startTime_tv);
                TextView endTimeAmritaTextView = childLayout.findViewById(R.id.endTime_tv);
                startTimeAmritaTextView.setTypeface(type);
                endTimeAmritaTextView.setTypeface(type);

                String startTimeAmritaValue = doubleToDate(startTimeAmrita);
                String endTimeAmritaValue = doubleToDate(endTimeAmriat);

                // doubleToDate returns "H M" separated by a space, e.g. 13.75 gives "13 45", so
                // field 0 is the hour and field 1 the minute.
                String[] startArray = startTimeAmritaValue.split("\\s");
                String[] endArray = endTimeAmritaValue.split("\\s");
                int startHour = Integer.parseInt(startArray[0].trim());
                int endHour = Integer.parseInt(endArray[0].trim());
                int startMint = Integer.parseInt(startArray[1].trim());
                int endMint = Integer.parseInt(endArray[1].trim());
                // Both branches give the same zero-padded text; hours of 24 or more are kept as
                // they are, e.g. 25.5 shows as "25:30", not converted to the next day's clock
                // time.
                if (startHour >= 24) {
                    SpannableString startSpannable = new SpannableString(placeZeroIfNeede(startHour) + ":" + placeZeroIfNeede(startMint));
                    startTimeAmritaTextView.setText(startSpannable);
                } else {
                    startTimeAmritaTextView.setText(placeZeroIfNeede(startHour) + ":" + placeZeroIfNeede(startMint));
                }
                if (endHour >= 24) {
                    SpannableString endSpannable = new SpannableString(placeZeroIfNeede(endHour) + ":" + placeZeroIfNeede(endMint));
                    endTimeAmritaTextView.setText(endSpannable);
                } else {
                    endTimeAmritaTextView.setText(placeZeroIfNeede(endHour) + ":" + placeZeroIfNeede(endMint));
                }
                amgParentLayout.addView(childLayout);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fills the AMT start and end views from one ST/ET pair of fractional hours. A converted hour
     * of 0 shows the "none" string instead of a time, so 0.5 (00:30) displays as none, while hours
     * of 24 or more are shown zero-padded as they are.
     */
    private void setAMTData(JSONObject jsonObject) {
        try {
            final Double endTimeAbhijit = jsonObject.getDouble("ET");
            final Double startTimeAbhijit = jsonObject.getDouble("ST");

            String startTimeText = doubleToDate(startTimeAbhijit);
            String endTimeText = doubleToDate(endTimeAbhijit);
            String[] startArray = startTimeText.split("\\s");
            String[] endArray = endTimeText.split("\\s");

            int startHour = Integer.parseInt(startArray[0].trim());
            int endHour = Integer.parseInt(endArray[0].trim());
            int startMint = Integer.parseInt(startArray[1].trim());
            int endMint = Integer.parseInt(endArray[1].trim());
            if (startHour >= 24) {
                SpannableString startSpannable = new SpannableString(placeZeroIfNeede(startHour) + ":" + placeZeroIfNeede(startMint));
                abhijit_st.setText(startSpannable);
            } else {
                if(startHour==0){
                    abhijit_st.setText(context.getString(R.string.none));
                }else {
                    abhijit_st.setText(placeZeroIfNeede(startHour) + ":" + placeZeroIfNeede(startMint));
                }
            }
            if (endHour >= 24) {
                SpannableString endSpannable = new SpannableString(placeZeroIfNeede(endHour) + ":" + placeZeroIfNeede(endMint));
                abhijit_et.setText(endSpannable);
            } else {
                if(endHour==0){
                    abhijit_et.setText(context.getString(R.string.none));
                }else {
                    abhijit_et.setText(placeZeroIfNeede(endHour) + ":" + placeZeroIfNeede(endMint));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same row building as the AMG setter, for the DK array into parentLay; here one catch wraps
     * the whole loop, so a malformed entry stops all the rows after it.
     */
    private void setDKData(JSONArray jsonArray) {
        try {
            // Inflating the Layout (Frame_Layout) and adding it to Parent LinearLayout
            View jsonChildView = LayoutInflater.from(context).inflate(R.layout.details_child_layout, parentLay, false);
            parentLay.removeAllViews();
            int json_array_length = jsonArray.length();
            if (json_array_length == 0) {
                TextView endTimeTextView = jsonChildView.findViewById(R.id.endTime_tv);
                TextView startTimeTextView = jsonChildView.findViewById(R.id.startTime_tv);
                startTimeTextView.setText(context.getString(R.string.none));
                endTimeTextView.setText(context.getString(R.string.none));
                endTimeTextView.setTypeface(type);
                parentLay.addView(jsonChildView);
                return;
            }
            for (int i = 0; i < json_array_length; i++) {
                // The cast throws ClassCastException for a non-object element, which the broad
                // catch below absorbs.
                JSONObject jsonObj2 = (JSONObject) jsonArray.get(i);
                final Double startTimeDk = jsonObj2.getDouble("ST");
                Double endTimeDk = jsonObj2.getDouble("ET");
                String startTime = doubleToDate(startTimeDk);
                String endTime = doubleToDate(endTimeDk);
                String[] startArray = startTime.split("\\s");
                String[] endArray = endTime.split("\\s");
                int startHour = Integer.parseInt(startArray[0].trim());
                int endHour = Integer.parseInt(endArray[0].trim());
                int startMint = Integer.parseInt(startArray[1].trim());
                int endMint = Integer.parseInt(endArray[1].trim());

                View childLayout = LayoutInflater.from(context).inflate(R.layout.details_child_layout, parentLay, false);

                TextView endTimeDkTextView = childLayout.findViewById(R.id.endTime_tv);
                TextView startTimeDkTextView = childLayout.findViewById(R.id.startTime_tv);
                startTimeDkTextView.setTypeface(type);
                endTimeDkTextView.setTypeface(type);
                if (startHour >= 24) {
                    SpannableString startSpannable = new SpannableString(placeZeroIfNeede(startHour) + ":" + placeZeroIfNeede(startMint));
                    startTimeDkTextView.setText(startSpannable);

                } else {
                    startTimeDkTextView.setText(placeZeroIfNeede(startHour) + ":" + placeZeroIfNeede(startMint));

                }
                if (endHour >= 24) {
                    SpannableString endSpannable = new SpannableString(placeZeroIfNeede(endHour) + ":" + placeZeroIfNeede(endMint));
                    endTimeDkTextView.setText(endSpannable);
                } else {
                    endTimeDkTextView.setText(placeZeroIfNeede(endHour) + ":" + placeZeroIfNeede(endMint));
                }
                parentLay.addView(childLayout);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows FK text unchanged. When it contains "upto", the token after the last space is split on
     * ':' and its hour decides the branch, e.g. "X upto 25:40" gives hour 25. Both branches
     * display the same text; a token that isn't H:MM makes parseInt throw NumberFormatException.
     */
    private void setFKData(String karanaText) {
        if (karanaText.contains("upto")) {
            final String uptoTime = karanaText.substring(karanaText.lastIndexOf(" ")).trim();
            String[] array = uptoTime.split(":");
            int hour = Integer.parseInt(array[0].trim());
            int mint = Integer.parseInt(array[1].trim());
            if (hour >= 24) {
                SpannableString spannableString = new SpannableString(karanaText);
                first_karana.setText(spannableString);
            } else {
                first_karana.setText(karanaText);
            }
        } else {
            first_karana.setText(karanaText);
        }
    }

    /**
     * Stores the day's tick value for commonClick and shows its weekday; the weekday is the first
     * token of Date.toString, which is rendered in the device time zone.
     */
    private void setGDData(Long gdLong) {
        Date date = fromDotNetTicks(gdLong);
        date.getDate();
        gdTicks = gdLong;
        String dayName = fromDotNetTicks(gdTicks).toString();
        // Date.toString starts with the three-letter English weekday, e.g. "Mon", and field 0 is
        // passed to Util.changeDayName for both weekday views.
        String[] arrayDate = dayName.split("\\s");
        day2.setText(Util.changeDayName(arrayDate[0]));
        // The year shown comes from the selected defaultyear, not from the GD value.
        pMonthYear.setText(" " + defaultyear);
        txt_weekdayname.setText(Util.changeDayName(arrayDate[0]) + " ");
    }

    /**
     * Fills the Gulikai start and end views with the same rules as the AMT setter: hour 0 shows
     * none, any other hour is zero-padded, and hours of 24 or more keep their value.
     */
    private void setGKData(JSONObject jsonObject) {
        try {
            final Double endTimeGK = jsonObject.getDouble("ET");
            final Double startTimeGK = jsonObject.getDouble("ST");

            String startTimeText = doubleToDate(startTimeGK);
            String endTimeText = doubleToDate(endTimeGK);

            String[] startArray = startTimeText.split("\\s");
            String[] endArray = endTimeText.split("\\s");

            int startHour = Integer.parseInt(startArray[0].trim());
            int endHour = Integer.parseInt(endArray[0].trim());
            int startMint = Integer.parseInt(startArray[1].trim());
            int endMint = Integer.parseInt(endArray[1].trim());

            if (startHour >= 24) {
                SpannableString startSpannable = new SpannableString(placeZeroIfNeede(startHour) + ":" + placeZeroIfNeede(startMint));
                gulikaiKalam_st.setText(startSpannable);
            } else {
                if(startHour==0){
                    gulikaiKalam_st.setText(context.getString(R.string.none));
                }
                else {
                    gulikaiKalam_st.setText(placeZeroIfNeede(startHour) + ":" + placeZeroIfNeede(startMint));
                }
            }

            if (endHour >= 24) {
                SpannableString endSpannable = new SpannableString(placeZeroIfNeede(endHour) + ":" + placeZeroIfNeede(endMint));
                gulikaiKalam_et.setText(endSpannable);
            } else {
                if(endHour==0){
                    gulikaiKalam_et.setText(context.getString(R.string.none));
                }
                else {
                    gulikaiKalam_et.setText(placeZeroIfNeede(endHour) + ":" + placeZeroIfNeede(endMint));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the moon icon: any HD text containing Amavasya uses m30, and Purnima uses m15.
     * Otherwise the drawable name is "m" plus the first comma-separated part of TID, e.g. TID
     * "7,8" gives m7.
     */
    private void setHDData(String response, String tid) {
        if (response.contains("Amavasya")) {
            icons.setImageDrawable(context.getResources().getDrawable(R.drawable.m30));
        } else if (response.contains("Purnima")) {
            icons.setImageDrawable(context.getResources().getDrawable(R.drawable.m15));
        } else {
            // Only the part before the first comma is used, with whitespace trimmed, so a TID of "
            // 12 " gives m12.
            String imgaeTest = "m" + tid.split(",")[0].trim();
            icons.setImageDrawable(getDrawableByName(imgaeTest));
        }
    }

    /**
     * Looks up a drawable by name at run time; getIdentifier returns 0 for an unknown name, and
     * getDrawable(0) then throws Resources.NotFoundException.
     */
    public Drawable getDrawableByName(String name) {
        Resources resources = context.getResources();
        return resources.getDrawable(resources.getIdentifier(name, "drawable", context.getPackageName()));
    }

    /**
     * Shows the moonrise time. -1 means no moonrise and shows the fixed string; otherwise the
     * ticks become HH:mm, and a time in the 24 hour becomes an underlined clickable span whose tap
     * calls commonClick. For example, ticks at 00:20 give "24:20", which sets the flag, and
     * tapping shows the next day with 00:20.
     */
    private void setMRData(Long mrLong) {
        try {
            if(mrLong==-1){
                pMoonrise.setText(context.getResources().getString(R.string.no_moon_rise));
            }else {
                final String montime = dateTimeLongToDate(mrLong);
                // The minute part is taken from this array and the hour from a fresh split inside
                // onClick; both come from the same montime string.
                final String[] moon_rise = montime.split(":");
                SpannableString spannableString = new SpannableString(montime);
                spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
                spannableString.setSpan(new BackgroundColorSpan(context.getResources().getColor(R.color.spanTextColor)), 0, spannableString.length() - 1, 0);
                // isAbove24Hour was set by the dateTimeLongToDate call just above, so this branch
                // reflects this moonrise value and not an earlier conversion.
                if (isAbove24Hour == 0) {
                    pMoonrise.setText("" + montime);
                } else {
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            String[] moon_rise_new = montime.split(":");
                            commonClick(pMoonrise, Integer.parseInt(moon_rise_new[0].trim()), Integer.parseInt(moon_rise[1].trim()));
                        }
                    }, 0, spannableString.length(), 0);
                    // LinkMovementMethod is required for a ClickableSpan inside a TextView to
                    // receive taps; without it the span only shows its styling.
                    pMoonrise.setMovementMethod(LinkMovementMethod.getInstance());
                    pMoonrise.setText(spannableString);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a .NET tick value into "HH:mm" in UTC clock fields, with hour 0 shown as 24. As a side
     * effect it sets isAbove24Hour to 1 only for that case, since SimpleDateFormat's HH never goes
     * past 23. For example, ticks for 00:15 return "24:15", and 13:05 returns "13:05" with the
     * flag at 0.
     */
    public String dateTimeLongToDate(long responseDate) {

        TimeZone timeZone = TimeZone.getTimeZone("GMT+05:30");
        Date dateNew = null;
        try {
            // Ticks are in 100-ns units: subtracting the epoch tick count and dividing by 10,000
            // gives milliseconds since the Unix epoch.
            dateNew = new Date((responseDate - netEpocTicksConv) / 10000);
        } catch (Exception e) {
            e.printStackTrace();
        }

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        // Formatting in UTC keeps the clock fields of the tick value as they are, with no shift
        // for the device time zone.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        String time = sdf.format(dateNew);
        String[] timeArry = time.split(":");
        int hourValue = Integer.parseInt(timeArry[0]);
        int minuteValue = Integer.parseInt(timeArry[1]);
        String hourText = "", minuteText = "";

        // Both parts are already two digits from the format; these branches restore the leading
        // zero that parseInt removed, e.g. "07" becomes 7 and then "07" again.
        if (hourValue < 10) {
            hourText = "0" + hourValue;
        } else {
            hourText = "" + hourValue;
        }
        if (minuteValue < 10) {
            minuteText = "0" + minuteValue;
        } else {
            minuteText = "" + minuteValue;
        }

        // midnight is shown as 24
        if (hourValue == 0) {
            hourText = "24";
            hourValue = 24;
        }

        // Only 24 can reach this branch, so the flag marks exactly the times in the midnight hour.
        if (hourValue >= 24) {
            isAbove24Hour = 1;
        } else {
            isAbove24Hour = 0;
        }

        return hourText + ":" +minuteText ;
    }

    /**
     * Shows the moonset time with the same rules as the moonrise setter but without the -1 case:
     * plain text normally, or a clickable underlined span for times in the 24 hour that opens the
     * next-day tooltip.
     */
    private void setMSData(Long msLong) {
        final String montime = dateTimeLongToDate(msLong);
        final String[] moonset = montime.split(":");
        SpannableString spannableString = new SpannableString(montime);
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        spannableString.setSpan(new BackgroundColorSpan(context.getResources().getColor(R.color.spanTextColor)), 0, spannableString.length() - 1, 0);
        if (isAbove24Hour == 0) {
            pMoonSet.setText("" + montime);
        } else {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    String[] moonset_new = montime.split(":");
                    commonClick(pMoonSet, Integer.parseInt(moonset_new[0].trim()), Integer.parseInt(moonset[1].trim()));
                }
            }, 0, spannableString.length(), 0);
            pMoonSet.setMovementMethod(LinkMovementMethod.getInstance());
            pMoonSet.setText(spannableString);
        }
    }

    /**
     * Shows MSN text unchanged; when it contains "upto", the hour of its last token picks the
     * branch, and both branches display the same text.
     */
    private void setMSNData(String moonSignText) {
        if (moonSignText.contains("upto")) {
            String uptoTime = moonSignText.substring(moonSignText.lastIndexOf(" ")).trim();
            String[] array = uptoTime.split(":");
            int hour = Integer.parseInt(array[0].trim());
            int mint = Integer.parseInt(array[1].trim());
            if (hour >= 24) {
                SpannableString spannableString = new SpannableString(moonSignText);
                moonsign.setText(spannableString);
            } else {
                moonsign.setText(moonSignText);
            }
        } else {
            moonsign.setText(moonSignText);
        }
    }

    /**
     * Shows the nakshatra text unchanged; the "upto" hour check only chooses between a
     * SpannableString and plain text with the same content.
     */
    private void setNKData(String nakshatraText) {
        if (nakshatraText.contains("upto")) {
            String uptoTime = nakshatraText.substring(nakshatraText.lastIndexOf(" ")).trim();
            String[] array = uptoTime.split(":");
            int hour = Integer.parseInt(array[0].trim());
            int mint = Integer.parseInt(array[1].trim());
            if (hour >= 24) {
                SpannableString spannableString = new SpannableString(nakshatraText);
                nakshtra.setText(spannableString);
            } else {
                nakshtra.setText(nakshatraText);
            }
        } else {
            nakshtra.setText(nakshatraText);
        }
    }

    /**
     * Header text: PK "S" gives "Shukla, " plus the first word of TH, and any other value gives
     * "Krushna, "; e.g. TH "Dwitiya upto 14:20" gives "Shukla, Dwitiya", and a TH without a space
     * is shown whole.
     */
    private void setPKData(String paksha, JSONObject dayObject) {
        try {
            if (paksha.equals("S")) {
                // Only the tithi's first word, up to the first space, reaches the header.
                pTithi.setText("Shukla, " + dayObject.getString("TH").split(" ")[0]);
                paksh1.setText(context.getString(R.string.shukla));
            } else {
                pTithi.setText("Krushna, " + dayObject.getString("TH").split(" ")[0]);
                paksh1.setText(context.getString(R.string.krishna));
            }
        } catch (Exception e) {
        }

    }

    /**
     * The same PM value fills both the detail purnimanta view and the header month name.
     */
    private void setPMData(String purnimantaMonth) {
        purnimanta.setText(purnimantaMonth);
        pMonthName.setText(purnimantaMonth);
    }

    /**
     * Fills the Rahu Kalam start and end views: converted hour 0 shows none, other hours are
     * zero-padded, and hours of 24 or more keep their value, e.g. 24.25 gives "24:15".
     */
    private void setRKData(JSONObject jsonRahukaalObj) {
        try {
            final Double endTimeRK = jsonRahukaalObj.getDouble("ET");
            final Double startTimeRK = jsonRahukaalObj.getDouble("ST");

            String startTimeText = doubleToDate(startTimeRK);
            String endTimeText = doubleToDate(endTimeRK);

            String[] startArray = startTimeText.split("\\s");
            String[] endArray = endTimeText.split("\\s");
            int startHour = Integer.parseInt(startArray[0].trim());
            int endHour = Integer.parseInt(endArray[0].trim());
            int startMint = Integer.parseInt(startArray[1].trim());
            int endMint = Integer.parseInt(endArray[1].trim());

            if (startHour >= 24) {
                SpannableString startSpannable = new SpannableString(placeZeroIfNeede(startHour) + ":" + placeZeroIfNeede(startMint));
                rahuKalam_st.setText(startSpannable);
            } else {
                if(startHour==0){
                    rahuKalam_st.setText(context.getString(R.string.none));
                }
                else {
                    rahuKalam_st.setText(placeZeroIfNeede(startHour) + ":" + placeZeroIfNeede(startMint));
                }
            }

            if (endHour >= 24) {
                SpannableString endSpannable = new SpannableString(placeZeroIfNeede(endHour) + ":" + placeZeroIfNeede(endMint));
                rahuKalam_et.setText(endSpannable);
            } else {
                if(endHour==0){
                    rahuKalam_et.setText(context.getString(R.string.none));
                }else{
                    rahuKalam_et.setText(placeZeroIfNeede(endHour) + ":" + placeZeroIfNeede(endMint));
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the second karana text unchanged; when it contains "upto", the hour of its last
     * space-separated token picks between two branches with the same result.
     */
    private void setSKData(String skResponse) {
        if (skResponse.contains("upto")) {
            String uptoTime = skResponse.substring(skResponse.lastIndexOf(" ")).trim();
            String[] array = uptoTime.split(":");
            int hour = Integer.parseInt(array[0].trim());
            int mint = Integer.parseInt(array[1].trim());
            if (hour >= 24) {
                SpannableString spannableString = new SpannableString(skResponse);
                second_karana.setText(spannableString);
            } else {
                second_karana.setText(skResponse);
            }

        } else {
            second_karana.setText(skResponse);
        }
    }

    /**
     * Fills the skipped karana view; parseJson has already made its layout visible before calling
     * this, and the text is shown unchanged.
     */
    private void setSKNData(String skippedKaranaText) {
        if (skippedKaranaText.contains("upto")) {
            String uptoTime = skippedKaranaText.substring(skippedKaranaText.lastIndexOf(" ")).trim();
            String[] array = uptoTime.split(":");
            int hour = Integer.parseInt(array[0].trim());
            int mint = Integer.parseInt(array[1].trim());
            if (hour >= 24) {
                SpannableString spannableString = new SpannableString(skippedKaranaText);
                skipKaran.setText(spannableString);
            } else {

                skipKaran.setText(skippedKaranaText);
            }

        } else {
            skipKaran.setText(skippedKaranaText);
        }
    }

    /**
     * Fills the skipped tithi view with the STH text as given; the "upto" token is parsed only to
     * pick the branch.
     */
    private void setSTHData(String skippedTithiText) {
        if (skippedTithiText.contains("upto")) {
            String uptoTime = skippedTithiText.substring(skippedTithiText.lastIndexOf(" ")).trim();
            String[] array = uptoTime.split(":");
            int hour = Integer.parseInt(array[0].trim());
            int mint = Integer.parseInt(array[1].trim());
            if (hour >= 24) {
                SpannableString spannableString = new SpannableString(skippedTithiText);
                skipTithi.setText(spannableString);
            } else {

                skipTithi.setText(skippedTithiText);
            }

        } else {
            skipTithi.setText(skippedTithiText);
        }
    }

    /**
     * Shows the tithi text unchanged. The hour after "upto" is parsed, e.g. "upto 26:05" gives 26,
     * and a token without a colon makes the array index or parseInt throw.
     */
    private void setTHData(String thresponse) {
        if (thresponse.contains("upto")) {
            final String uptoTime = thresponse.substring(thresponse.lastIndexOf(" ")).trim();
            String[] timeParts = uptoTime.split(":");
            int hour = Integer.parseInt(timeParts[0].trim());
            int mint = Integer.parseInt(timeParts[1].trim());
            if (hour >= 24) {
                SpannableString spannableString = new SpannableString(thresponse);
                tithi2.setText(spannableString);
            } else {
                tithi2.setText(thresponse);
            }
        } else {
            tithi2.setText(thresponse);
        }
    }

    /**
     * Rebuilds the VK rows like the AMG setter. Here, times with an hour of 24 or more become
     * underlined black clickable spans, and a tap calls commonClick with that row's own hour and
     * minute, showing the next day's date and clock time.
     */
    private void setVKData(JSONArray vrajKaalArray) {
        View jsonChildView = LayoutInflater.from(context).inflate(R.layout.details_child_layout,
                vkParentLayout, false);
        vkParentLayout.removeAllViews();
        int chilCount = vrajKaalArray.length();
        // An empty array still leaves one row with "none" in both columns, so the section never
        // collapses to nothing.
        if (chilCount == 0) {
            TextView endTimeTextView = jsonChildView.findViewById(R.id.endTime_tv);
            TextView startTimeTextView = jsonChildView.findViewById(R.id.startTime_tv);
            startTimeTextView.setText(context.getString(R.string.none));
            endTimeTextView.setText(context.getString(R.string.none));
            endTimeTextView.setTypeface(type);
            vkParentLayout.addView(jsonChildView);
            return;
        }
        for (int i = 0; i < chilCount; i++) {
            try {
                JSONObject jsonGetObject = vrajKaalArray.getJSONObject(i);
                final Double startTimeVrajKaal = jsonGetObject.getDouble("ST");
                final Double endTimeVrajKaal = jsonGetObject.getDouble("ET");
                View childLayout = LayoutInflater.from(context).inflate(R.layout.details_child_layout, vkParentLayout, false);

                TextView startTimeVrajKaalTextView = childLayout.findViewById(R.id.startTime_tv);
                TextView endTimeVarjKaalTextView = childLayout.findViewById(R.id.endTime_tv);
                startTimeVrajKaalTextView.setTypeface(type);
                endTimeVarjKaalTextView.setTypeface(type);

                String startTimeVrajKaalValue = doubleToDate(startTimeVrajKaal);
                String endTimeVrajKaalValue = doubleToDate(endTimeVrajKaal);
                String[] startArray = startTimeVrajKaalValue.split("\\s");
                String[] endArray = endTimeVrajKaalValue.split("\\s");
                int startHour = Integer.parseInt(startArray[0].trim());
                int endHour = Integer.parseInt(endArray[0].trim());
                int startMint = Integer.parseInt(startArray[1].trim());
                int endMint = Integer.parseInt(endArray[1].trim());
                // The click handler captures this row's start hour, minute and TextView, so each
                // row's tooltip shows its own time, e.g. 25:10 shows the next day at 01:10.
                if (startHour >= 24) {
                    SpannableString startSpannable = new SpannableString(placeZeroIfNeede(startHour) + ":" + placeZeroIfNeede(startMint));
                    startSpannable.setSpan(new UnderlineSpan(), 0, startSpannable.length(), 0);
                    startSpannable.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            commonClick(startTimeVrajKaalTextView, startHour, startMint);
                        }
                    }, 0, startSpannable.length(), 0);
                    startSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_black)), 0, startSpannable.length(), 0);
                    startTimeVrajKaalTextView.setText(startSpannable);
                    // The movement method is set on the row's TextView so that the clickable span
                    // receives taps.
                    startTimeVrajKaalTextView.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    startTimeVrajKaalTextView.setText(placeZeroIfNeede(startHour) + ":" + placeZeroIfNeede(startMint));
                }
                if (endHour >= 24) {
                    SpannableString endSpannable = new SpannableString(placeZeroIfNeede(endHour) + ":" + placeZeroIfNeede(endMint));
                    endSpannable.setSpan(new UnderlineSpan(), 0, endSpannable.length(), 0);
                    endSpannable.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            commonClick(endTimeVarjKaalTextView, endHour, endMint);
                        }
                    }, 0, endSpannable.length(), 0);
                    endSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_black)), 0, endSpannable.length(), 0);
                    endTimeVarjKaalTextView.setText(endSpannable);
                    endTimeVarjKaalTextView.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    endTimeVarjKaalTextView.setText(placeZeroIfNeede(endHour) + ":" + placeZeroIfNeede(endMint));
                }
                vkParentLayout.addView(childLayout);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the yoga text unchanged; the hour after "upto" is parsed and picks between two
     * branches that display the same content.
     */
    private void setYGData(String yogaText) {
        if (yogaText.contains("upto")) {
            final String uptoTime = yogaText.substring(yogaText.lastIndexOf(" ")).trim();
            String[] array = uptoTime.split(":");
            int hour = Integer.parseInt(array[0].trim());
            int mint = Integer.parseInt(array[1].trim());
            if (hour >= 24) {
                SpannableString spannableString = new SpannableString(yogaText);
                yoga.setText(spannableString);
            } else {
                yoga.setText(yogaText);
            }
        } else {
            yoga.setText(yogaText);
        }
    }

    /**
     * Fills the Yamaganda start and end views with the same rules as the Rahu and Gulikai setters:
     * hour 0 shows none, other hours are zero-padded, 24 and above keep their value.
     */
    private void setYGKData(JSONObject jsonYogKalaObj) {
        try {
            final Double endTimeYG = jsonYogKalaObj.getDouble("ET");
            final Double startTimeYG = jsonYogKalaObj.getDouble("ST");

            String startTimeText = doubleToDate(startTimeYG);
            String endTimeText = doubleToDate(endTimeYG);

            String[] startArray = startTimeText.split("\\s");
            String[] endArray = endTimeText.split("\\s");
            int startHour = Integer.parseInt(startArray[0].trim());
            int endHour = Integer.parseInt(endArray[0].trim());
            int startMint = Integer.parseInt(startArray[1].trim());
            int endMint = Integer.parseInt(endArray[1].trim());

            if (startHour >= 24) {
                SpannableString startSpannable = new SpannableString(placeZeroIfNeede(startHour) + ":" + placeZeroIfNeede(startMint));
                yamGanda_st.setText(startSpannable);
            } else {
                if(startHour==0){
                    yamGanda_st.setText(context.getString(R.string.none));
                }
                else {
                    yamGanda_st.setText(placeZeroIfNeede(startHour) + ":" + placeZeroIfNeede(startMint));
                }
            }

            if (endHour >= 24) {
                SpannableString endSpannable = new SpannableString(placeZeroIfNeede(endHour) + ":" + placeZeroIfNeede(endMint));
                yamGanda_et.setText(endSpannable);
            } else {
                if(endHour==0){
                    yamGanda_et.setText(context.getString(R.string.none));
                }
                else {
                    yamGanda_et.setText(placeZeroIfNeede(endHour) + ":" + placeZeroIfNeede(endMint));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the skipped nakshatra view with the SNK text as given; the "upto" hour only decides
     * whether a SpannableString wraps it.
     */
    private void setSNKData(String skippedNakshatraText) {
        if (skippedNakshatraText.contains("upto")) {
            String uptoTime = skippedNakshatraText.substring(skippedNakshatraText.lastIndexOf(" ")).trim();
            String[] array = uptoTime.split(":");

            int hour = Integer.parseInt(array[0].trim());
            int mint = Integer.parseInt(array[1].trim());
            if (hour >= 24) {
                SpannableString spannableString = new SpannableString(skippedNakshatraText);
                skippedNak.setText(spannableString);
            } else {
                skippedNak.setText(skippedNakshatraText);
            }
        } else {
            skippedNak.setText(skippedNakshatraText);
        }
    }

    /**
     * Fills the skipped yoga view. When the "upto" hour is 24 or more, the whole text becomes an
     * underlined black clickable span whose tap shows the next day's date with hour minus 24, e.g.
     * "upto 24:50" shows 00:50.
     */
    private void setSYGData(String skippedYogaText) {
        if (skippedYogaText.contains("upto")) {
            String uptoTime = skippedYogaText.substring(skippedYogaText.lastIndexOf(" ")).trim();
            String[] array = uptoTime.split(":");
            int hour = Integer.parseInt(array[0].trim());
            final int mint = Integer.parseInt(array[1].trim());
            if (hour >= 24) {
                SpannableString spannableString = new SpannableString(skippedYogaText);
                spannableString.setSpan(new BackgroundColorSpan(android.R.color.transparent), 0, spannableString.length(), 0);
                spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        try {
                            // hour and mint are captured from the parsed token, and the catch
                            // guards only against a NumberFormatException raised inside the click.
                            commonClick(skipYoga, hour, mint);
                        } catch (NumberFormatException nfe) {
                            nfe.printStackTrace();
                        }

                    }
                }, 0, spannableString.length(), 0);
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_black)), 0, spannableString.length(), 0);
                skipYoga.setText(spannableString);
                skipYoga.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                skipYoga.setText(skippedYogaText);
            }
        } else {
            skipYoga.setText(skippedYogaText);
        }
    }

    // Returns "hours minutes" for a fractional hour value.
    private String doubleToDate(double value) {
        // Splits fractional hours into whole hours and minutes, truncating rather than rounding:
        // 13.75 gives "13 45", and 25.5 gives "25 30". The absolute value is used, so a negative
        // input yields positive parts.
        Double absValue = Math.abs(value);
        int sec = (int) (absValue * 3600.00) % 60;
        return Math.abs((int) value) + " " + (int) (absValue*60.00)%60;
    }

    /**
     * Builds the tooltip text for a time past midnight: it takes the displayed day from gdTicks,
     * adds one day in the device calendar, and appends hours - 24 and the minutes. For example,
     * hours 25 and mint 10 give the next day's "EEE MMM d yyyy" followed by " 01:10".
     */
    public void commonClick(TextView txtview, final int hours, final int mint) {
        Date displayedDay = fromDotNetTicks(gdTicks);
        Calendar c = Calendar.getInstance();
        c.setTime(displayedDay);
        // Calendar.add rolls over month and year ends, so the last day of a month correctly gives
        // the first of the next.
        c.add(Calendar.DATE, 1);
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE MMM d yyyy");
        String dateText = dateFormat.format(c.getTime());
        // Callers pass hours of 24 or more, so hours - 24 is the next day's clock hour.
        dateText = dateText + " " + placeZeroIfNeede(hours - 24) + ":" + placeZeroIfNeede(mint);
        SpannableString ss1 = new SpannableString(dateText);
        ss1.setSpan(new ForegroundColorSpan(Color.WHITE), 0, ss1.length(), 0);
        showToolTip(ss1, txtview);
    }

    /**
     * Pads single-digit values with a leading zero: 5 gives "05", and 10 and above are returned as
     * they are.
     */
    private String placeZeroIfNeede(int number) {
        return (number >= 10) ? Integer.toString(number) : String.format("0%s", Integer.toString(number));
    }

    /**
     * Shows the tooltip text as a centered short toast; the text is turned into a plain String for
     * the toast.
     */
    private void showToolTip(SpannableString ss1, TextView txtview) {
        Toast toast = Toast.makeText(getApplicationContext(), "" + ss1, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu offers consent, contact, privacy, rate and share, handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public void onBackPressed() {
        // finish() after super.onBackPressed() closes the activity even if the default handling
        // leaves it open.
        super.onBackPressed();
        //finish lanvomex detail activity
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen. Consent and privacy open their own activities with CLEAR_TOP,
        // and rate and share need a network connection according to isOnline.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.change_consent:
                Intent intent = new Intent(this, ChangeConsent_Activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.contact:
                // message/rfc822 limits the chooser to mail apps; when no app can handle it,
                // ActivityNotFoundException is caught and nothing is shown.
                Intent email = new Intent(Intent.ACTION_SEND);
                email.setType("message/rfc822");
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
                email.putExtra(Intent.EXTRA_SUBJECT, "");
                email.putExtra(Intent.EXTRA_TEXT, "");
                try {
                    startActivity(Intent.createChooser(email, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                }
                return true;
            case R.id.privacy:
                Intent intent_privacy_policy = new Intent(this, Privacy_Policy_activity.class);
                intent_privacy_policy.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent_privacy_policy);
                return true;
            case R.id.rate:
                if (isOnline() == true) {
                    // Opens the app's store page built from the package name; NEW_TASK and
                    // CLEAR_TOP are added to the view intent.
                    Intent intentRate = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" +
                            context.getPackageName()));
                    intentRate.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intentRate.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intentRate);
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                return true;
            case R.id.share:
                if (isOnline() == true) {
                    // Shares a text message containing the app's store link, through a chooser.
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(Intent.EXTRA_TEXT, "Hi! I'm using a great Hindu Calendar Lanvomex application." +
                            " Check it out:" + "http://play.google.com/store/apps/details?id=" + context.getPackageName());
                    share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(Intent.createChooser(share, "Share with Friends"));
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Reports true when an active network exists and is connected or connecting; it does not check
     * whether a server can actually be reached.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * Handles the picked date. It stores it as the selection (monthOfYear is zero-based, hence
     * +1), refreshes the header views and reloads for the stored geo code, so the cache check and
     * the API call both use the new day.
     */
    class DateSetHandler implements DatePickerDialog.OnDateSetListener {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            selectedDay = dayOfMonth;
            defaultmonth = monthOfYear + 1;
            defaultyear = year;
            SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE");
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Util.changeDateText(context, selectedDay, pDateDay, daySuffix);
            headerMonthName.setText("" + Util.fullmonth(defaultmonth));
            // The geo code is the one read in onCreate or the latest onResume; a location change
            // is picked up only through those reads.
            fetchData(defaultmonth, defaultyear, geOID);
        }
    }
}
