/*
 * Builds a birth-chart screen: it shows a banner ad, puts the name passed in the launching intent
 * in the title, lists planets in a RecyclerView, and writes twelve house cells of a chart layout.
 * House data comes from FeatchDataClass. The string at index 0 is turned into a list of
 * HouseModelClass, and each entry's list position picks the layout cell it fills. Houses that have
 * several text views spread their space-separated planet names over those views, with a fixed
 * layout for each word count, while single-view houses take the raw string. The options menu
 * offers share, rate, contact, privacy and consent actions, and only share and rate check isOnline
 * first.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;

import lanvomex.kundali.appcompany.kundali.FeatchDataClass;
import lanvomex.kundali.appcompany.kundali.FeatchingData;
import lanvomex.kundali.appcompany.kundali.GetKundliInfoResult;
import lanvomex.kundali.appcompany.kundali.GlobleClass;
import lanvomex.kundali.appcompany.kundali.HouseModelClass;
import lanvomex.kundali.appcompany.kundali.PlanetsAdapter;

public class KundaliLaganActivity extends AppCompatActivity {
    /**
     * Read once in onCreate from the "pref_ads" preferences, defaulting to 0 when the key is
     * absent. A value of 0 sends a plain ad request; any other value adds the non-personalized
     * extras bundle. Because it's read only in onCreate, a change saved elsewhere takes effect the
     * next time this screen is created.
     */
    int ads_const;

    //adMob
    public Bundle getNonPersonalizedAdsBundle() {
        // Builds a new bundle on every call. It holds only "npa" set to "1", which the AdMob
        // adapter reads as a request for non-personalized ads. It's attached through
        // addNetworkExtrasBundle in onCreate when ads_const is non-zero.
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    /**
     * Returns an anchored adaptive banner size for the current orientation. The width passed in is
     * the full width of the default display, not the width of the ad container.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // The display reports width in physical pixels, but the adaptive banner API takes its
        // width in density-independent pixels, so the pixel width is divided by the density below.
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The cast truncates rather than rounds. For example, a 1080 px wide screen at density
        // 2.75 gives 392.7, which becomes an ad width of 392 dp.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Set to this activity in onCreate. isOnline does not use it, but the menu handlers use it to
     * read the package name.
     */
    Context context;
    Toolbar toolbar;
    /**
     * Assigned a FeatchDataClass in onCreate. Its getString(0) result is the raw house data that
     * getDataForHouse turns into house models.
     */
    FeatchingData featchingData;
    RelativeLayout layout;
    TextView txt_title;
    /**
     * Preferences file "pref_ads", opened in private mode; only ads_const is read from it.
     */
    SharedPreferences spref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //translucent status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Every findViewById call below depends on this layout already being inflated. Moving
        // those lookups above this line would make them return null.
        setContentView(R.layout.activity_kundali_lagan);

        context = KundaliLaganActivity.this;

        toolbar=findViewById(R.id.toolBar);
        // The getSupportActionBar calls that follow rely on this toolbar having been installed as
        // the action bar first.
        setSupportActionBar(toolbar);

        // The up arrow is handled in onOptionsItemSelected under android.R.id.home, where it
        // simply finishes this activity. The built-in title is hidden because txt_title shows the
        // name instead.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // MODE_PRIVATE keeps the file readable only by this app's user id.
        spref= getSharedPreferences("pref_ads", MODE_PRIVATE);
        ads_const=spref.getInt("ads_const",0);

        layout=findViewById(R.id.adView);
        // Ads load only when the AppCompany_const flag is on. Otherwise the adView container stays
        // empty.
        if(AppCompany_const.isActive_adMob){
            if(ads_const==0){
                // The size and ad unit id are set before loadAd, which the Mobile Ads SDK
                // requires. The view is added to the container before it loads.
                AdView adView = new AdView(this);
                adView.setAdSize(getAdSize());

                adView.setAdUnitId(AppCompany_const.BANNER_AD_PUB_ID);
                layout.addView(adView);
                // request a normal ad
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }else {

                // Same banner setup as the plain branch; only the request differs, carrying the
                // non-personalized extras bundle.
                AdView adView = new AdView(this);
                adView.setAdSize(getAdSize());
                adView.setAdUnitId(AppCompany_const.BANNER_AD_PUB_ID);
                layout.addView(adView);

                AdRequest adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                        .build();
                adView.loadAd(adRequest);
            }
        }
        // An empty string is used when the intent has no "name" key, but the launching intent must
        // still carry an extras bundle for getExtras() to return one.
        String name=getIntent().getExtras().getString("name","");

        //for font
        Typeface tfEnglish = Typeface.createFromAsset(getAssets(),"Ananda Namaste.ttf");

        txt_title=findViewById(R.id.txt_title);
        txt_title.setText(name);
        txt_title.setTypeface(tfEnglish);

        // The planet list given to the adapter below comes from this result. It is read through a
        // static accessor, so it must already hold data when this screen opens.
        GetKundliInfoResult getKundliInfoResult=GetKundliInfoResult.getKundliInfoResult();

        // Order matters here: the shared GlobleClass state is cleared first, setPlanetNames then
        // fills it for this context, and only afterwards does the adapter read
        // GlobleClass.planet_name.
        GlobleClass.clearGlobleClassPlanerist();
        GlobleClass.setPlanetNames(context);

        RecyclerView recyclerview_planet=findViewById(R.id.recyclerview_planets);

        // The adapter gets the static planet_name list itself along with the result's planet list,
        // so both sources must stay consistent while this screen is alive.
        PlanetsAdapter planetsAdapter=new PlanetsAdapter(this, GlobleClass.planet_name, getKundliInfoResult.getRv().getPlanetses());
        recyclerview_planet.setLayoutManager(new LinearLayoutManager(context));
        recyclerview_planet.setAdapter(planetsAdapter);
        planetsAdapter.notifyDataSetChanged();

        // Fill the twelve houses of the chart; long planet lists are spread over each house's extra text views.
        featchingData = new FeatchDataClass();
        // Stays null when getString(0) returns null. The loop condition below then skips every
        // house, and the chart keeps the text set in the layout.
        ArrayList<HouseModelClass> houseList = null;
        String mResult= featchingData.getString(0);
        if (mResult!=null){
            // getDataForHouse names bodies in the moon chart's order, so hand it the string rotated the same way,
            // then turn the houses back so that the first is the lagna's sign.
            String fromMoon = mResult.substring(2) + mResult.substring(0, 2);
            houseList = featchingData.getDataForHouse(fromMoon);
            Collections.rotate(houseList, featchingData.getFirstNo(fromMoon) - featchingData.getFirstNo(mResult));
        }
        // The null check sits inside the loop condition, so a missing list ends the loop at once.
        // Each position maps to one chart cell from 0 to 11. Entries past 11 fall into the default
        // branch and are ignored, and a shorter list leaves the later cells untouched.
        for(int pos=0;houseList!=null && pos<houseList.size();pos++){
            HouseModelClass house=houseList.get(pos);

            // Positions 2, 4, 8 and 10 each have a single text view and take the planet string as
            // is. Every other position has two to four extra views, and its planet words are
            // spread over them.
            switch (pos){
                case 0:
                    TextView one_house_num_tv =findViewById(R.id.first_house_num_tv);
                    TextView one_house_pl_tv =findViewById(R.id.first_house_pl_tv);

                    TextView one_house_pl_1 =findViewById(R.id.first_house_pl_1);
                    TextView one_house_pl_2 =findViewById(R.id.first_house_pl_2);
                    TextView one_house_pl_3 =findViewById(R.id.first_house_pl_3);

                    // The order of this list decides where words go when there are four or fewer:
                    // the first word goes to pl_tv, the second to pl_2, the third to pl_1 and the
                    // fourth to pl_3.
                    ArrayList<TextView> one_textViews=new ArrayList<>();
                    one_textViews.add(one_house_pl_tv);
                    one_textViews.add(one_house_pl_2);
                    one_textViews.add(one_house_pl_1);
                    one_textViews.add(one_house_pl_3);

                    try {
                        String one_has= house.getPlanet_name();
                        // A null or empty string skips all planet text, leaving the views as they
                        // were, but the house number below is still set.
                        if (one_has != null && one_has.length()!=0){
                            // Splitting on a single space means a doubled space produces an empty
                            // token that counts toward the length. For example, "A  B" splits into
                            // three tokens: "A", "", "B".
                            String[] arr = one_has.split(" ");
                                // With up to four words, each view in list order gets one word,
                                // and any views left over are cleared to "". This keeps the view
                                // count equal to the list size.
                                if(arr.length <= 4){
                                    for(int i=0;i<one_textViews.size();i++){
                                        if(i<arr.length){
                                            one_textViews.get(i).setText(""+arr[i]);
                                        }else{
                                            one_textViews.get(i).setText("");
                                        }
                                    }
                                }else {
                                    // Past four words the views are filled by fixed layouts. For
                                    // five words "A B C D E", pl_2 shows "A B", pl_tv "C", pl_1
                                    // "D" and pl_3 "E".
                                    if(arr.length==5){
                                        one_house_pl_2.setText(arr[0]+" "+arr[1]);
                                        one_house_pl_tv.setText(arr[2]);
                                        one_house_pl_1.setText(arr[3]);
                                        one_house_pl_3.setText(arr[4]);
                                    }
                                    // For six words, the fourth and fifth share pl_1. "A B C D E
                                    // F" gives pl_2 "A B", pl_tv "C", pl_1 "D E" and pl_3 "F".
                                    if(arr.length==6){
                                        one_house_pl_2.setText(arr[0]+" "+arr[1]);
                                        one_house_pl_1.setText(""+(arr[3]+" "+ arr[4]));
                                        one_house_pl_tv.setText(arr[2]);
                                        one_house_pl_3.setText(arr[5]);
                                    }
                                    // For seven words, the first three go to pl_2. "A B C D E F G"
                                    // gives pl_2 "A B C", pl_1 "D E", pl_tv "F" and pl_3 "G".
                                    if(arr.length==7){
                                        one_house_pl_2.setText(arr[0]+" "+arr[1]+" "+arr[2]);
                                        one_house_pl_1.setText(""+(arr[3]+" "+ arr[4]));
                                        one_house_pl_tv.setText(arr[5]);
                                        one_house_pl_3.setText(arr[6]);
                                    }
                                    // For more than seven words, the whole string goes to pl_2 and
                                    // the other three views keep their earlier text.
                                    if(arr.length>7){
                                        one_house_pl_2.setText(""+one_has);
                                    }
                                    for(int i=0;i<one_textViews.size();i++){

                                    }
                                }


                        }
                    } catch (Exception e) {
                        // Catching here stops a failure in this house from skipping the
                        // house-number line below or the remaining houses.
                        e.printStackTrace();
                    }
                    // The int is concatenated into a String on purpose. TextView.setText(int)
                    // would treat the number as a string resource id.
                    one_house_num_tv.setText(""+(house.getPlanet_no()));
                    break;
                case 1:
                    // In this house the variable two_house_pl_1 refers to the view
                    // second_house_pl_3, and two_house_pl_3 refers to second_house_pl_4. No
                    // second_house_pl_1 view is looked up.
                    TextView two_house_num_tv=findViewById(R.id.second_house_num_tv);
                    TextView two_house_pl_tv =findViewById(R.id.second_house_pl_tv);

                    TextView two_house_pl_2=findViewById(R.id.second_house_pl_2);
                    TextView two_house_pl_1 =findViewById(R.id.second_house_pl_3);
                    TextView two_house_pl_3 =findViewById(R.id.second_house_pl_4);

                    // With four or fewer words, the first goes to two_house_pl_1, the second to
                    // pl_tv, the third to pl_2 and the fourth to two_house_pl_3.
                    ArrayList<TextView> two_textViews=new ArrayList<>();
                    two_textViews.add(two_house_pl_1);
                    two_textViews.add(two_house_pl_tv);
                    two_textViews.add(two_house_pl_2);
                    two_textViews.add(two_house_pl_3);


                    try {
                        String two_has= house.getPlanet_name();
                        if (two_has != null && two_has.length()!=0){
                            String[] arr = two_has.split(" ");

                            if(arr.length <= 4){
                                for(int i=0;i<two_textViews.size();i++){
                                    if(i<arr.length){
                                        two_textViews.get(i).setText(""+arr[i]);
                                    }else{
                                        two_textViews.get(i).setText("");
                                    }
                                }
                            }else {
                                // For five words "A B C D E", pl_tv shows "A B", pl_1 "C", pl_2
                                // "D" and pl_3 "E".
                                if(arr.length==5){
                                    two_house_pl_tv.setText(arr[0]+" "+arr[1]);
                                    two_house_pl_1.setText(arr[2]);
                                    two_house_pl_2.setText(arr[3]);
                                    two_house_pl_3.setText(arr[4]);
                                }
                                // For six words, the sixth wraps back to sit beside the third: "A
                                // B C D E F" gives pl_tv "A B", pl_1 "C F", pl_2 "D" and pl_3 "E".
                                if(arr.length==6){
                                    two_house_pl_tv.setText(arr[0]+" "+arr[1]);
                                    two_house_pl_1.setText(""+(arr[2]+" "+ arr[5]));
                                    two_house_pl_2.setText(arr[3]);
                                    two_house_pl_3.setText(arr[4]);
                                }
                                // For seven words, the sixth and seventh wrap onto pl_1 and pl_2:
                                // "A B C D E F G" gives pl_1 "C F", pl_2 "D G" and pl_3 "E".
                                if(arr.length==7){
                                    two_house_pl_tv.setText(arr[0]+" "+arr[1]);
                                    two_house_pl_1.setText(""+(arr[2]+" "+ arr[5]));
                                    two_house_pl_2.setText(""+(arr[3]+" "+ arr[6]));
                                    two_house_pl_3.setText(arr[4]);
                                }
                                // For more than seven words, the whole string goes to pl_tv.
                                if(arr.length>7){
                                    two_house_pl_tv.setText(""+two_has);
                                }
                                for(int i=0;i<two_textViews.size();i++){

                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    two_house_num_tv.setText(""+(house.getPlanet_no()));
                    break;
                case 2:
                    TextView three_house_num_tv =findViewById(R.id.third_house_num_tv);
                    TextView three_house_pl_tv=findViewById(R.id.third_house_pl_tv);

                    // Single-view house: the raw string is shown with no splitting.
                    // TextView.setText shows an empty text for a null string.
                    three_house_num_tv.setText((house.getPlanet_no())+"");
                    three_house_pl_tv.setText(house.getPlanet_name());
                    break;
                case 3:
                    TextView four_house_num_tv=findViewById(R.id.fourth_house_num_tv);
                    TextView four_house_pl_tv =findViewById(R.id.fourth_house_pl_tv);

                    TextView four_house_pl_1 =findViewById(R.id.fourth_house_pl_1);
                    TextView four_house_pl_2 =findViewById(R.id.fourth_house_pl_2);
                    TextView four_house_pl_3 =findViewById(R.id.fourth_house_pl_3);
                    TextView four_house_pl_4 =findViewById(R.id.fourth_house_pl_4);

                    // This house has five planet views, so the one-word-per-view path covers up to
                    // five words, in the order pl_tv, pl_2, pl_3, pl_1, pl_4.
                    ArrayList<TextView> four_tv=new ArrayList<>();
                    four_tv.add(four_house_pl_tv);
                    four_tv.add(four_house_pl_2);
                    four_tv.add(four_house_pl_3);
                    four_tv.add(four_house_pl_1);
                    four_tv.add(four_house_pl_4);

                    try {
                        String four_has= house.getPlanet_name();
                        if (four_has != null && four_has.length()!=0){
                            String[] arry = four_has.split(" ");

                            if(arry.length <= 5){
                                for(int k=0;k<four_tv.size();k++){
                                    if(k<arry.length){
                                        four_tv.get(k).setText(""+arry[k]);
                                    }else{
                                        four_tv.get(k).setText("");
                                    }
                                }
                            }else {
                                // For six words "A B C D E F", pl_tv shows "A B", pl_2 "C", pl_3
                                // "D", pl_1 "E" and pl_4 "F".
                                if(arry.length==6){
                                    four_house_pl_tv.setText(arry[0]+" "+arry[1]);
                                    four_house_pl_2.setText(arry[2]);
                                    four_house_pl_3.setText(arry[3]);
                                    four_house_pl_1.setText(arry[4]);
                                    four_house_pl_4.setText(arry[5]);
                                }
                                // For seven words, the seventh is appended to pl_2, giving "C G",
                                // and the rest match the six-word layout.
                                if(arry.length==7){
                                    four_house_pl_tv.setText(arry[0]+" "+arry[1]);
                                    four_house_pl_2.setText(""+(arry[2]+" "+ arry[6]));
                                    four_house_pl_3.setText(arry[3]);
                                    four_house_pl_1.setText(arry[4]);
                                    four_house_pl_4.setText(arry[5]);
                                }
                                // For more than seven words, the whole string goes to pl_tv.
                                if(arry.length>7){
                                    four_house_pl_tv.setText(""+four_has);
                                }
                                for(int k=0;k<four_tv.size();k++){

                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    four_house_num_tv.setText(""+(house.getPlanet_no()));
                    break;
                case 4:
                    TextView five_house_num_tv=findViewById(R.id.five_house_num_tv);
                    TextView five_house_pl_tv =findViewById(R.id.five_house_pl_tv);
                    // Single-view house, filled like position 2 with the raw planet string.
                    five_house_num_tv.setText((house.getPlanet_no())+"");
                    five_house_pl_tv.setText(house.getPlanet_name());
                    break;
                case 5:
                    TextView six_house_num_tv =findViewById(R.id.six_house_num_tv);
                    TextView six_house_pl_tv=findViewById(R.id.six_house_pl_tv);

                    TextView six_house_pl_1 =findViewById(R.id.six_house_pl_1);
                    TextView six_house_pl_2 =findViewById(R.id.six_house_pl_2);

                    // This house has only three planet views, so spreading starts past three
                    // words. The list order is pl_1, pl_2, pl_tv.
                    ArrayList<TextView> six_textViews=new ArrayList<>();
                    six_textViews.add(six_house_pl_1);
                    six_textViews.add(six_house_pl_2);
                    six_textViews.add(six_house_pl_tv);

                    try {
                        String six_has= house.getPlanet_name();
                        if (six_has != null && six_has.length()!=0){
                            String[] arr = house.getPlanet_name().split(" ");

                            if(arr.length <= 3){
                                for(int i=0;i<six_textViews.size();i++){
                                    if(i<arr.length){
                                        six_textViews.get(i).setText(""+arr[i]);
                                    }else{
                                        six_textViews.get(i).setText("");
                                    }
                                }
                            }else {
                                // For four words "A B C D", pl_1 shows "A B", pl_2 "C" and pl_tv
                                // "D".
                                if(arr.length==4){
                                    six_house_pl_1.setText(arr[0]+" "+arr[1]);
                                    six_house_pl_2.setText(arr[2]);
                                    six_house_pl_tv.setText(arr[3]);
                                }
                                // For five words, the fifth joins the third in pl_2: "A B C D E"
                                // gives pl_1 "A B", pl_2 "C E" and pl_tv "D".
                                if(arr.length==5){
                                    six_house_pl_1.setText(arr[0]+" "+arr[1]);
                                    six_house_pl_2.setText(""+(arr[2]+" "+ arr[4]));
                                    six_house_pl_tv.setText(arr[3]);
                                }
                                // For more than five words, the whole string goes to pl_1.
                                if(arr.length>5){
                                    six_house_pl_1.setText(""+six_has);
                                }
                                for(int i=0;i<six_textViews.size();i++){

                                }
                            }
                        }
                    } catch (Exception e) {
                    }

                    six_house_num_tv.setText((""+house.getPlanet_no()));
                    break;
                case 6:
                    TextView seven_house_num_tv=findViewById(R.id.seven_house_num_tv);
                    TextView seven_house_pl_tv =findViewById(R.id.seven_house_pl_tv);

                    TextView seven_house_pl_1 =findViewById(R.id.seven_house_pl_1);
                    TextView seven_house_pl_2 =findViewById(R.id.seven_house_pl_2);
                    TextView seven_house_pl_3 =findViewById(R.id.seven_house_pl_3);
                    TextView seven_house_pl_4 =findViewById(R.id.seven_house_pl_4);

                    // Five planet views in the order pl_1, pl_2, pl_3, pl_4, pl_tv. The fifth word
                    // lands in pl_tv.
                    ArrayList<TextView> seven_textViews=new ArrayList<>();
                    seven_textViews.add(seven_house_pl_1);
                    seven_textViews.add(seven_house_pl_2);
                    seven_textViews.add(seven_house_pl_3);
                    seven_textViews.add(seven_house_pl_4);
                    seven_textViews.add(seven_house_pl_tv);

                    try {
                        String seven_has= house.getPlanet_name();
                        if (seven_has != null && seven_has.length()!=0){
                            String[] arr = seven_has.split(" ");

                            if(arr.length <= 5){
                                for(int i=0;i<seven_textViews.size();i++){
                                    if(i<arr.length){
                                        seven_textViews.get(i).setText(""+arr[i]);
                                    }else{
                                        seven_textViews.get(i).setText("");
                                    }
                                }
                            }else {
                                // For six words "A B C D E F", pl_2 shows "A B", pl_1 "C", pl_3
                                // "D", pl_4 "E" and pl_tv "F".
                                if(arr.length==6){
                                    seven_house_pl_2.setText(arr[0]+" "+arr[1]);
                                    seven_house_pl_1.setText(arr[2]);
                                    seven_house_pl_3.setText(arr[3]);
                                    seven_house_pl_4.setText(arr[4]);
                                    seven_house_pl_tv.setText(arr[5]);
                                }
                                // For seven words, the seventh joins the third: pl_1 shows "C G".
                                if(arr.length==7){
                                    seven_house_pl_2.setText(arr[0]+" "+arr[1]);
                                    seven_house_pl_1.setText(""+(arr[2]+" "+ arr[6]));
                                    seven_house_pl_3.setText(arr[3]);
                                    seven_house_pl_4.setText(arr[4]);
                                    seven_house_pl_tv.setText(arr[5]);
                                }
                                // For eight words, the eighth also wraps: pl_1 shows "C G" and
                                // pl_3 shows "D H".
                                if(arr.length==8){
                                    seven_house_pl_2.setText(arr[0]+" "+arr[1]);
                                    seven_house_pl_1.setText(""+(arr[2]+" "+ arr[6]));
                                    seven_house_pl_3.setText(""+(arr[3]+" "+ arr[7]));
                                    seven_house_pl_4.setText(arr[4]);
                                    seven_house_pl_tv.setText(arr[5]);
                                }
                                for(int i=0;i<seven_textViews.size();i++){

                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    seven_house_num_tv.setText((""+house.getPlanet_no()));
                    break;
                case 7:
                    TextView eight_house_num_tv=findViewById(R.id.eight_house_num_tv);
                    TextView eight_house_pl_tv=findViewById(R.id.eight_house_pl_tv);

                    TextView eight_house_pl_1 =findViewById(R.id.eight_house_pl_1);
                    TextView eight_house_pl_2= findViewById(R.id.eight_house_pl_2);

                    // Three planet views in the order pl_1, pl_2, pl_tv.
                    ArrayList<TextView> eight_textviews=new ArrayList<>();
                    eight_textviews.add(eight_house_pl_1);
                    eight_textviews.add(eight_house_pl_2);
                    eight_textviews.add(eight_house_pl_tv);

                    try {
                        String eight_has= house.getPlanet_name();
                        if (eight_has != null && eight_has.length()!=0){
                            String[] arr = eight_has.split(" ");

                            if(arr.length <= 3){
                                for(int i=0;i<eight_textviews.size();i++){
                                    if(i<arr.length){
                                        eight_textviews.get(i).setText(""+arr[i]);
                                    }else{
                                        eight_textviews.get(i).setText("");
                                    }
                                }
                            }else {
                                // For four words "A B C D", pl_2 shows "A B", pl_1 "C" and pl_tv
                                // "D".
                                if(arr.length==4){
                                    eight_house_pl_2.setText(arr[0]+" "+arr[1]);
                                    eight_house_pl_1.setText(arr[2]);
                                    eight_house_pl_tv.setText(arr[3]);
                                }
                                // For five words, consecutive pairs are kept together: "A B C D E"
                                // gives pl_2 "A B", pl_1 "C D" and pl_tv "E".
                                if(arr.length==5){
                                    eight_house_pl_2.setText(arr[0]+" "+arr[1]);
                                    eight_house_pl_1.setText(""+(arr[2]+" "+ arr[3]));
                                    eight_house_pl_tv.setText(arr[4]);
                                }
                                // For six words, pl_2 takes the first three: "A B C D E F" gives
                                // pl_2 "A B C", pl_1 "D E" and pl_tv "F".
                                if(arr.length==6){
                                    eight_house_pl_2.setText(arr[0]+" "+arr[1]+" "+arr[2]);
                                    eight_house_pl_1.setText(""+(arr[3]+" "+ arr[4]));
                                    eight_house_pl_tv.setText(arr[5]);
                                }
                                // For more than six words, the whole string goes to pl_2.
                                if(arr.length>6){
                                    eight_house_pl_2.setText(""+eight_has);
                                }
                                for(int i=0;i<eight_textviews.size();i++){

                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    eight_house_num_tv.setText((""+house.getPlanet_no()));
                    break;
                case 8:
                    TextView nine_house_num_tv =findViewById(R.id.nine_house_num_tv);
                    TextView nine_house_pl_tv =findViewById(R.id.nine_house_pl_tv);
                    // Single-view house, filled with the raw planet string.
                    nine_house_num_tv.setText((house.getPlanet_no())+"");
                    nine_house_pl_tv.setText(house.getPlanet_name());
                    break;
                case 9:
                    TextView ten_house_num_tv =findViewById(R.id.ten_house_num_tv);
                    TextView ten_house_pl_tv =findViewById(R.id.ten_house_pl_tv);

                    TextView ten_house_pl_1 =findViewById(R.id.ten_house_pl_1);
                    TextView ten_house_pl_2 =findViewById(R.id.ten_house_pl_2);
                    TextView ten_house_pl_3 =findViewById(R.id.ten_house_pl_3);
                    TextView ten_house_pl_4 =findViewById(R.id.ten_house_pl_4);

                    // The list order is pl_4, pl_2, pl_3, pl_1, pl_tv. With up to five words, the
                    // fourth lands in pl_1 and the fifth in pl_tv.
                    ArrayList<TextView> ten__textviews=new ArrayList<>();
                    ten__textviews.add(ten_house_pl_4);
                    ten__textviews.add(ten_house_pl_2);
                    ten__textviews.add(ten_house_pl_3);
                    ten__textviews.add(ten_house_pl_1);
                    ten__textviews.add(ten_house_pl_tv);

                    try {
                        String ten_has= house.getPlanet_name();
                        if (ten_has != null && ten_has.length()!=0){
                            String[] arr = ten_has.split(" ");

                            if(arr.length <= 5){
                                for(int i=0;i<ten__textviews.size();i++){
                                    if(i<arr.length){
                                        ten__textviews.get(i).setText(""+arr[i]);
                                    }else{
                                        ten__textviews.get(i).setText("");
                                    }
                                }
                            }else {
                                // For six words the placement differs from the list order: "A B C
                                // D E F" gives pl_4 "A B", pl_2 "C", pl_tv "D", pl_3 "E" and pl_1
                                // "F".
                                if(arr.length==6){
                                    ten_house_pl_4.setText(arr[0]+" "+arr[1]);
                                    ten_house_pl_2.setText(arr[2]);
                                    ten_house_pl_tv.setText(arr[3]);
                                    ten_house_pl_3.setText(arr[4]);
                                    ten_house_pl_1.setText(arr[5]);
                                }
                                // For seven words, the seventh joins the third in pl_2, giving "C
                                // G".
                                if(arr.length==7){
                                    ten_house_pl_4.setText(arr[0]+" "+arr[1]);
                                    ten_house_pl_2.setText(""+(arr[2]+" "+ arr[6]));
                                    ten_house_pl_tv.setText(arr[3]);
                                    ten_house_pl_3.setText(arr[4]);
                                    ten_house_pl_1.setText(arr[5]);
                                }
                                // For eight words, the eighth also joins the fourth in pl_tv,
                                // giving "D H".
                                if(arr.length==8){
                                    ten_house_pl_4.setText(arr[0]+" "+arr[1]);
                                    ten_house_pl_2.setText(""+(arr[2]+" "+ arr[6]));
                                    ten_house_pl_tv.setText(""+(arr[3]+" "+ arr[7]));
                                    ten_house_pl_3.setText(arr[4]);
                                    ten_house_pl_1.setText(arr[5]);
                                }
                                for(int i=0;i<ten__textviews.size();i++){

                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    ten_house_num_tv.setText((""+house.getPlanet_no()));
                    break;
                case 10:
                    TextView eleven_house_num_tv =findViewById(R.id.eleven_house_num_tv);
                    TextView eleven_house_pl_tv =findViewById(R.id.eleven_house_pl_tv);
                    // Single-view house, filled with the raw planet string.
                    eleven_house_num_tv.setText((house.getPlanet_no())+"");
                    eleven_house_pl_tv.setText(house.getPlanet_name());
                    break;
                case 11:
                    TextView twelwe_house_num_tv =findViewById(R.id.twelve_house_num_tv);
                    TextView twelwe_house_pl_tv =findViewById(R.id.twelve_house_pl_tv);

                    // Here the variables are offset from the view ids: twelwe_house_pl_1 is
                    // twelve_house_pl_2, pl_2 is twelve_house_pl_3 and pl_3 is twelve_house_pl_4.
                    TextView twelwe_house_pl_1= findViewById(R.id.twelve_house_pl_2);
                    TextView twelwe_house_pl_2 =findViewById(R.id.twelve_house_pl_3);
                    TextView twelwe_house_pl_3 =findViewById(R.id.twelve_house_pl_4);

                    // With up to four words, the order is twelwe_house_pl_1, pl_2, pl_tv, pl_3.
                    ArrayList<TextView> twelwe_textviews=new ArrayList<>();
                    twelwe_textviews.add(twelwe_house_pl_1);
                    twelwe_textviews.add(twelwe_house_pl_2);
                    twelwe_textviews.add(twelwe_house_pl_tv);
                    twelwe_textviews.add(twelwe_house_pl_3);

                    try {
                        String twelwe_has= house.getPlanet_name();
                        if (twelwe_has != null && twelwe_has.length()!=0){
                            String[] arr = twelwe_has.split(" ");

                            if(arr.length <= 4){
                                for(int i=0;i<twelwe_textviews.size();i++){
                                    if(i<arr.length){
                                        twelwe_textviews.get(i).setText(""+arr[i]);
                                    }else{
                                        twelwe_textviews.get(i).setText("");
                                    }
                                }
                            }else {
                                // For five words "A B C D E", pl_tv shows "A B", pl_2 "C", pl_3
                                // "D" and pl_1 "E".
                                if(arr.length==5){
                                    twelwe_house_pl_tv.setText(arr[0]+" "+arr[1]);
                                    twelwe_house_pl_2.setText(arr[2]);
                                    twelwe_house_pl_3.setText(arr[3]);
                                    twelwe_house_pl_1.setText(arr[4]);
                                }
                                // For six words, the sixth joins the fourth: pl_3 shows "D F" and
                                // pl_1 "E".
                                if(arr.length==6){
                                    twelwe_house_pl_tv.setText(arr[0]+" "+arr[1]);
                                    twelwe_house_pl_2.setText(arr[2]);
                                    twelwe_house_pl_3.setText(""+(arr[3]+" "+ arr[5]));
                                    twelwe_house_pl_1.setText(arr[4]);
                                }
                                // For seven words, the sixth and seventh both wrap: pl_2 shows "C
                                // G", pl_3 "D F" and pl_1 "E".
                                if(arr.length==7){
                                    twelwe_house_pl_tv.setText(arr[0]+" "+arr[1]);
                                    twelwe_house_pl_2.setText(""+(arr[2]+" "+ arr[6]));
                                    twelwe_house_pl_3.setText(""+(arr[3]+" "+ arr[5]));
                                    twelwe_house_pl_1.setText(arr[4]);
                                }
                                for(int i=0;i<twelwe_textviews.size();i++){

                                }
                            }
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    twelwe_house_num_tv.setText((""+house.getPlanet_no()));
                    break;

                // Positions beyond the twelve chart cells are ignored.
                default:break;

            }

        }
    }

   @Override
    public boolean onCreateOptionsMenu (Menu menu){
        // Inflates menu_main, whose item ids are handled in onOptionsItemSelected. Returning true
        // makes the menu show.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

   @Override
   public void onBackPressed() {

        super.onBackPressed();
        finish();
    }

   @Override
    public boolean onOptionsItemSelected (MenuItem item){
        Intent i;
        // Each handled item returns true to consume the event. Ids not listed here fall through to
        // the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

            case R.id.share:
                // Share and rate check connectivity first. When offline, a centred short toast is
                // shown and no intent is started.
                if (isOnline()) {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    // The store link is built from the runtime package name, so it always points
                    // at whichever package this build is installed as.
                    share.putExtra(Intent.EXTRA_TEXT,
                            "Hi! I'm using a great Hindu Calendar Lanvomex application. Check it out:" + "http://play.google.com/store/apps/details?id="
                                    + context.getPackageName());
                    share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(Intent.createChooser(share, "Share with Friends"));
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..",
                            Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }

                return true;

            case R.id.rate:
                if (isOnline()) {
                    // Opens the store page as a web URL through ACTION_VIEW. NEW_TASK starts the
                    // viewer in its own task.
                    Intent rate = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName()));
                    rate.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    rate.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(rate);
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..",
                            Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }

                return true;

            case R.id.contact:

                Intent email = new Intent(Intent.ACTION_SEND);
                // The message/rfc822 type limits the chooser to apps that handle mail. The
                // recipient is fixed, and the subject and body are left empty.
                email.setType("message/rfc822");
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
                email.putExtra(Intent.EXTRA_SUBJECT, "");
                email.putExtra(Intent.EXTRA_TEXT, "");
                // When startActivity throws ActivityNotFoundException the menu item still returns
                // true, and the user sees no message.
                try {
                    startActivity(Intent.createChooser(email, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                    // no mail client installed
                }

                return true;

            case R.id.privacy:
                // CLEAR_TOP reuses an instance of the privacy screen already on this task's stack,
                // removing whatever sits above it, instead of stacking a second copy.
                i = new Intent(this, Privacy_Policy_activity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);

                return true;
            case R.id.change_consent:
                // Opens the consent screen the same way. Because ads_const is read only in
                // onCreate, the banner on this screen won't change until it is recreated.
                i = new Intent(this, ChangeConsent_Activity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);

                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns false when there is no active network. A network that is still connecting counts as
     * online, so the share or rate intent may start before traffic can flow.
     */
    public boolean isOnline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reading the active network requires the ACCESS_NETWORK_STATE permission in the manifest.
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }
}
