/*
 * Collects a name, birth date, birth time, gender and birth city, posts them to the GetKundliInfo
 * service with Volley, and stores the parsed reply in shared singletons before opening
 * KundaliDetailActivity. Form state lives in the static kundaliModel and the static date fields,
 * so it survives a trip to the city search and is put back by onResume through updateUi. The
 * chosen city arrives through SingleKundliSingleton, which onResume, saveFormData and apiCall all
 * read. When the save box is checked, a parsed reply also writes the record to the local database,
 * inserting or updating depending on oldUserId. If an interstitial ad is loaded, it is shown
 * between the reply and the detail screen, and closing it opens that screen.
 */
package lanvomex.kundali.appcompany;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.snackbar.Snackbar;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import lanvomex.kundali.appcompany.database.Constant;
import lanvomex.kundali.appcompany.database.DataBaseHelperActivity;
import lanvomex.kundali.appcompany.database.MyTimePickerDialog;
import lanvomex.kundali.appcompany.database.SharedPrefUtil;
import lanvomex.kundali.appcompany.database.SingleKundliSingleton;
import lanvomex.kundali.appcompany.database.TimePicker;
import lanvomex.kundali.appcompany.database.Util;
import lanvomex.kundali.appcompany.kundali.GetKundliInfoResult;
import lanvomex.kundali.appcompany.kundali.GirlBoyLocationSingleton;
import lanvomex.kundali.appcompany.kundali.KundliGetSet;
import lanvomex.kundali.appcompany.kundali.Planets;
import lanvomex.kundali.appcompany.kundali.RV;
import lanvomex.kundali.appcompany.kundali.SingleKundaliModel;
import lanvomex.kundali.appcompany.kundali.SingletonForKundliUrl;
import lanvomex.kundali.appcompany.kundali.UserInformationClass;
import lanvomex.kundali.appcompany.kundali.VargaApiData;
import lanvomex.kundali.appcompany.kundali.YoginiDashaResult;

/**
 * Implements ForSingleKundaliInterface so that sendDataToFragment can pass a model on to
 * SavedKundaliActivity.
 */
@SuppressLint("ResourceType")
public class NewKundaliActivity extends AppCompatActivity implements ForSingleKundaliInterface {

    RadioGroup radioGroup;
    /**
     * Static so that the static nested DatePickerFragment can write the formatted date into it.
     */
    private static TextView tv_kdob;
    TextView tv_kdobtime,city_serach, tv_skplusminus;
    EditText ed_kname;
    CheckBox saveTodb;
    TextView txt_title;
    /**
     * Set to 0 when the male radio is checked and 1 for any other choice, and 0 until the listener
     * first fires; it becomes the last slash-separated part of a saved record.
     */
    int isMaleFemale;
    Toolbar toolbar;
    LinearLayout radioLayout,lin_kundli;
    /**
     * Birth time parts. They start at the current time and are replaced by the time picker or by
     * updateUi, then sent as Hour, Minute and Second.
     */
    int kDefaultHour, kDefaultMinute, kDefaultSecond;

    /**
     * Static birth date parts shared with DatePickerFragment. The month is zero-based as in
     * Calendar, so March is 2, and 1 is added whenever it is shown or sent.
     */
    static int globle_day;
    static int globle_month;
    static int globle_year;
    Context context;
    ProgressDialog progressBar,progressDialog;
    ArrayList<KundliGetSet> kundlilist,planetslist;

    RelativeLayout kundali_chart_rl,kundali_aya_rl;
    TextView kundali_chart_txt,kundali_aya_txt,kundali_dst_txt;
    Spinner sp_chart,sp_ayan;

    Calendar calendar;
    SharedPrefUtil prefUtil;
    /**
     * Static, so values entered before leaving for the city search, or handed in through
     * getDataFromFragment, are still here to refill the form in updateUi.
     */
    static SingleKundaliModel kundaliModel;
    ForSingleKundaliInterface anInterface;
    /**
     * When non-null, the next database save updates the record stored under this key instead of
     * inserting a new one. saveKundaliFormData clears it after that update.
     */
    public static String oldUserId;

    Spinner chartStyleSpin,ayanSpin;
    LinearLayout kundli_dob_ll;

    private int retryCount, deviceWidth, deviceHeight;
    InterstitialAd mInterstitialAd;
    RequestQueue queue;
    SharedPreferences spref;
    /**
     * Read from the pref_ads preferences in onCreate: 0 requests ordinary ads, and any other value
     * adds the non-personalized extras.
     */
    int ads_const;

