/*
 * Lets the user search for a city by name and pick it as the place for a kundli. Typing three or
 * more letters sends a Volley GET with the typed text, and LocationResponseListener fills locList
 * and shows it through LocationAdapter. When the field is empty, the shared
 * Util.locationModelArrayList of recently chosen places is listed instead. Tapping a row copies
 * city, state, country, geo id and coordinates into GirlBoyLocationSingleton or
 * SingleKundliSingleton, chosen by that singleton's flag. The choice is then stored as a recent
 * place in shared preferences and the screen closes.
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
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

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
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import lanvomex.kundali.appcompany.database.Constant;
import lanvomex.kundali.appcompany.database.LocationAdapter;
import lanvomex.kundali.appcompany.database.LocationModel;
import lanvomex.kundali.appcompany.database.SingleKundliSingleton;
import lanvomex.kundali.appcompany.database.Util;
import lanvomex.kundali.appcompany.kundali.GirlBoyLocationSingleton;

public class SearchCityActivity extends AppCompatActivity {

    LocationAdapter locationAdapter;
    /**
     * Results of the latest search only; every text change clears it and LocationResponseListener
     * refills it, and the adapter built there wraps this same list.
     */
    ArrayList<LocationModel> locList;
    Context context;
    ListView listLocation;
    TextView locerror;
    String locstr;
    /**
     * Trimmed field text, refreshed by LocationTextWatcher on every change.
     */
    String searchText;
    /**
     * Counts back-to-back timeouts; an answer resets it to 0, and so does the error listener when
     * it reaches 3.
     */
    private int retryCount;
    RequestQueue queue;
    ProgressBar pro_loc;

    ImageView search_loc;
    RelativeLayout locationlayout;
    Toolbar toolbar; // Attaching the layout to the toolbar object
    TextView txt_title;


    AutoCompleteTextView loc_fetch;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The translucent status bar flag is applied only from API 21 up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        }
        setContentView(R.layout.activity_search_city);

        // Pan mode moves the window so the focused search field stays visible above the keyboard
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        context = SearchCityActivity.this;
        toolbar = (Toolbar) findViewById(R.id.toolBar);
        setSupportActionBar(toolbar); // Setting toolbar as the ActionBar with setSupportActionBar() call
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        context = SearchCityActivity.this;



        //Get the font for kundli
        Typeface font = Typeface.createFromAsset(getAssets(), "Ananda Namaste.ttf");

        //Set that font for title
        txt_title = (TextView) findViewById(R.id.txt_title);
        txt_title.setTypeface(font);


        search_loc = (ImageView) findViewById(R.id.search_loc);
        listLocation = (ListView) findViewById(R.id.lication_list);
        pro_loc = (ProgressBar) findViewById(R.id.pro_loc);

        //LOCATION
        loc_fetch = (AutoCompleteTextView) findViewById(R.id.fetch_loc);
        locerror = (TextView) findViewById(R.id.locerror);
        locationlayout = (RelativeLayout) findViewById(R.id.kundli_location_layout);

        loc_fetch.requestFocus();

        // requestFocus returns true when the field took focus, and only then is the keyboard
        // forced open so the user can type at once.
        if(loc_fetch.requestFocus())
        {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                    InputMethodManager.HIDE_IMPLICIT_ONLY);
        }


        locList =   new ArrayList<LocationModel>();

        // Three characters is also the minimum the text watcher needs before it queries the
        // server.
        loc_fetch.setThreshold(3);
        pro_loc.setVisibility(View.GONE);

        // Offline, the whole search layout is hidden and the keyboard is closed.
        if (Util.isConnectingToInternet(context)) {
            locerror.setVisibility(View.GONE);
            pro_loc.setVisibility(View.GONE);
            locationlayout.setVisibility(View.VISIBLE);
        } else {
            hideSofttKeyPad();
            locationlayout.setVisibility(View.GONE);
            locerror.setVisibility(View.GONE);
        }

        // LocationCall installs the input filters, so the length and character limits apply only
        // when online at start.
        if (isOnline()) {
            LocationCall();
            loc_fetch.addTextChangedListener(new LocationTextWatcher());

            //////// SHOW RECENTLY USED LOCATIONS \\\\\\\\
            if (Util.locationModelArrayList == null) {
                Util.locationModelArrayList = new ArrayList<LocationModel>();
                LocationCall();
            } else {
                // With saved recent places, they are listed straight away before anything is
                // typed.
                if (Util.locationModelArrayList.size() > 0) {
                    listLocation.setVisibility(View.VISIBLE);
                    locationAdapter = new LocationAdapter(context, Util.locationModelArrayList);
                    listLocation.setAdapter(locationAdapter);
                    locationAdapter.notifyDataSetChanged();

                }
            }

        } else
        {
            Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }

        listLocation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // Each row view's tag is expected to carry its LocationModel, which is read here
                // instead of indexing locList, so both search results and recent places work.
                LocationModel model = (LocationModel) view.getTag();
                //STORE THE LOCATION FOR THE BOY OR GIRL, DEPENDING ON THE FLAG
                GirlBoyLocationSingleton girlBoyLocationSingleton=GirlBoyLocationSingleton.getSingleton();
                // Flag 1 stores the place for the boy and flag 0 for the girl; any other value
                // leaves both untouched.
                if(girlBoyLocationSingleton.getFlag()==1)
                {
                    girlBoyLocationSingleton.setBoycityName(model.getLO());
                    girlBoyLocationSingleton.setBoyCountry(model.getCO());
                    girlBoyLocationSingleton.setBoyState(model.getST());
                    // The integer geo id is stored as a string.
                    girlBoyLocationSingleton.setBoyGeoId(model.getGID()+"");
                    girlBoyLocationSingleton.setBoyLatitude(model.getLAT());
                    girlBoyLocationSingleton.setBoyLongitutde(model.getLON());
                }
                else if(girlBoyLocationSingleton.getFlag()==0)
                {
                    girlBoyLocationSingleton.setGirlcityName(model.getLO());
                    girlBoyLocationSingleton.setGirlCountry(model.getCO());
                    girlBoyLocationSingleton.setGirlState(model.getST());
                    girlBoyLocationSingleton.setGirlGeoId(model.getGID()+"");
                    girlBoyLocationSingleton.setGirlLatitude(model.getLAT());
                    girlBoyLocationSingleton.setGirLongitutde(model.getLON());
                }

                //FOR SINGLE KUNDLI
                if(GirlBoyLocationSingleton.getSingleton().getFlag()==2)
                {
                    SingleKundliSingleton singleKundliSingleton=SingleKundliSingleton.getSingleKundliSingleton();
                    singleKundliSingleton.setSKcityName(model.getLO());
                    singleKundliSingleton.setSKState(model.getST());
                    singleKundliSingleton.setSKCountry(model.getCO());
                    singleKundliSingleton.setSKgeoId(model.getGID()+"");
                    singleKundliSingleton.setSKLat(model.getLAT());
                    singleKundliSingleton.setSKLogi(model.getLON());
                }

                // The place is saved as recent before the screen closes; finish only schedules
                // closing, so the keyboard is still hidden by the next call.
                saveLacation(model);
                finish();
                hideSofttKeyPad();
            }
        });



    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The screen's one request queue stops with it, which ends its dispatcher threads.
        if (queue != null) queue.stop();
    }

    //// Set location filter for search location for kundali page \\\\
    private void LocationCall() {

        // At most 50 characters, each inserted chunk also checked by CityInputFilter.
        loc_fetch.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CityInputFilter()});
        // Under three characters no search runs, so old results and the error view are cleared and
        // the list hidden.
        if (loc_fetch.getText().toString().length() == 0 || loc_fetch.getText().toString().length() < 3) {
            locList.clear();
            locerror.setVisibility(View.GONE);
            listLocation.setVisibility(View.GONE);
        }
    }


    ////// Fetch matching locations from the server \\\\\\
    private void locApiRequest(final String name) {

        // The progress bar stays on until the response listener or an error handler hides it.
        pro_loc.setVisibility(View.VISIBLE);
        final Response.ErrorListener listener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors are handled only while a network is reported; otherwise the search layout
                // and progress bar are simply hidden.
                if (Util.isConnectingToInternet(context)) {
                    if (error instanceof NoConnectionError || error instanceof NetworkError) {
                        showConnectionError(name);
                    } else if (error instanceof ServerError) {
                        showConnectionError(name);
                    } else {
                        if (error instanceof ParseError) {
                            showConnectionError(name);
                        } else if (error instanceof TimeoutError) {
                            // A timeout reissues the same search until three timeouts in a row; for
                            // example timeout 1 sets the count to 1 and retries, timeout 2 sets 2
                            // and retries, timeout 3 sets 3, resets it to 0 and shows the
                            // connection toast.
                            retryCount = retryCount + 1;
                            if (retryCount == 3) {
                                retryCount = 0;
                                showConnectionError(name);
                            } else {
                                locApiRequest(name);
                            }
                        } else
                        {
                            showConnectionError(name);
                        }
                    }

                } else
                {
                    // NO INTERNET CONNECTION
                    locationlayout.setVisibility(View.GONE);
                    pro_loc.setVisibility(View.GONE);
                    locerror.setVisibility(View.GONE);
                }
            }
        };

        final Response.Listener<JSONObject> responseListener = new LocationResponseListener();

        final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,
                Constant.GET_LOCATION + Uri.encode(name), null, responseListener, listener);
        // One request queue serves every search of this screen; a new search drops the older
        // ones, so their late answers cannot replace its list.
        if (queue == null) queue = Volley.newRequestQueue(context);
        queue.cancelAll(request -> true);
        queue.add(jsonObjectRequest);
        // Each attempt gets a 6000 ms timeout with up to 3 retries and a backoff multiplier of 0,
        // so the timeout does not grow.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(6000, 3, 0));

    }

    /// SHOW CONNECTION ERROR TOAST \\\\
    private void showConnectionError(final String data) {
        // Hides the search layout and progress bar and shows the connection error toast; the
        // search text passed in is not used.
        locationlayout.setVisibility(View.GONE);
        pro_loc.setVisibility(View.GONE);
        locerror.setVisibility(View.GONE);
        Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.internet_con_toast_msg), Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    ////  LOCATION SEARCH TEXT WATCHER  \\\\
    private class LocationTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Called before each edit, so stale results are dropped before the new text is
            // handled.
            locerror.setVisibility(View.GONE);
            locList.clear();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            locList.clear();
            locerror.setVisibility(View.GONE);
            searchText = loc_fetch.getText().toString().trim();

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Any text shows the clear icon in place of the search icon; its click listener is
            // replaced on every change.
            if (editable.toString().length() >= 1) {
                locList.clear();
                listLocation.setVisibility(View.GONE);
                search_loc.setImageResource(R.drawable.clear_icon);
                search_loc.setVisibility(View.VISIBLE);
                search_loc.setOnClickListener(new ClearClickListener());

            }
            // Three or more characters of the untrimmed text trigger a server search.
            if (editable.toString().length() >= 3) {

                pro_loc.setVisibility(View.VISIBLE);
                if (Util.isConnectingToInternet(context))
                {
                    locationlayout.setVisibility(View.VISIBLE);
                    // The progress bar is hidden here but locApiRequest turns it back on while the
                    // request runs.
                    pro_loc.setVisibility(View.GONE);
                    locerror.setVisibility(View.GONE);
                    locList.clear();
                    locApiRequest(editable.toString());
                }
                else
                {
                    locationlayout.setVisibility(View.GONE);
                }

            }
            else
            {
                try
                {
                    // An emptied field hides search results and brings back the recent places
                    // list, if any.
                    if (editable.toString().length() == 0)
                    {
                        // Searches still in flight are dropped so they cannot cover the recent places.
                        if (queue != null) queue.cancelAll(request -> true);
                        locList.clear();
                        search_loc.setVisibility(View.GONE);
                        listLocation.setVisibility(View.GONE);
                        locerror.setVisibility(View.GONE);
                        pro_loc.setVisibility(View.GONE);
                        loc_fetch.setVisibility(View.VISIBLE);
                        // The surrounding try catches any exception thrown here and only prints
                        // it.
                        if(Util.locationModelArrayList.size()>0)
                        {
                            listLocation.setVisibility(View.VISIBLE);
                            locationAdapter = new LocationAdapter(context, Util.locationModelArrayList);
                            listLocation.setAdapter(locationAdapter);
                            locationAdapter.notifyDataSetChanged();
                        }

                    }
                    else
                    {
                        // One or two characters: results stay hidden and no request is sent.
                        locList.clear();
                        loc_fetch.setVisibility(View.VISIBLE);
                        locerror.setVisibility(View.GONE);
                        listLocation.setVisibility(View.GONE);

                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }


            }
            locstr = loc_fetch.getText().toString();
        }

        private class ClearClickListener implements View.OnClickListener {
            @Override
            public void onClick(View view) {
                locList.clear();
                locerror.setVisibility(View.GONE);
                listLocation.setVisibility(View.GONE);
                // Setting empty text also runs afterTextChanged with an empty field, which hides
                // the clear icon.
                loc_fetch.setText("");
                // Unlike the watcher, this check has no try, so it relies on the recent list set
                // up in onCreate.
                if(Util.locationModelArrayList.size()>0)
                {
                    listLocation.setVisibility(View.VISIBLE);
                    locationAdapter = new LocationAdapter(context, Util.locationModelArrayList);
                    listLocation.setAdapter(locationAdapter);
                    locationAdapter.notifyDataSetChanged();
                }
            }
        }

    }

    //// LOCATION RESPONSE LISTENER \\\\
    class LocationResponseListener implements Response.Listener<JSONObject> {

        @Override
        public void onResponse(JSONObject jsonObject) {

            // An answer ends the run of timeouts.
            retryCount = 0;
            try {
                // The response must look like GetGeoLocationsResult.RV, an array of objects with
                // CO, LO, ST, LAT, LON and GID; a missing key throws JSONException, which skips
                // the display steps below and leaves locList partly filled.
                JSONObject object = jsonObject.getJSONObject("GetGeoLocationsResult");
                JSONArray array = object.getJSONArray("RV");

                locList.clear();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jObj = array.getJSONObject(i);
                    LocationModel model = new LocationModel();
                    model.setCO(jObj.getString("CO"));
                    model.setLO(jObj.getString("LO"));
                    model.setST(jObj.getString("ST"));
                    model.setLAT(jObj.getDouble("LAT"));
                    model.setLON(jObj.getDouble("LON"));
                    // GID arrives as a string and is parsed to an int.
                    model.setGID(Integer.parseInt(jObj.getString("GID")));

                    locList.add(model);
                }
                // An empty array shows the locerror view and hides the list; any match shows the
                // list.
                if (array != null && array.length() != 0) {
                    locerror.setVisibility(View.GONE);
                    pro_loc.setVisibility(View.VISIBLE);
                    listLocation.setVisibility(View.VISIBLE);
                } else {
                    locerror.setVisibility(View.VISIBLE);
                    pro_loc.setVisibility(View.GONE);
                    listLocation.setVisibility(View.GONE);
                }

                // A new adapter is built over locList on every response and set on the list.
                locationAdapter = new LocationAdapter(context, locList);
                locationAdapter.notifyDataSetChanged();
                listLocation.invalidateViews();
                listLocation.setAdapter(locationAdapter);
                // The progress bar is hidden whether or not there were matches.
                pro_loc.setVisibility(View.GONE);

            } catch (JSONException e) {
                e.printStackTrace();
                // An answer of another shape ends the search as a failed one does.
                showConnectionError(searchText);
            }
        }
    }

    ////// SPECIAL CHARACTER FILTER  \\\\\\
    private class CityInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // Any inserted chunk that is not made only of ASCII letters and spaces is dropped
            // whole by returning an empty string; typing "1" or pasting "St. Louis" inserts
            // nothing, while pasting "New Delhi" is kept.
            if (!source.equals("") && !source.toString().matches("[a-zA-Z ]+")) {
                int type;
                for (int i = start; i < end; i++) {
                    type = Character.getType(source.charAt(i));
                    if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                        return "";
                    }
                }
                return "";
            }
            // Returning the source unchanged accepts it; an empty source, as on deletion, always
            // passes.
            return source;
        }

    }

    // SEND LOCATION DATA INTO SHARED PREFERANCES \\\\
    private void saveLacation(LocationModel locationModel) {
        try {
            // The duplicate check uses LocationModel's equals; a place already in the list is
            // neither moved to the front nor saved again.
            if (!Util.locationModelArrayList.contains(locationModel))
            {
                // The recent list holds at most five places: when full, the last (oldest) entry is
                // removed before the new one goes in front, so [A,B,C,D,E] plus F gives
                // [F,A,B,C,D].
                if (Util.locationModelArrayList.size() >= 5) {
                    Util.locationModelArrayList.remove(Util.locationModelArrayList.size() - 1);
                }
                Util.locationModelArrayList.add(0, locationModel);
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                SharedPreferences.Editor editor = preferences.edit();
                Gson gson = new Gson();
                // The whole recent list is stored as one JSON string under SAVE_LOCATION.
                String listPrefsString = gson.toJson(Util.locationModelArrayList);
                editor.putString("SAVE_LOCATION", listPrefsString);
                // commit writes synchronously, so the preference is saved before the activity
                // finishes.
                editor.commit();

            }
        } catch (Exception e) {
            // Any failure while saving is only printed; the in-memory list may already have
            // changed.
            e.getMessage();
            e.printStackTrace();
        }


    }

    // HIDE KEYBOARD \\\
    public void hideSofttKeyPad() {
        // With no focused view there is no window token, so the keyboard is left alone.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

    //***** CREATE MENU AND SHOWS MENU ITEMS*********

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The options menu holds the rate, contact, consent, privacy and share items handled
        // below.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already closes the activity; finish is then called again.
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each handled item returns true to consume the click; others go to the superclass.
        switch (item.getItemId()) {
            case R.id.rate:
                // The store page is opened only when a network is reported; otherwise a toast is
                // shown.
                if(isOnline())
                {
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName()));
                    rateIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // NEW_TASK lets the store page open in its own task.
                    rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(rateIntent);
                }
                else
                {
                    Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                return true;

           case R.id.contact:
                //SEND MAIL TO SUPPORT
                Intent intent = new Intent(Intent.ACTION_SEND);
                // This MIME type limits the chooser to apps that handle email messages.
                intent.setType("message/rfc822");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@mail.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                intent.putExtra(Intent.EXTRA_TEXT, "");
                // With no app able to send mail, ActivityNotFoundException is caught and nothing
                // happens.
                try {
                    startActivity(Intent.createChooser(intent, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                }
                return true;

            case R.id.change_consent:
                //START CHANGE CONSENT ACTIVITY
                Intent i = new Intent(this, ChangeConsent_Activity.class);
                // CLEAR_TOP reuses an existing consent screen in the back stack and drops
                // activities above it.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                return true;

            case R.id.privacy:
                //START PRIVACY POLICY ACTIVITY
                Intent privacy_intent = new Intent(this, Privacy_Policy_activity.class);
                // CLEAR_TOP reuses an existing privacy screen in the back stack and drops
                // activities above it.
                privacy_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(privacy_intent);
                return true;

            case R.id.share:
                //SHARE INTENT
                if(isOnline())
                {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    // The shared text ends with the store link built from this app's package name.
                    share.putExtra(Intent.EXTRA_TEXT, "Hi! I'm using a great Hindu Calendar Lanvomex application. Check it out:" + "http://play.google.com/store/apps/details?id=" + context.getPackageName());
                    share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(Intent.createChooser(share, "Share with Friends"));
                }
                else
                {
                    Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                return true;

            // The toolbar's up arrow closes the screen without choosing a place.
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }

    }

    //// INTERNET CONNECTION CHECK \\\\\\
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // Counts a network that is still connecting as online, so a request can still fail and
        // reach the error listener.
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

}
