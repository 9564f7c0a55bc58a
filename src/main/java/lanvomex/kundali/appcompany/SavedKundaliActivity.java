/*
 * Lists the birth-chart records saved in the local database, lets the user search them, and opens
 * a per-record dialog to edit, view or delete one. Each record's data is one slash-separated
 * string that edit and view both split into a SingleKundaliModel and copy into the shared
 * singletons. Edit hands the model to NewKundaliActivity. View posts the birth details to the
 * remote GetKundliInfo endpoint, fills the GetKundliInfoResult and UserInformationClass singletons
 * from the reply, and only then opens KundaliDetailActivity. A progress dialog covers the request,
 * and network failures end in a blocking alert.
 */
package lanvomex.kundali.appcompany;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

import lanvomex.kundali.appcompany.database.Constant;
import lanvomex.kundali.appcompany.database.DataBaseHelperActivity;
import lanvomex.kundali.appcompany.database.SQLData;
import lanvomex.kundali.appcompany.database.SingleKundliSingleton;
import lanvomex.kundali.appcompany.database.Util;
import lanvomex.kundali.appcompany.kundali.GetKundliInfoResult;
import lanvomex.kundali.appcompany.kundali.KundaliInterface;
import lanvomex.kundali.appcompany.kundali.OpenKundaliAdapter;
import lanvomex.kundali.appcompany.kundali.Planets;
import lanvomex.kundali.appcompany.kundali.RV;
import lanvomex.kundali.appcompany.kundali.SingleKundaliModel;
import lanvomex.kundali.appcompany.kundali.SingletonForKundliUrl;
import lanvomex.kundali.appcompany.kundali.UserInformationClass;

/**
 * Serves as its own ForSingleKundaliInterface, so sendDataToFragment calls made through
 * anInterface come back to this instance.
 */
public class SavedKundaliActivity extends AppCompatActivity implements KundaliInterface, ForSingleKundaliInterface {
    Toolbar toolbar;
    RecyclerView recyclerView;
    EditText searchView;
    TextView txt_title;
    ImageView clear_cancel;
    Typeface dialogNameFont;
    OpenKundaliAdapter kundaliAdapter;
    ProgressDialog progressBar;
    Context context;
    View lastClickedView;
    /**
     * Static, so the last edited or handed-back model outlives this instance; onCreate resets it
     * to an empty model, editKundaliData overwrites it, and getDataFromFragment replaces it only
     * with non-null values.
     */
    static SingleKundaliModel selectedKundaliModel;
    /**
     * Points at this activity after onCreate; edit and view rely on it being set before any row
     * can be tapped.
     */
    ForSingleKundaliInterface anInterface;
    DataBaseHelperActivity helper;
    /**
     * Holds the same list the adapter and the dialog index into, so a removal here is what the
     * recycler shows after the adapter is reattached.
     */
    ArrayList<SQLData> arrayList = null;
    Dialog dial;
    /**
     * Carries the record name from apiCall into the response listener, which reads this field
     * rather than the parameter.
     */
    String recordName;
    RequestQueue queue;
    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The translucent status flag is applied only from Lollipop upward; older devices keep the
        // default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Pan mode keeps the search field visible above the keyboard without resizing the list.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_saved_kundali);
        context = this;
        toolbar = (Toolbar)findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // This helper serves the initial load; delete opens its own helper on the same context.
        helper = new DataBaseHelperActivity(this);
        Typeface type = Typeface.createFromAsset(getAssets(), "Ananda Namaste.ttf");
        dialogNameFont = Typeface.createFromAsset(getAssets(), "Dosis-SemiBold.otf");

        txt_title = (TextView)findViewById(R.id.txt_title);
        txt_title.setTypeface(type);
        progressBar = new ProgressDialog(context);
        // Starts each visit with an empty shared model so a previous edit does not leak into this
        // screen.
        selectedKundaliModel = new SingleKundaliModel();
        anInterface = this;
        TextView noData = (TextView)findViewById(R.id.no_datafound_tv);
        recyclerView = (RecyclerView)findViewById(R.id.openKund_recyvlerVeiw);