    /**
     * Loads the next interstitial into mInterstitialAd. It is called once from onCreate and again
     * from onAdClosed, so an ad can be ready for the next chart. The two requests differ only by
     * the extras bundle that ads_const selects.
     */
    private void requestNewInterstitial() {


        if (ads_const == 0) {

            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                    .build();

            mInterstitialAd.loadAd(adRequest);
        } else {

            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                    .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                    .build();

            mInterstitialAd.loadAd(adRequest);
        }
    }

    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        // The "npa" extra set to "1" is how AdMob is asked for non-personalized ads.
        extras.putString("npa", "1");

        return extras;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 21 and above the status bar is made translucent so the layout can draw beneath
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.activity_create_kundali);
        toolbar = findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        context = this;

        spref = getSharedPreferences("pref_ads", Context.MODE_PRIVATE);
        ads_const = spref.getInt("ads_const", 0);

        mInterstitialAd = new InterstitialAd(this);
        // The listener and the first load only happen when isActive_adMob is set. Otherwise the
        // InterstitialAd object exists but gets no unit id and no request.
        if (AppCompany_const.isActive_adMob) {
            mInterstitialAd.setAdUnitId(AppCompany_const.INTRESTITIAL_AD_PUB_ID);
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Closing the ad both queues the next ad and opens the detail screen, because
                    // apiCall shows a loaded ad instead of starting that screen itself.
                    requestNewInterstitial();
                    Intent kundaliDetailActi = new Intent(context, KundaliDetailActivity.class);
                    kundaliDetailActi.putExtra("name", ed_kname.getText().toString().trim());
                    kundaliDetailActi.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    NewKundaliActivity.this.startActivity(kundaliDetailActi);
                }
            });
            // Request for Ads
            requestNewInterstitial();
        }


        Typeface type = Typeface.createFromAsset(getAssets(), "Ananda Namaste.ttf");
        txt_title = (TextView) findViewById(R.id.txt_title);
        txt_title.setTypeface(type);

        progressBar = new ProgressDialog(context);
        progressDialog = new ProgressDialog(context);
        prefUtil = new SharedPrefUtil(context);
        anInterface=this;
        kundlilist = new ArrayList<>();
        planetslist = new ArrayList<>();

        tv_skplusminus= findViewById(R.id.tv_skplusminus);
        ed_kname = findViewById(R.id.ed_kname);
        tv_kdob = findViewById(R.id.tv_kdob);
        tv_kdobtime = findViewById(R.id.tv_kdobtime);
        city_serach = findViewById(R.id.tv_city_search);
        lin_kundli = findViewById(R.id.lin_kundli);
        saveTodb = findViewById(R.id.save_chek_box);
        radioGroup=findViewById(R.id.mf_radio_btn);


        // This local calendar shadows the field of the same name and seeds the form with the
        // current date and time. For example, day 7 of month index 2 shows as "07-03-" followed by
        // the year.
        Calendar calendar = Calendar.getInstance();
        kDefaultHour = calendar.get(Calendar.HOUR_OF_DAY);
        kDefaultMinute = calendar.get(Calendar.MINUTE);
        kDefaultSecond = calendar.get(Calendar.SECOND);

        globle_year = calendar.get(Calendar.YEAR);
        globle_month = calendar.get(Calendar.MONTH);
        globle_day = calendar.get(Calendar.DAY_OF_MONTH);
        tv_kdob.setText(placeZeroIfNeede(globle_day) + "-" + placeZeroIfNeede(globle_month + 1) + "-" + globle_year);

        tv_kdobtime.setText(placeZeroIfNeede(kDefaultHour) + ":" + placeZeroIfNeede(kDefaultMinute) + ":" + placeZeroIfNeede(kDefaultSecond));
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Any checked id other than male_radio counts as 1.
                if (checkedId == R.id.male_radio)
                    isMaleFemale = 0;
                else {
                    isMaleFemale = 1;
                }
            }
        });
        ed_kname.setCursorVisible(true);
        lin_kundli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping the generate layout validates the form and, when it passes, sends the
                // request.
                kundlicall();

            }
        });
        tv_kdob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ed_kname.setCursorVisible(false);
                hideSofttKeyPad();
                openPickerDailog();
            }
        });
        tv_kdobtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ed_kname.setCursorVisible(false);
                hideSofttKeyPad();
                timepicker();

            }
        });

        city_serach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ed_kname.setCursorVisible(false);
                // Flag 2 and tab position 0 are set on shared state before SearchCityActivity
                // opens. saveFormData first copies the typed fields into the static kundaliModel,
                // so onResume can refill them on return.
                GirlBoyLocationSingleton.getSingleton().setFlag(2);
                KundliLocationActivity.tabs_position=0;
                saveFormData();
                startActivity(new Intent(NewKundaliActivity.this,SearchCityActivity.class));
            }
        });

        ed_kname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The cursor is shown again only when the name field already holds text.
                if (!ed_kname.getText().toString().equals("")){
                    ed_kname.setCursorVisible(true);
                }
            }
        });

    }

    @Override
    public void onResume() {

        super.onResume();
        // Only when the singleton holds a city name are its geo id, latitude, longitude, city,
        // state and country copied into kundaliModel. If no model exists yet, only the city text
        // view changes.
        if(SingleKundliSingleton.getSingleKundliSingleton().getSKcityName()!=null) {
            SingleKundliSingleton singleton= SingleKundliSingleton.getSingleKundliSingleton();
            city_serach.setText(SingleKundliSingleton.getSingleKundliSingleton().getSKcityName());
            if (kundaliModel != null) {
                 kundaliModel.setSGeoid(singleton.getSKgeoId());
                 kundaliModel.setSLati(singleton.getSKLat());
                 kundaliModel.setSLongi(singleton.getSKLogi());
                kundaliModel.setSCity(singleton.getSKcityName());
                kundaliModel.setSState(singleton.getSKState());
                kundaliModel.setSCountry(singleton.getSKCountry());
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(kundaliModel.getSName().trim() + "/").append(kundaliModel.getSDate().trim() + "/").append(kundaliModel.getSTime().trim() + "/").append(kundaliModel.getSGeoid().trim());
            }
        }
       // Runs on every resume, so values held in kundaliModel overwrite both the views and the
       // numeric date and time fields.
       updateUi();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The screen's one request queue stops with it, which ends its dispatcher threads.
        if (queue != null) queue.stop();
    }

    /**
     * With no model, only the hint texts are set. Otherwise the views take the model's text, and
     * the numeric date and time fields are parsed back from it. The date must be "dd-MM-yyyy" and
     * the time "HH:mm:ss", the formats this class writes; "05-03-1990" gives day 5, month index 2
     * and year 1990, and "14:07:09" gives 14, 7 and 9. Fewer parts throw
     * ArrayIndexOutOfBoundsException, and non-digits throw NumberFormatException.
     */
    private void updateUi() {
        if(kundaliModel==null) {
            city_serach.setHint(getString(R.string.IDS_Menu_Boy_Detail_7));
            ed_kname.setHint(getString(R.string.IDS_Menu_Kundali_2));
            tv_kdobtime.setHint(getString(R.string.IDS_time_picker));
            tv_kdob.setHint(getString(R.string.IDS_date_picker));
        }
        else
        {
            city_serach.setText(kundaliModel.getSCity());
            ed_kname.setText(kundaliModel.getSName());
            tv_kdob.setText(kundaliModel.getSDate());
            tv_kdobtime.setText(kundaliModel.getSTime());
            String[] date = kundaliModel.getSDate().split("-");
            globle_day = Integer.parseInt(date[0]);
            globle_month = Integer.parseInt(date[1])-1;
            globle_year = Integer.parseInt(date[2]);
            String[] time = kundaliModel.getSTime().split(":");
            kDefaultHour = Integer.parseInt(time[0]);
            kDefaultMinute = Integer.parseInt(time[1]);
            kDefaultSecond =  Integer.parseInt(time[2]);

        }
    }

    private String placeZeroIfNeede(int number) {
        // Pads single-digit values to two characters: 7 becomes "07", 0 becomes "00", and 12 stays
        // "12".
        return (number >= 10) ? Integer.toString(number) : String.format("0%s", Integer.toString(number));
    }

    //Function of time picker

    private void timepicker() {
        // Stores the chosen time in the default fields and shows it as zero-padded "HH:mm:ss", so
        // that apiCall sends exactly what is displayed.
        final MyTimePickerDialog.OnTimeSetListener onTimeSetListener = new MyTimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hour, int min, int sec) {

                kDefaultHour = hour;
                kDefaultMinute = min;
                kDefaultSecond = sec;
                tv_kdobtime.setText(placeZeroIfNeede(hour) + ":" + placeZeroIfNeede(min) + ":" + placeZeroIfNeede(sec));
            }
        };
        // The dialog opens at the time held now, so it reopens at the last choice. The trailing
        // braces create an anonymous subclass of MyTimePickerDialog.
        MyTimePickerDialog timePickerDialog = new MyTimePickerDialog
                (context, AlertDialog.THEME_HOLO_LIGHT, onTimeSetListener, kDefaultHour, kDefaultMinute, kDefaultSecond, true) {};
        timePickerDialog.show();


    }

    //For hiding Keypad
    private void hideSofttKeyPad() {
        // The keyboard is hidden only when some view has focus, because its window token is needed
        // for the call.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    //date picker function
    private void openPickerDailog() {
        // Unlike DatePickerFragment, this dialog always opens at today's date rather than at the
        // held globle values.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                // Stores the chosen date in the static fields with a zero-based month, then shows
                // "dd-MM-yyyy". For example, day 5 and month index 2 show as "05-03-" followed by
                // the year.
                globle_day = dayOfMonth;
                globle_month = month;
                globle_year = year;
                //I set a variable that I assign with selected date.

                tv_kdob.setText("" + ((dayOfMonth < 10) ? ("0" + dayOfMonth) : (dayOfMonth + "")) + "-" + ((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1 + "")) + "-" + year);

            }
        };
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, AlertDialog.THEME_HOLO_LIGHT, onDateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();

    }

    /**
     * Copies the name, date and time text into kundaliModel, creating the model on the first call.
     * Location fields are copied only when the singleton holds a city name and are otherwise left
     * as they were. Apart from creating the model, both branches make the same assignments.
     */
    public void saveFormData() {
        SingleKundliSingleton singleton = SingleKundliSingleton.getSingleKundliSingleton();

        if(kundaliModel==null)
        {
            kundaliModel = new SingleKundaliModel();
            kundaliModel.setSName(ed_kname.getText().toString());
            kundaliModel.setSDate(tv_kdob.getText().toString());
            kundaliModel.setSTime(tv_kdobtime.getText().toString());
            if(singleton.getSKcityName()!=null) {
                kundaliModel.setSGeoid(singleton.getSKgeoId());
                kundaliModel.setSLati(singleton.getSKLat());
                kundaliModel.setSLongi(singleton.getSKLogi());
                kundaliModel.setSCity(singleton.getSKcityName());
                kundaliModel.setSState(singleton.getSKState());
                kundaliModel.setSCountry(singleton.getSKCountry());
            }
        }
        else {
            kundaliModel.setSName(ed_kname.getText().toString());
            kundaliModel.setSDate(tv_kdob.getText().toString());
            kundaliModel.setSTime(tv_kdobtime.getText().toString());
            if(singleton.getSKcityName()!=null) {
                kundaliModel.setSGeoid(singleton.getSKgeoId());
                kundaliModel.setSLati(singleton.getSKLat());
                kundaliModel.setSLongi(singleton.getSKLogi());
                kundaliModel.setSCity(singleton.getSKcityName());
                kundaliModel.setSState(singleton.getSKState());
                kundaliModel.setSCountry(singleton.getSKCountry());
            }
        }
    }

    private void kundlicall() {
        // Cached Yogini dasha and Varga results are reset to null before any new request is made.
        YoginiDashaResult.yoginiDashaResult = null;
        VargaApiData.ashtakVargaDataList = null;
        VargaApiData.prastharashtakVargaDataList = null;
        // Checks the name, date, time and city in that order. The first empty one gets a Snackbar
        // anchored to that view, and nothing is sent.
        if (ed_kname.getText().toString().equalsIgnoreCase("")) {
            Snackbar.make(ed_kname,context.getString(R.string.IDS_Menu_Kundali_2),Snackbar.LENGTH_SHORT).show();
        }
        else if (tv_kdob.getText().toString().equalsIgnoreCase("")){
            Snackbar.make(tv_kdob,context.getString(R.string.IDS_choose_birth_date),Snackbar.LENGTH_SHORT).show();
        }
        else if (tv_kdobtime.getText().toString().equalsIgnoreCase("")){
            Snackbar.make(tv_kdobtime,context.getString(R.string.IDS_choose_birth_time),Snackbar.LENGTH_SHORT).show();
        }
        else if (city_serach.getText().toString().equalsIgnoreCase("")){
            Snackbar.make(city_serach,context.getString(R.string.IDS_choose_birth_city),Snackbar.LENGTH_SHORT).show();
        }

        else {
            saveFormData();
            // When offline, the progress dialog is only cancelled; no message is shown here.
            if (Util.isConnectingToInternet(context)) {
                apiCall();
            }
            else {
                cancelDialog();
            }
        }
    }


    /**
     * Shows the progress dialog and builds the JSON body from the static date fields, the time
     * fields and the singleton's location. It then queues a POST to Constant.Live_URL_AP plus
     * "GetKundliInfo". On success the reply is parsed into shared singletons and the flow moves
     * on. On error a toast is shown, and a timeout may call this method again.
     */
    private void apiCall() {
            showDialog();

            JSONObject jsonObject=null;
            try {
                SingletonForKundliUrl singletonForKundliUrl = SingletonForKundliUrl.getSingletonForKundliUrl();
                // When no city name is held, jsonObject stays null and the request below is still
                // queued with it.
                if(SingleKundliSingleton.getSingleKundliSingleton().getSKcityName()!=null) {
                    SingleKundliSingleton singleton = SingleKundliSingleton.getSingleKundliSingleton();
                    // Built by string concatenation, with 1 added to convert the zero-based month.
                    // For example, day 5, month index 2, year 1990 at 14:07:09 gives "Year":1990,
                    // "Month":3, "Day":5, "Hour":14, "Minute":7, "Second":9, followed by GeoId,
                    // Latitude and Longitude.
                    String requestText = "{\"Year\":" + globle_year + ", \"Month\":" + (globle_month + 1) + ", \"Day\":" + globle_day + ", \"Hour\":" + kDefaultHour + ",\"Minute\":" + kDefaultMinute + ", \"Second\":" + kDefaultSecond + ", \"GeoId\":" + singleton.getSKgeoId() + ",\"Latitude\":" + singleton.getSKLat() + ",\"Longitude\":" + singleton.getSKLogi() + "}";

                    // The same text and the geo id are kept in SingletonForKundliUrl for other
                    // classes to read.
                    singletonForKundliUrl.setApiUrl(requestText);
                    singletonForKundliUrl.setSingleKundaliGeoId(singleton.getSKgeoId());
                    jsonObject= new JSONObject(requestText);
                }
            }
            catch (JSONException e) {
                // After a JSONException the dialog is cancelled, but execution continues and the
                // request below is still sent.
                cancelDialog();
                e.printStackTrace();
            }

            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, Constant.Live_URL_AP+"GetKundliInfo", jsonObject, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    GetKundliInfoResult getKundliInfoResult;
                    // An answer ends the run of timeouts.
                    retryCount = 0;
                    try {
                        getKundliInfoResult = GetKundliInfoResult.getKundliInfoResult();
                        // The reply must contain GetKundliInfoResult holding ISEX and RV. Any
                        // missing key throws JSONException, which the outer catch handles by
                        // cancelling the dialog and showing the connection toast, with no
                        // navigation.
                        JSONObject KundliInfoResult =response.getJSONObject("GetKundliInfoResult");

                        getKundliInfoResult.setIsex(KundliInfoResult.getBoolean("ISEX"));
                        JSONObject rv=KundliInfoResult.getJSONObject("RV");

                        // The transaction id goes into a static field on Util, where other classes
                        // can reach it.
                        Util.TransactionId=rv.getInt("TransactionId");

                        RV r = new RV();
                        r.setKarakamsaascendent(rv.getString("KarakamsaAscendent"));

                        // These locals shadow the fields of the same names. They are attached to r
                        // before being filled, so r sees every item the loops add.
                        ArrayList<String> kundlilist = new ArrayList<String>();
                        ArrayList<Planets> planetslist = new ArrayList<Planets>();
                        r.setKundlis(kundlilist);
                        r.setPlanetses(planetslist);

                        getKundliInfoResult.setRv(r);

                        // Kundli entries are stored as strings, in the order the reply gives them.
                        for (int i=0;i<rv.getJSONArray("Kundlis").length();i++)
                        {
                            kundlilist.add(rv.getJSONArray("Kundlis").get(i).toString());
                        }

                        // Each planet entry must hold Id, IsCombusted, IsRetrograde, Longitude,
                        // NakshtraId and Pada, or parsing stops with an exception.
                        for (int i=0;i<rv.getJSONArray("Planets").length();i++)
                        {
                            Planets planets = new Planets();
                            JSONObject pl = rv.getJSONArray("Planets").getJSONObject(i);

                            planets.setId(pl.getInt("Id"));
                            planets.setIscombusted(pl.getBoolean("IsCombusted"));
                            planets.setIsretrograde(pl.getBoolean("IsRetrograde"));
                            planets.setLongitude(pl.getDouble("Longitude"));
                            planets.setNakshtraId(pl.getInt("NakshtraId"));
                            planets.setPada(pl.getInt("Pada"));

                            planetslist.add(planets);
                        }

                        //creating user information for kundli
                        UserInformationClass userInfo = UserInformationClass.getUserInformationInstance();
                        JSONObject LocationInfo = rv.getJSONObject("LocationInfo");
                        // The city line reads as "City State,Country", combining the server's
                        // location parts.
                        userInfo.setUserCity(LocationInfo.getString("City")+" "+LocationInfo.getString("State")+","+LocationInfo.getString("Country"));
                        // User details come from the current view text, not from kundaliModel, and
                        // screen number 0 is set.
                        userInfo.setUserName(ed_kname.getText().toString());
                        userInfo.setUserDOB(tv_kdob.getText().toString());
                        userInfo.setUserDOBTime(tv_kdobtime.getText().toString());
                        userInfo.setScreenNo(0);

                        // A record is saved only after the whole reply has parsed, and only while
                        // the save box is checked.
                        if(saveTodb.isChecked()) {

                            try {
                                // The key is name/date/time/geoId, hashed by md5 below, so the
                                // same details with the same city always give the same record id.
                                StringBuffer stringBuffer = new StringBuffer();
                                stringBuffer.append(ed_kname.getText().toString().trim() + "/").append(tv_kdob.getText().toString().trim() + "/").append(tv_kdobtime.getText().toString().trim() + "/");
                                SingleKundliSingleton singleton = SingleKundliSingleton.getSingleKundliSingleton();
                                stringBuffer.append(singleton.getSKgeoId().trim());

                                StringBuffer sb = new StringBuffer();
                                // The stored value has ten slash-separated parts: name, date,
                                // time, geo id, latitude, longitude, city, state, country and the
                                // gender flag. A null location string is appended as "null". A
                                // null geo id throws at trim, and the catch below then skips only
                                // the save.
                                sb.append(ed_kname.getText().toString().trim() + "/").append(tv_kdob.getText().toString().trim() + "/").append(tv_kdobtime.getText().toString().trim() + "/").append(singleton.getSKgeoId().trim() + "/").append(singleton.getSKLat() + "/").append(singleton.getSKLogi() + "/").append(singleton.getSKcityName() + "/").append(singleton.getSKState() + "/").append(singleton.getSKCountry() + "/").append(isMaleFemale);
                                saveKundaliFormData(md5(stringBuffer.toString()), sb.toString());

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        // If a loaded ad exists it is shown, and onAdClosed opens the detail
                        // screen. Otherwise the detail screen is started directly, with the
                        // trimmed name as the "name" extra and CLEAR_TOP set.
                        if (mInterstitialAd == null) {
                            Intent kundaliDetailActi = new Intent(context, KundaliDetailActivity.class);
                            kundaliDetailActi.putExtra("name", ed_kname.getText().toString().trim());
                            kundaliDetailActi.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(kundaliDetailActi);
                        }
                        else if (mInterstitialAd.isLoaded()) {
                            NewKundaliActivity.this.mInterstitialAd.show();
                        } else {
                            Intent kundaliDetailActi = new Intent(context, KundaliDetailActivity.class);
                            kundaliDetailActi.putExtra("name", ed_kname.getText().toString().trim());
                            kundaliDetailActi.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            NewKundaliActivity.this.startActivity(kundaliDetailActi);
                        }
                        // The dialog is closed only after navigation has started or the ad has
                        // been shown.
                        cancelDialog();
                    } catch (Exception e) {
                        cancelDialog();
                        e.printStackTrace();
                        Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.internet_con_toast_msg), Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Every branch below shows the same internet_con_toast_msg. The only exception
                    // is a first or second timeout, which retries instead.
                    cancelDialog();
                    if (!Util.isConnectingToInternet(context)) {
                        cancelDialog();
                        Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.internet_con_toast_msg), Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    } else if (error instanceof NoConnectionError || error instanceof NetworkError) {
                        Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.internet_con_toast_msg), Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    } else if (error instanceof ServerError) {
                        Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.internet_con_toast_msg), Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    } else {
                        if (error instanceof ParseError) {
                            Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.internet_con_toast_msg), Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        } else if (error instanceof TimeoutError) {
                            // Back-to-back timeouts are counted in retryCount. The first and second
                            // call apiCall again, which shows the dialog again; the third resets
                            // the count to 0 and shows the toast. Each of these comes after
                            // Volley's own retries.
                            retryCount++;
                            // retry the request until the third timeout
                            if (retryCount == 3) {
                                retryCount = 0;
                                Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.internet_con_toast_msg), Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            } else {
                                apiCall();
                            }
                        } else {
                            Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.internet_con_toast_msg), Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    }
                }
            });
            // Each attempt waits 6000 ms, and Volley retries up to 3 times. The 0 backoff
            // multiplier keeps the timeout at 6000 ms, so one apiCall can make four attempts
            // before a TimeoutError reaches the listener.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(6000, 3, 0f));
            // One request queue serves every call of this screen.
            if (queue == null) queue = Volley.newRequestQueue(context);
            queue.add(jsonObjectRequest);
        }

    /**
     * Reuses progressBar, creating it if it is null. show is skipped while the activity is
     * finishing, because showing a dialog on a finishing activity can throw. Any exception is only
     * printed.
     */
    public void showDialog() {
        try {
            if (progressBar == null) {
                progressBar = new ProgressDialog(context);
            }
            progressBar.setCancelable(false);
            progressBar.setProgressStyle(R.style.CustomProgressBarHorizontal);
            progressBar.setMessage(context.getString(R.string.please_wait));
            if (!((Activity) context).isFinishing()){
                progressBar.show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void cancelDialog() {
        try {
            // May be called more than once, even when the dialog is not showing; any exception is
            // ignored.
            if (progressBar != null)
                progressBar.cancel();
        } catch (Exception e) {

        }
    }

    // function for encoding data into MD5

    public String md5(String s) {
        // Hashes the string's bytes with MD5 and appends each byte as hex without padding. 0x0a
        // gives "a" while 0xf3 gives "f3", so the result can be shorter than 32 characters. The
        // result is the database key for a saved chart.
        try {
            // Create MD5 Hash
            MessageDigest digest = MessageDigest
                    .getInstance("MD5");
            // getBytes uses the platform default charset, so the hash depends on that encoding for
            // non-ASCII names.
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuffer hexString = new StringBuffer();
            for (byte aMessageDigest : messageDigest) {
                hexString.append(Integer.toHexString(0xFF & aMessageDigest));
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when MD5 is unavailable, in which case the input itself is returned as the
        // key.
        return "" + s;
    }

    private void saveKundaliFormData(String userId, String userData) {

        // With no oldUserId a new record is inserted. Otherwise the record stored under oldUserId
        // is updated with the new key and data.
        if (NewKundaliActivity.oldUserId == null) {

            fetchData(userId, userData);
        } else {
            //DATABASE UPDATE ID
            updateRecord(userId, NewKundaliActivity.oldUserId, userData);
            // Cleared as soon as the update is queued, so later saves insert instead of updating.
            NewKundaliActivity.oldUserId = null;
        }
    }

    // Save Data of Kundali Match in DB
    private void fetchData(final String key, final String value) {
        // Inserts the record on a background thread. The database helper is created here if needed
        // and stored in the static KundaliActivity.helper, where that class can reuse it.
        // "present" is returned when the insert result is positive, but onPostExecute does nothing
        // with it.
        new AsyncTask<String, String, String>() {
            @Override
            protected String doInBackground(String... params) {
                try {
                    if (KundaliActivity.helper == null) {
                        KundaliActivity.helper = new DataBaseHelperActivity(context);
                    }

                    int i = KundaliActivity.helper.insertKundaliMatchSingleRecord(key, value);
                    // kundaliModel is non-null here, because kundlicall runs saveFormData before
                    // the request; the edit flag is reset to 0.
                    kundaliModel.setEditFlag(0);
                    if (i > 0)
                        return "present";
                    else
                        return null;
                } catch (Exception e) {

                    e.printStackTrace();

                    return null;
                }
            }

            @Override
            protected void onPostExecute(String result) {


            }

        }.execute();
    }

    //Update Data of Kundali match in DB
    private void updateRecord(final String userId, final String userOldId, final String userData) {
        // Works like fetchData but calls updateKundaliRecord with the new key, the old key and the
        // data, so a record can be re-keyed when its details change.
        new AsyncTask<String, String, String>() {

            @Override
            protected String doInBackground(String... params) {
                try {
                    if (KundaliActivity.helper == null) {
                        KundaliActivity.helper = new DataBaseHelperActivity(context);
                    }
                    int i = KundaliActivity.helper.updateKundaliRecord(userId, userOldId, userData);
                    kundaliModel.setEditFlag(0);
                    if (i > 0)
                        return "present";
                    else
                        return null;

                } catch (Exception e) {

                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String result) {


            }

        }.execute();
    }


    //for sending and fetching data from Fragments
    public static void getDataFromFragment(SingleKundaliModel kundaliModel){
        // A null argument is ignored, so an existing model is kept.
        if(kundaliModel!=null)
            NewKundaliActivity.kundaliModel = kundaliModel;

    }

    @Override
    public void sendDataToFragment(SingleKundaliModel singleKundaliModel) {
        // Passes the model to SavedKundaliActivity's static receiver.
        SavedKundaliActivity.getDataFromFragment(singleKundaliModel);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    @Override
    public void onBackPressed() {
        // finish is called after the default back handling.
        super.onBackPressed();
        finish();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Unhandled ids fall through to the default handling below.
        switch (item.getItemId()) {
            case R.id.change_consent:

                Intent c = new Intent(this, ChangeConsent_Activity.class);
                c.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(c);
                return true;

            case R.id.contact:
                // The message/rfc822 type limits the chooser to email apps. If none is installed,
                // the ActivityNotFoundException is ignored.
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("message/rfc822");
                i.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@developer.example"});
                i.putExtra(Intent.EXTRA_SUBJECT, "");
                i.putExtra(Intent.EXTRA_TEXT, "");
                try {
                    startActivity(Intent.createChooser(i, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                }
                return true;

            case R.id.privacy:
                Intent p = new Intent(this, Privacy_Policy_activity.class);
                p.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(p);
                return true;

            case android.R.id.home:
                finish();
                return true;

            case R.id.share:
                // Share and rate both check isOnline first and show a centred toast when offline.
                if (isOnline()) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Hi! I'm using a" +
                            " great Hindu Calendar Lanvomex application. Check it out:" + "http://play.google.com/store/apps/details?id=" + context.getPackageName());
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(Intent.createChooser(shareIntent, "Share with Friends"));
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                return true;

            case R.id.rate:
                if (isOnline()) {
                    // Opens the store page built from this app's package name, in a new task.
                    Intent j = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName()));
                    j.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    j.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(j);
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                return true;
        }

        return super.onOptionsItemSelected(item);

    }

    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // Returns false when there is no active network, and true when the active network is
        // connected or connecting.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }


    /**
     * Declared static, as a fragment must be so the system can recreate it. Because of that, it
     * reads and writes the static date fields and tv_kdob. The dialog opens at the held date, not
     * at today's date.
     */
    public static class DatePickerFragment extends DialogFragment
            implements DatePickerDialog.OnDateSetListener {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog dialog = new DatePickerDialog(getActivity(), AlertDialog.THEME_HOLO_LIGHT, this, year, month, day);

            Calendar c2 = Calendar.getInstance();
            // The maximum date is the last day of month index 11 of year 2200, plus a fixed offset
            // in milliseconds.
            c2.set(Calendar.YEAR, 2200);
            c2.set(Calendar.MONTH, 11);
            c2.set(Calendar.DATE, 31);
            dialog.getDatePicker().setMaxDate(c2.getTimeInMillis() + 16400000L);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                // On API 11 and above the calendar view is hidden, leaving only the spinners.
                dialog.getDatePicker().setCalendarViewShown(false);
            }
            dialog.getDatePicker().setVerticalScrollBarEnabled(true);


            // Replaces the today's date given in the constructor with the held values, so the
            // dialog reopens at the current choice.
            dialog.updateDate(globle_year, globle_month, globle_day);
            return dialog;

        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // Formats the date the same way openPickerDailog does, "dd-MM-yyyy" with a zero-based
            // month plus 1.
            globle_day = day;
            globle_month = month;
            globle_year = year;
            //I set a variable that I assign with selected date.
            tv_kdob.setText("" + ((day < 10) ? ("0" + day) : (day + "")) + "-" + ((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1 + "")) + "-" + year);

        }
    }
}