        searchView = (EditText)findViewById(R.id.searchView);
        clear_cancel = (ImageView)findViewById(R.id.clear_img);
        // Loads every saved record once; later searches filter through the adapter and never
        // re-query the database.
        arrayList = (ArrayList<SQLData>) helper.getAllKundaliList();
        // Reversal shows records in the opposite order to the one the helper returns, for example
        // three rows returned as A, B, C appear as C, B, A.
        Collections.reverse(arrayList);
        // The empty label is only shown here; the adapter also receives it, so any later hiding or
        // showing depends on the adapter.
        if(arrayList.size() == 0)
        {
            noData.setVisibility(View.VISIBLE);
        }
        kundaliAdapter = new OpenKundaliAdapter(context,arrayList,this,recyclerView,noData);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(kundaliAdapter);
        kundaliAdapter.notifyDataSetChanged();


        setSearch(searchView);

        // A tap on row N opens the action dialog for arrayList entry N.
        ItemClickSupport.addTo(recyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener()
        {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v)
            {
                dial_kundali(position);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The screen's one request queue stops with it, which ends its dispatcher threads.
        if (queue != null) queue.stop();
    }


    /**
     * Builds a fresh dialog for the record at pos each time, storing it in dial so the button
     * handlers can dismiss it.
     */
    void dial_kundali(final int pos)
    {
        String line = arrayList.get(pos).getKundaliData();
        // Splits the stored string into name, date, time, geo id, latitude, longitude, city,
        // state, country and a gender flag at indices 0 to 9; a record with fewer fields throws
        // here or when index 9 is parsed.
        String[] arr = line.split("/");

        dial = new Dialog(this);
        dial.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dial.setContentView(R.layout.dialog_kundali);
        dial.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dial.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        dial.setCanceledOnTouchOutside(true);
        // The translucent status flag is set on the dialog window unconditionally, unlike the
        // version check in onCreate.
        dial.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        TextView dia_name = (TextView)dial.findViewById(R.id.dia_name);
        dia_name.setText(arr[0]);
        dia_name.setTypeface(dialogNameFont);
        LinearLayout lin_edit = (LinearLayout)dial.findViewById(R.id.lin_edit);
        LinearLayout lin_view = (LinearLayout)dial.findViewById(R.id.lin_view);
        LinearLayout lin_delete = (LinearLayout)dial.findViewById(R.id.lin_delete);

        // Field 9 of the stored record is the gender flag (0 = male)
        LinearLayout lin = (LinearLayout)dial.findViewById(R.id.lin_main);
        if(Integer.parseInt(arr[9]) == 0)
            lin.setBackgroundResource(R.drawable.male_dialog);
        else
            lin.setBackgroundResource(R.drawable.female_dialog);


        // The row's SQLData rides on the view tag so each click handler can read the record
        // straight from the clicked view.
        lin_edit.setTag(arrayList.get(pos));
        lin_view.setTag(arrayList.get(pos));
        // Reusing the view id to carry the row position keeps pos available from the view itself.
        lin_view.setId(pos);

        // The clicked view is kept in lastClickedView before handing the tagged record to editKundaliData; the
        // dialog is dismissed after the next screen has been started.
        lin_edit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                lastClickedView = v;
                editKundaliData((SQLData) v.getTag());
                dial.dismiss();
            }
        });
        lin_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lastClickedView = v;
                viewKundaliData((SQLData) v.getTag());
                dial.dismiss();
            }
        });


        // The adapter asks first, then deletes the record from the database and from both of its
        // lists, so a later search does not bring it back.
        lin_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kundaliAdapter.showAlert(arrayList.get(pos).getKundalitype(), pos);
                dial.dismiss();
            }
        });
        dial.show();
    }
    /**
     * Every text change re-filters the adapter with the lowercased query, so matching is driven by
     * lowercase input.
     */
    private void setSearch(EditText searchView)
    {
        searchView.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }
         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
         }
         @Override
         public void afterTextChanged(Editable s) {
             kundaliAdapter.getFilter().filter(s.toString().toLowerCase());
         }

     });
        clear_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged with an empty string, which hands the
                // adapter an empty filter query.
                searchView.setText("");
            }
        });
 }

    /**
     * Parses the tagged record into a model flagged for editing and copies its location into
     * SingleKundliSingleton before leaving for NewKundaliActivity.
     */
    @Override
    public void editKundaliData(SQLData record)
    {
        String[] fields = record.getKundaliData().split("/");
        SingleKundaliModel model = new SingleKundaliModel();

        model.setSName(fields[0]);
        model.setSDate(fields[1]);
        model.setSTime(fields[2]);
        model.setSGeoid(fields[3]);
        // Latitude and longitude must be decimal text; Double.valueOf throws NumberFormatException
        // otherwise, and the exception is not caught here.
        model.setSLati(Double.valueOf(fields[4]));
        model.setSLongi(Double.valueOf(fields[5]));
        model.setSCity(fields[6]);
        model.setSState(fields[7]);
        model.setSCountry(fields[8]);
        // Edit flag 1 sets this model apart from the one built in viewKundaliData, which leaves
        // the flag untouched.
        model.setEditFlag(1);
        NewKundaliActivity.oldUserId = record.getKundalitype();

        // The singleton gets the same geo id, place names and coordinates as the model, so later
        // screens can read the location without the model.
        SingleKundliSingleton kundliSingleton = SingleKundliSingleton.getSingleKundliSingleton();
        kundliSingleton.setSKgeoId(model.getSGeoid());
        kundliSingleton.setSKCountry(model.getSCountry());
        kundliSingleton.setSKcityName(model.getSCity());
        kundliSingleton.setSKState(model.getSState());
        kundliSingleton.setSKLat(model.getSLati());
        kundliSingleton.setSKLogi(model.getSLongi());

        // Routes through sendDataToFragment, which hands the model to NewKundaliActivity's static
        // receiver before that activity is started.
        anInterface.sendDataToFragment(model);

        // Kept as the static selection before the intent is fired, so it is in place for the next
        // screen.
        selectedKundaliModel = model;
        Intent intent = new Intent(this, NewKundaliActivity.class);
        startActivity(intent);

    }

    /**
     * Lets another screen hand a model back; a null argument leaves the current selection in
     * place.
     */
    public static void getDataFromFragment(SingleKundaliModel model)
    {
        if(model != null)
            selectedKundaliModel = model;
    }

    /**
     * Parses the record the same way as edit but does not set the edit flag, then either requests
     * the chart from the server or shows the offline alert.
     */
    @Override
    public void viewKundaliData(final SQLData record)
    {
        String[] fields = record.getKundaliData().split("/");
        SingleKundaliModel model = new SingleKundaliModel();

        model.setSName(fields[0]);
        model.setSDate(fields[1]);
        model.setSTime(fields[2]);
        model.setSGeoid(fields[3]);
        model.setSLati(Double.valueOf(fields[4]));
        model.setSLongi(Double.valueOf(fields[5]));
        model.setSCity(fields[6]);
        model.setSState(fields[7]);
        model.setSCountry(fields[8]);

        SingleKundliSingleton kundliSingleton = SingleKundliSingleton.getSingleKundliSingleton();
        kundliSingleton.setSKgeoId(model.getSGeoid());
        kundliSingleton.setSKCountry(model.getSCountry());
        kundliSingleton.setSKcityName(model.getSCity());
        kundliSingleton.setSKState(model.getSState());
        kundliSingleton.setSKLat(model.getSLati());
        kundliSingleton.setSKLogi(model.getSLongi());

        // The parsed model is also pushed to NewKundaliActivity on view, exactly as edit does.
        anInterface.sendDataToFragment(model);

        if(Util.isConnectingToInternet(context))
        {
            // Latitude and longitude go on as the raw stored text, because apiCall splices them
            // directly into the JSON body.
            apiCall(fields[0], fields[1], fields[2],
                    fields[3], fields[4], fields[5]);
        }
        else
        {
            showAlert();
        }
    }

    /**
     * Expects dob as "d-m-y" and time as "h:m:s"; fewer parts throw ArrayIndexOutOfBoundsException
     * after the progress dialog is already showing.
     */
    private void apiCall(String name, final String dob, final String time, String geoId, String latitude, String longitude)
    {
        // Shown before any parsing so the user is blocked from the start; the listeners and the
        // JSON catch all cancel it.
        showDialog();
        // dob is stored as day-month-year
        String[] dobArr = dob.split("-");
        String day = dobArr[0];
        String month = dobArr[1];
        String year = dobArr[2];

        String[] timeArr = time.split(":");
        String hour = timeArr[0];
        String min = timeArr[1];

        JSONObject requestBody;
        try {
            // Builds the body by concatenation with unquoted values, so every part must be valid
            // JSON number text; for example date 5-8-1990 and time 14:30:00 yield Year 1990, Month
            // 8, Day 5, Hour 14, Minute 30, Second 00.
            String requestText = "{\"Year\":" + year + ", \"Month\":" + month + ", \"Day\":" + day + ", \"Hour\":" + hour
                    + ",\"Minute\":" + min + ", \"Second\":" + timeArr[2] + ", \"GeoId\":" + geoId + ",\"Latitude\":" + latitude
                    + ",\"Longitude\":" + longitude + "}";

            SingletonForKundliUrl apiContainer = SingletonForKundliUrl.getSingletonForKundliUrl();
            // Stores the request text and geo id in SingletonForKundliUrl so other screens can
            // reuse the same request.
            apiContainer.setApiUrl(requestText);
            apiContainer.setSingleKundaliGeoId(geoId);
            requestBody = new JSONObject(requestText);
        } catch (JSONException e) {
            cancelDialog();
            e.printStackTrace();
            requestBody = null;
        }
        this.recordName = name;
        // The response is handled on the main thread, where the listener fills shared singletons
        // and starts the next activity.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, Constant.Live_URL_AP + "GetKundliInfo", requestBody,
            new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        GetKundliInfoResult model = GetKundliInfoResult.getKundliInfoResult();
                        // Any missing key or wrong type in the reply throws JSONException, which
                        // the catch below turns into closing the progress dialog and showing the
                        // alert, with no navigation.
                        JSONObject getKundliInfoResult = response.getJSONObject("GetKundliInfoResult");
                        model.setIsex(getKundliInfoResult.getBoolean("ISEX"));
                        JSONObject rVJsonObject = getKundliInfoResult.getJSONObject("RV");
                        RV rv = new RV();
                        rv.setKarakamsaascendent(rVJsonObject.getString("KarakamsaAscendent"));
                        ArrayList<String> kundliArrayList = new ArrayList<>();
                        ArrayList<Planets> planetArrayList = new ArrayList<>();
                        // The lists are attached to RV before they are filled; the loops below add
                        // to the same list objects RV now holds.
                        rv.setKundlis(kundliArrayList);
                        rv.setPlanetses(planetArrayList);
                        model.setRv(rv);
                        // Each Kundlis entry is stored as its string form, whatever JSON type it
                        // is.
                        for (int i = 0; i < rVJsonObject.getJSONArray("Kundlis").length(); i++) {
                            kundliArrayList.add(rVJsonObject.getJSONArray("Kundlis").get(i).toString());
                        }
                        // Reads each planet's id, combustion and retrograde flags, longitude,
                        // nakshatra id and pada in array order.
                        for (int i = 0; i < rVJsonObject.getJSONArray("Planets").length(); i++) {
                            Planets planets = new Planets();
                            JSONObject pal = rVJsonObject.getJSONArray("Planets").getJSONObject(i);
                            planets.setId(pal.getInt("Id"));
                            planets.setIscombusted(pal.getBoolean("IsCombusted"));
                            planets.setIsretrograde(pal.getBoolean("IsRetrograde"));
                            planets.setLongitude(pal.getDouble("Longitude"));
                            planets.setNakshtraId(pal.getInt("NakshtraId"));
                            planets.setPada(pal.getInt("Pada"));
                            planetArrayList.add(planets);
                        }

                        UserInformationClass userInfo = UserInformationClass.getUserInformationInstance();
                        JSONObject locationInfo = rVJsonObject.getJSONObject("LocationInfo");
                        // Location is shown as "City State,Country", for example Pune, Maharashtra
                        // and India give "Pune Maharashtra,India".
                        userInfo.setUserCity(locationInfo.getString("City") + " " + locationInfo.getString("State") + "," + locationInfo.getString("Country"));

                        // Name, birth date and time come from the local record, not the server
                        // reply; screen number 0 is set for the detail screen.
                        userInfo.setUserName(recordName);
                        userInfo.setUserDOB(dob);
                        userInfo.setUserDOBTime(time);
                        userInfo.setScreenNo(0);
                        Intent intent = new Intent(context, KundaliDetailActivity.class);
                        intent.putExtra("name", recordName);
                        // CLEAR_TOP reuses an existing KundaliDetailActivity in the task rather
                        // than stacking a second one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);

                        // The progress dialog closes after the detail screen has been started.
                        cancelDialog();
                    } catch (Exception e) {
                        cancelDialog();
                        e.printStackTrace();
                        e.getMessage();
                        showAlert();
                    }
                }
            },
            new ErrorResponseListener()
        );
        // Each try waits up to 6000 ms, with up to three retries and no timeout growth because the
        // backoff multiplier is 0.
        request.setRetryPolicy(new DefaultRetryPolicy(6000, 3, 0f));
        // One request queue serves every call of this screen.
        if (queue == null) queue = Volley.newRequestQueue(context);
        queue.add(request);
    }

    /**
     * Always closes the progress dialog and shows the alert, whether the device is offline or
     * Volley reports a connection, network, server or timeout error.
     */
    class ErrorResponseListener implements Response.ErrorListener {
        @Override
        public void onErrorResponse(VolleyError error) {
            cancelDialog();
            if(!Util.isConnectingToInternet(context))
            {
                showAlert();
            }
            else if (error instanceof NoConnectionError || error instanceof NetworkError)
            {
                showAlert();
            }
            else
            {
                showAlert();
            }
        }
    }
    /**
     * Reuses the ProgressDialog made in onCreate, or makes one if it is null, and skips show()
     * while the activity is finishing; any failure is only printed.
     */
    public void showDialog() {
        try {
            if (progressBar == null) {
                progressBar = new ProgressDialog(context);
            }
            progressBar.setCancelable(false);
            // setProgressStyle receives a style resource id where Android's ProgressDialog takes a
            // style constant.
            progressBar.setProgressStyle(R.style.CustomProgressBarHorizontal);
            progressBar.setMessage(context.getString(R.string.please_wait));
            if (!isFinishing()) {
                progressBar.show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * cancel() closes the dialog; any exception is swallowed so the callbacks that call this never
     * fail on it.
     */
    public void cancelDialog() {
        try {
            if (progressBar != null) {
                progressBar.cancel();
            }
        } catch (Exception ex) {
        }
    }
    /**
     * The empty positive button only closes the alert, and because the alert cannot be cancelled
     * that button is the only way out.
     */
    private void showAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("Network not available")
            .setCancelable(false)
            .setPositiveButton("Dismiss",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Forwards the model to NewKundaliActivity's static receiver; reached through anInterface from
     * edit and view.
     */
    @Override
    public void sendDataToFragment(SingleKundaliModel kundaliModel) {
        NewKundaliActivity.getDataFromFragment(kundaliModel);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    /**
     * finish() runs after the default back handling, which already finishes this activity in the
     * normal case.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }

    /**
     * Up finishes this screen; share and rate first check connectivity and show a centered toast
     * when offline, while contact, privacy and consent run without that check.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.share:
                if(isOnline()) {
                    // Shares a plain-text invite built from the app's own package name through a
                    // chooser.
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, "Hi! I'm using a great Hindu Calendar Lanvomex application. " +
                            "Check it out:http://play.google.com/store/apps/details?id=" + context.getPackageName());
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(Intent.createChooser(intent, "Share with Friends"));
                }
                else
                {
                    Toast toast = Toast.makeText(getApplicationContext(),"No Internet Connection..",Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER,0,0);
                    toast.show();
                }
                return true;
            case R.id.contact:
                Intent Email = new Intent(Intent.ACTION_SEND);
                // The rfc822 MIME type narrows the chooser to mail apps; with no matching app,
                // ActivityNotFoundException is caught and nothing happens.
                Email.setType("message/rfc822");
                Email.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
                Email.putExtra(Intent.EXTRA_SUBJECT, "");
                Email.putExtra(Intent.EXTRA_TEXT, "");
                try {
                    startActivity(Intent.createChooser(Email, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                }
                return true;

            case R.id.privacy:
                Intent privacy = new Intent(this,Privacy_Policy_activity.class);
                privacy.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(privacy);
                return true;
            case R.id.rate:
                if(isOnline()) {
                    Intent openInBrowser = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName()));
                    // NEW_TASK lets the store page or browser open in its own task.
                    openInBrowser.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    openInBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(openInBrowser);
                }
                else
                {
                    Toast toast = Toast.makeText(getApplicationContext(),"No Internet Connection..",Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER,0,0);
                    toast.show();
                }
                return true;
            case R.id.change_consent:
                Intent change_consent = new Intent(this,ChangeConsent_Activity.class);
                change_consent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(change_consent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * Counts a connection that is still being set up as online, using the older NetworkInfo API.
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
