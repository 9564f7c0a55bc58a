/*
 * Shows a twelve-house chart on one screen, with a banner ad and a toolbar menu. onCreate sets up
 * the window, toolbar and ad, then sets the title from the launching intent. It then takes the
 * first string from a FeatchingData source, moves its first two characters to the end, and parses
 * the result into a list of HouseModelClass entries. List index i fills the cells of house i + 1:
 * a house number, plus planet names split on spaces and spread over one to five TextViews per
 * house by fixed per-house rules. The menu handlers share the app, open its store page, start an
 * email chooser or open the privacy and consent screens.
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

import lanvomex.kundali.appcompany.kundali.FeatchDataClass;
import lanvomex.kundali.appcompany.kundali.FeatchingData;
import lanvomex.kundali.appcompany.kundali.HouseModelClass;

public class KundaliMoonActivity extends AppCompatActivity {

    Toolbar toolbar;
    TextView txt_title;
    RelativeLayout layout;
    /**
     * Set in onCreate before the menu can be used; onOptionsItemSelected reads the package name
     * from it to build store links.
     */
    Context context;
    /**
     * Ad mode read from the "pref_ads" preferences in onCreate. Zero means a plain ad request; any
     * other value adds the non-personalized extras bundle. It is read only once, so a changed
     * preference takes effect the next time the activity is created.
     */
    int ads_const;
    SharedPreferences spref;
    /**
     * Created in onCreate as a FeatchDataClass. It supplies the raw chart string through
     * getString(0) and parses the rotated string into house models through getDataForHouse.
     */
    FeatchingData featchingData;
    /**
     * Builds a new Bundle on every call, holding the AdMob "npa" extra set to "1". In onCreate it
     * is attached to the AdMobAdapter network extras only when ads_const is non-zero, which asks
     * for non-personalized ads.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }
    /**
     * The adaptive banner API takes a width in density-independent pixels, so the pixel width is
     * divided by the screen density. For example, 1080 px at density 3.0 gives 360 dp. The int
     * cast truncates, so 1081 px at density 3.0 also gives 360.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The cast drops the fraction, so the requested ad width never exceeds the real screen
        // width.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this, adWidth);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent status bar flag is applied only on API 21 and above. It is set before
        // setContentView so the layout is drawn under the status bar from the first frame.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow(); // in Activity's onCreate() for instance
            w.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.activity_kundali_moon);
        toolbar = findViewById(R.id.toolBar);
        // setSupportActionBar must run before getSupportActionBar; until then there is no action
        // bar and the next two calls would have nothing to act on.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The built-in title is hidden because txt_title, with its custom font, shows the screen
        // title instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        this.context = this;
        spref = getSharedPreferences("pref_ads",
                MODE_PRIVATE);
        // Defaults to 0 when the key was never stored, so a first run sends a plain ad request.
        ads_const = spref.getInt("ads_const", 0);
        layout=findViewById(R.id.adView);
        // When the ad flag is off, no AdView is created and the adView container stays empty.
        if (AppCompany_const.isActive_adMob){

            // Both branches build the same adaptive banner. They differ only in whether the
            // request carries the non-personalized extras.
            if (ads_const == 0) {
                AdView adView = new AdView(this);
                AdSize adSize = getAdSize();
                adView.setAdSize(adSize);
                adView.setAdUnitId(AppCompany_const.BANNER_AD_PUB_ID);

                // The view is attached to the container before loadAd, so the ad can appear as
                // soon as it is served.
                layout.addView(adView);
                AdRequest request = new AdRequest.Builder().build();
                adView.loadAd(request);
            } else {
                AdView adView = new AdView(this);
                AdSize adSize = getAdSize();
                adView.setAdSize(adSize);
                adView.setAdUnitId(AppCompany_const.BANNER_AD_PUB_ID);

                layout.addView(adView);
                AdRequest request = new AdRequest.Builder()
                        .addNetworkExtrasBundle(
                                AdMobAdapter.class,
                                getNonPersonalizedAdsBundle()
                        )
                        .build();

                adView.loadAd(request);
            }
        }
        Bundle bundle=  getIntent().getExtras();
        // Uses the "name" extra from the launching intent as the screen title. When the key is
        // absent the default gives an empty title.
        String title=bundle.getString("name","");
        // updating ui elements .
        Typeface font = Typeface.createFromAsset(
                getAssets(),
                "Ananda Namaste.ttf");
        txt_title=findViewById(R.id.txt_title);
        txt_title.setText(title);
        txt_title.setTypeface(font);

        // Repeats the assignment made earlier in onCreate; the field still refers to this
        // activity.
        context=this;
        featchingData=new FeatchDataClass();
        // Index 0 selects the string used for this chart. The rotation below needs at least two
        // characters, otherwise substring throws and onCreate fails.
        String kundaliMoonData=featchingData.getString(0);
        // rotate the data so that it starts from the moon sign
        String newData=kundaliMoonData.substring(2,kundaliMoonData.length());
        // Example: "0102030405" becomes "02030405" + "01" = "0203040501". The first two characters
        // move to the end and the rest shift forward.
        String backData=kundaliMoonData.substring(0,2);
       newData= newData+backData;
       // The list order decides placement: element 0 goes to the first house cell, element 1 to
       // the second, and so on. Elements past index 11 match no case and are ignored. A shorter
       // list leaves the remaining cells with their layout text.
       ArrayList<HouseModelClass> models=featchingData.getDataForHouse(newData);
        for(int i=0;i<models.size();i++)
        {
            HouseModelClass model=models.get(i);
            // Each case looks up its own views by id every time, so a house cell is filled only
            // when the list has an element for its index.
            switch (i)
            {
                case 0:
                {
                    TextView firstHouseNumTV=findViewById(R.id.first_house_num_tv);
                    TextView firstHouseplTV=findViewById(R.id.first_house_pl_tv);
                    TextView firstHousePl1=findViewById(R.id.first_house_pl_1);
                    TextView firstHousePl2=findViewById(R.id.first_house_pl_2);
                    TextView firstHousePl3=findViewById(R.id.first_house_pl_3);
                    // The list order decides which view gets which word in the short case: word 0
                    // goes to pl_tv, word 1 to pl_2, word 2 to pl_1 and word 3 to pl_3.
                    ArrayList<TextView> planetViews=new ArrayList<>();
                    planetViews.add(firstHouseplTV);
                    planetViews.add(firstHousePl2);
                    planetViews.add(firstHousePl1);
                    planetViews.add(firstHousePl3);

                  // Any exception while placing names is caught and printed, so the house number
                  // below is still written.
                  try {

                      String plName=model.getPlanet_name();
                      // When the name string is null or empty, the planet views keep their layout
                      // text and only the house number is set.
                      if(plName!=null&&plName.length()!=0) {
                          // Splits on single spaces. Two spaces in a row produce an empty token,
                          // which counts toward the length and takes a slot.
                          String[] planetWords = plName.split(" ");
                          // With up to four words, each view gets one word and unused views are
                          // cleared, so no old text remains. For example, "A B" puts "A" in pl_tv
                          // and "B" in pl_2, and clears pl_1 and pl_3.
                          if (planetWords.length <= 4) {
                              for (int k = 0; k < planetViews.size(); k++) {
                                  if (k < planetWords.length) {
                                      planetViews.get(k).setText("" + planetWords[k]);
                                  }
                                  else {
                                      planetViews.get(k).setText("");
                                  }
                              }
                          } else {

                              // With five words, the first two share pl_2 so that the five words
                              // fit in four views.
                              if (planetWords.length == 5) {
                                  firstHousePl2.setText(planetWords[0] + " " + planetWords[1]);
                                  firstHouseplTV.setText(planetWords[2]);
                                  firstHousePl1.setText(planetWords[3]);
                                  firstHousePl3.setText(planetWords[4]);

                              }
                              // With six words, two views each take a pair: words 0 and 1 go to
                              // pl_2, words 3 and 4 go to pl_1.
                              if (planetWords.length == 6) {
                                  firstHousePl2.setText(planetWords[0] + " " + planetWords[1]);
                                  firstHousePl1.setText(planetWords[3] + " " + planetWords[4]);
                                  firstHouseplTV.setText(planetWords[2]);
                                  firstHousePl3.setText(planetWords[5]);
                              }
                              if (planetWords.length == 7) {
                                  firstHousePl2.setText(planetWords[0] + " " + planetWords[1] + " " + planetWords[2] + "");
                                  firstHousePl1.setText(planetWords[3] + " " + planetWords[4]);
                                  firstHouseplTV.setText(planetWords[5]);
                                  firstHousePl3.setText(planetWords[6]);

                              }
                              // With more than seven words, the whole string goes into pl_2 and
                              // the other views are not touched.
                              if (planetWords.length > 7) {
                                  firstHousePl2.setText("" + plName);

                              }
                              for (int k = 6; k < planetWords.length; k++) {

                              }
                          }
                      }
                  }
                  catch (Exception e)
                  {
                      e.printStackTrace();
                  }
                    // Concatenating with "" turns the value into text. If getPlanet_no returns a
                    // number, this keeps setText from treating it as a resource id.
                    firstHouseNumTV.setText(""+model.getPlanet_no());
                    break;
                }
                case 1:
                {
                    TextView secondHouseNumTV=findViewById(R.id.second_house_num_tv);
                    TextView secondHouseplTV=findViewById(R.id.second_house_pl_tv);
                    TextView secondHousePl1=findViewById(R.id.second_house_pl_2);
                    TextView secondHousePl2=findViewById(R.id.second_house_pl_3);
                    TextView secondHousePl3=findViewById(R.id.second_house_pl_4);
                    // The variable names do not match the view ids: secondHousePl2 is
                    // second_house_pl_3, secondHousePl1 is pl_2 and secondHousePl3 is pl_4. With
                    // up to four words, word 0 goes to pl_3, word 1 to pl_tv, word 2 to pl_2 and
                    // word 3 to pl_4.
                    ArrayList<TextView> planetViews=new ArrayList<>();
                    planetViews.add(secondHousePl2);
                    planetViews.add(secondHouseplTV);
                    planetViews.add(secondHousePl1);
                    planetViews.add(secondHousePl3);
                    try {

                        String plName = model.getPlanet_name();
                        if (plName != null && plName.length() != 0) {
                            String[] planetWords = plName.split(" ");
                            if (planetWords.length <= 4) {
                                for (int k = 0; k < planetViews.size(); k++) {
                                    if (k < planetWords.length) {
                                        planetViews.get(k).setText("" + planetWords[k]);
                                    } else {
                                        planetViews.get(k).setText("");
                                    }
                                }
                            } else {

                                // With five words, pl_tv takes the first pair and the next three
                                // words go to pl_3, pl_2 and pl_4.
                                if (planetWords.length == 5) {
                                    secondHouseplTV.setText(planetWords[0] + " " + planetWords[1]);
                                    secondHousePl2.setText(planetWords[2]);
                                    secondHousePl1.setText(planetWords[3]);
                                    secondHousePl3.setText(planetWords[4]);

                                }
                                // With six words, the last word is paired with word 2 in pl_3, so
                                // each extra word joins an earlier view rather than needing a new
                                // one.
                                if (planetWords.length == 6) {
                                    secondHouseplTV.setText(planetWords[0] + " " + planetWords[1]);
                                    secondHousePl2.setText(planetWords[2] + " " + planetWords[5]);
                                    secondHousePl1.setText(planetWords[3]);
                                    secondHousePl3.setText(planetWords[4]);
                                }
                                // With seven words, word 6 joins word 3 in pl_2, so three of the
                                // four views hold pairs.
                                if (planetWords.length == 7) {
                                    secondHouseplTV.setText(planetWords[0] + " " + planetWords[1]);
                                    secondHousePl2.setText(planetWords[2] + " " + planetWords[5]);
                                    secondHousePl1.setText(planetWords[3] + " " + planetWords[6]);
                                    secondHousePl3.setText(planetWords[4]);
                                }
                                // With more than seven words, the unsplit string goes into pl_tv
                                // and the other three views keep their current text.
                                if (planetWords.length > 7) {
                                    secondHouseplTV.setText("" + plName);

                                }
                                for (int k = 6; k < planetWords.length; k++) {

                                }
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                    secondHouseNumTV.setText(""+model.getPlanet_no());
                    break;
                }
                case 2:
                {
                    TextView thirdHouseNumTV=findViewById(R.id.third_house_num_tv);
                    TextView thirdHouseplTV=findViewById(R.id.third_house_pl_tv);
                    // This house has a single planet view, so the full name string is shown
                    // unsplit. Houses 5, 9 and 11 follow the same pattern.
                    thirdHouseNumTV.setText(""+model.getPlanet_no());
                    thirdHouseplTV.setText(model.getPlanet_name());
                    break;
                }
                case 3:
                {
                    TextView fourthHouseNumTV=findViewById(R.id.fourth_house_num_tv);
                    TextView fourthHouseplTV=findViewById(R.id.fourth_house_pl_tv);
                    TextView fourthHousePl1=findViewById(R.id.fourth_house_pl_1);
                    TextView fourthHousePl2=findViewById(R.id.fourth_house_pl_2);
                    TextView fourthHousePl3=findViewById(R.id.fourth_house_pl_3);
                    TextView fourthHousePl4=findViewById(R.id.fourth_house_pl_4);

                    // adding textView to arrayList to update data in the textView;
                    ArrayList<TextView> planetViews=new ArrayList<>();
                    // This house has five slots, filled in this order: pl_tv, pl_2, pl_3, pl_1,
                    // pl_4. That is why the short-case limit here is five words rather than four.
                    planetViews.add(fourthHouseplTV);
                    planetViews.add(fourthHousePl2);
                    planetViews.add(fourthHousePl3);

                    planetViews.add(fourthHousePl1);
                    planetViews.add(fourthHousePl4);


                    try {
                        String plName = model.getPlanet_name();
                        if (plName != null && plName.length() != 0) {
                            String[] planetWords = plName.split(" ");
                            // With up to five words, each slot gets one word and the leftover
                            // slots are cleared.
                            if (planetWords.length <= 5) {
                                for (int k = 0; k < planetViews.size(); k++) {
                                    if (k < planetWords.length) {
                                        planetViews.get(k).setText("" + planetWords[k]);
                                    } else {
                                        planetViews.get(k).setText("");
                                    }
                                }
                            } else {

                                // With six words, the first pair goes to pl_tv and words 2 to 5
                                // each take one of the remaining four views.
                                if (planetWords.length == 6) {
                                    fourthHouseplTV.setText(planetWords[0] + " " + planetWords[1]);
                                    fourthHousePl2.setText(planetWords[2]);
                                    fourthHousePl3.setText(planetWords[3]);
                                    fourthHousePl1.setText(planetWords[4]);
                                    fourthHousePl4.setText(planetWords[5]);

                                }
                                // With seven words, the last word is added after word 2 in pl_2,
                                // keeping words 3 to 5 in the same views as in the six-word
                                // layout.
                                if (planetWords.length == 7) {
                                    fourthHouseplTV.setText(planetWords[0] + " " + planetWords[1]);
                                    fourthHousePl2.setText(planetWords[2] + " " + planetWords[6]);
                                    fourthHousePl3.setText(planetWords[3]);
                                    fourthHousePl1.setText(planetWords[4]);
                                    fourthHousePl4.setText(planetWords[5]);
                                }

                                // With more than seven words, the full string goes into pl_tv and
                                // the other four views are left unchanged.
                                if (planetWords.length > 7) {
                                    fourthHouseplTV.setText("" + plName);

                                }
                                for (int k = 6; k < planetWords.length; k++) {

                                }
                            }
                        }
                    }

                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    fourthHouseNumTV.setText(""+model.getPlanet_no());
                    break;
                }
                case 4:
                {
                    TextView fiveHouseNumTV=findViewById(R.id.five_house_num_tv);
                    TextView fiveHouseplTV=findViewById(R.id.five_house_pl_tv);
                    fiveHouseNumTV.setText(""+model.getPlanet_no());
                    fiveHouseplTV.setText(model.getPlanet_name());
                    break;
                }
                case 5:
                {
                    TextView sixHouseNumTV=findViewById(R.id.six_house_num_tv);
                    TextView sixHouseplTV=findViewById(R.id.six_house_pl_tv);
                    TextView sixHousePl1=findViewById(R.id.six_house_pl_1);
                    TextView sixHousePl2=findViewById(R.id.six_house_pl_2);
                    // The sixth house has three slots: pl_1, pl_2 and pl_tv. Three or fewer words
                    // fill them one each.
                    ArrayList<TextView> planetViews=new ArrayList<>();
                    planetViews.add(sixHousePl1);
                    planetViews.add(sixHousePl2);
                    planetViews.add(sixHouseplTV);

                    try {
                        String plName = model.getPlanet_name();
                        if (plName != null && plName.length() != 0) {
                            // Calls getPlanet_name a second time instead of using plName. The
                            // result is the same as long as the model returns the same string.
                            String[] planetWords = model.getPlanet_name().split(" ");
                            if (planetWords.length <= 3) {
                                for (int k = 0; k < planetViews.size(); k++) {
                                    if (k < planetWords.length) {
                                        planetViews.get(k).setText("" + planetWords[k]);
                                    } else {
                                        planetViews.get(k).setText("");
                                    }
                                }
                            } else {

                                // With four words, the first pair shares pl_1, so four words fit
                                // in three views.
                                if (planetWords.length == 4) {
                                    sixHousePl1.setText(planetWords[0] + " " + planetWords[1]);
                                    sixHousePl2.setText(planetWords[2]);
                                    sixHouseplTV.setText(planetWords[3]);
                                }
                                // With five words, word 4 joins word 2 in pl_2 and word 3 stays
                                // alone in pl_tv.
                                if (planetWords.length == 5) {
                                    sixHousePl1.setText(planetWords[0] + " " + planetWords[1]);
                                    sixHousePl2.setText(planetWords[2] + " " + planetWords[4]);
                                    sixHouseplTV.setText(planetWords[3]);
                                }
                                // With six or more words, the whole string goes into pl_1 and pl_2
                                // and pl_tv are not touched.
                                if (planetWords.length > 5) {
                                    sixHousePl1.setText("" + plName);
                                }
                                for (int k = 6; k < planetWords.length; k++) {

                                }
                            }
                        }
                    }
                catch (Exception e){}
                    sixHouseNumTV.setText(""+model.getPlanet_no());
                    break;
                }
                case 6:
                {
                    TextView sevenHouseNumTV=findViewById(R.id.seven_house_num_tv);
                    TextView sevenHouseplTV=findViewById(R.id.seven_house_pl_tv);
                    TextView sevenHousePl1=findViewById(R.id.seven_house_pl_1);
                    TextView sevenHousePl2=findViewById(R.id.seven_house_pl_2);
                    TextView sevenHousePl3=findViewById(R.id.seven_house_pl_3);
                    TextView sevenHousePl4=findViewById(R.id.seven_house_pl_4);
                    ArrayList<TextView> planetViews= new ArrayList<>();
                    // The seventh house has five slots: pl_1, pl_2, pl_3, pl_4, pl_tv. Up to five
                    // words go one per slot.
                    planetViews.add(sevenHousePl1);
                    planetViews.add(sevenHousePl2);
                    planetViews.add(sevenHousePl3);
                    planetViews.add(sevenHousePl4);
                    planetViews.add(sevenHouseplTV);

                    try {
                        String plName = model.getPlanet_name();
                        if (plName != null && plName.length() != 0) {
                            String[] planetWords = plName.split(" ");
                            if (planetWords.length <= 5) {
                                for (int k = 0; k < planetViews.size(); k++) {
                                    if (k < planetWords.length) {
                                        planetViews.get(k).setText("" + planetWords[k]);
                                    } else {
                                        planetViews.get(k).setText("");
                                    }
                                }
                            } else {

                                // With six words, the first pair goes to pl_2 rather than pl_1, so
                                // pl_1 takes word 2.
                                if (planetWords.length == 6) {
                                    sevenHousePl2.setText(planetWords[0] + " " + planetWords[1]);
                                    sevenHousePl1.setText(planetWords[2]);
                                    sevenHousePl3.setText(planetWords[3]);
                                    sevenHousePl4.setText(planetWords[4]);
                                    sevenHouseplTV.setText(planetWords[5]);
                                }
                                // With seven words, the last word is added to pl_1 after word 2.
                                if (planetWords.length == 7) {
                                    sevenHousePl2.setText(planetWords[0] + " " + planetWords[1]);
                                    sevenHousePl1.setText(planetWords[2] + " " + planetWords[6]);
                                    sevenHousePl3.setText(planetWords[3]);
                                    sevenHousePl4.setText(planetWords[4]);
                                    sevenHouseplTV.setText(planetWords[5]);
                                }
                                // With eight words, word 7 also joins word 3 in pl_3. More than
                                // eight words match no branch and the views keep their current
                                // text.
                                if (planetWords.length == 8) {
                                    sevenHousePl2.setText(planetWords[0] + " " + planetWords[1]);
                                    sevenHousePl1.setText(planetWords[2] + " " + planetWords[6]);
                                    sevenHousePl3.setText(planetWords[3] + " " + planetWords[7]);
                                    sevenHousePl4.setText(planetWords[4]);
                                    sevenHouseplTV.setText(planetWords[5]);
                                }
                                for (int k = 6; k < planetWords.length; k++) {

                                }
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    sevenHouseNumTV.setText(""+model.getPlanet_no());
                    break;
                }
                case 7:
                {

                    TextView eightHouseNumTV=findViewById(R.id.eight_house_num_tv);
                    TextView eightHouseplTV=findViewById(R.id.eight_house_pl_tv);
                    TextView eightHousePl1=findViewById(R.id.eight_house_pl_1);
                    TextView eightHousePl2=findViewById(R.id.eight_house_pl_2);
                    ArrayList<TextView> planetViews=new ArrayList<>();
                    // The eighth house has three slots: pl_1, pl_2 and pl_tv.
                    planetViews.add(eightHousePl1);
                    planetViews.add(eightHousePl2);
                    planetViews.add(eightHouseplTV);
                    try {
                        String plName = model.getPlanet_name();
                        if (plName != null && plName.length() != 0) {
                            String[] planetWords = plName.split(" ");
                            if (planetWords.length <= 3) {
                                for (int k = 0; k < planetViews.size(); k++) {
                                    if (k < planetWords.length) {
                                        planetViews.get(k).setText("" + planetWords[k]);
                                    } else {
                                        planetViews.get(k).setText("");
                                    }
                                }
                            } else {

                                // With four words, pl_2 takes the first pair and the last two
                                // words go to pl_1 and pl_tv.
                                if (planetWords.length == 4) {
                                    eightHousePl2.setText(planetWords[0] + " " + planetWords[1]);
                                    eightHousePl1.setText(planetWords[2]);
                                    eightHouseplTV.setText(planetWords[3]);

                                }
                                if (planetWords.length == 5) {
                                    eightHousePl2.setText(planetWords[0] + " " + planetWords[1]);
                                    eightHousePl1.setText(planetWords[2] + " " + planetWords[3]);
                                    eightHouseplTV.setText(planetWords[4]);
                                }
                                // With six words, pl_2 holds three words and pl_1 holds two,
                                // leaving the last word alone in pl_tv.
                                if (planetWords.length == 6) {
                                    eightHousePl2.setText(planetWords[0] + " " + planetWords[1] + " " + planetWords[2]);
                                    eightHousePl1.setText(planetWords[3] + " " + planetWords[4]);
                                    eightHouseplTV.setText(planetWords[5]);
                                }
                                // With seven or more words, the full string goes into pl_2 and the
                                // other two views are left as they were.
                                if (planetWords.length > 6) {

                                    eightHousePl2.setText(plName);
                                }
                                for (int k = 6; k < planetWords.length; k++) {

                                }
                            }
                        }
                    }
                   catch (Exception e){
                       e.printStackTrace();
                   }
                    eightHouseNumTV .setText(""+model.getPlanet_no());
                    break;
                }
                case 8:
                {
                    TextView nineHouseNumTV=findViewById(R.id.nine_house_num_tv);
                    TextView nineHouseplTV=findViewById(R.id.nine_house_pl_tv);
                    nineHouseNumTV.setText(""+model.getPlanet_no());
                    nineHouseplTV.setText(model.getPlanet_name());
                    break;
                }
                case 9:
                {
                    TextView tenHouseNumTV=findViewById(R.id.ten_house_num_tv);
                    TextView tenHouseplTV=findViewById(R.id.ten_house_pl_tv);
                    TextView tenHousePl1=findViewById(R.id.ten_house_pl_1);
                    TextView tenHousePl2=findViewById(R.id.ten_house_pl_2);
                    TextView tenHousePl3=findViewById(R.id.ten_house_pl_3);
                    TextView tenHousePl4=findViewById(R.id.ten_house_pl_4);
                    ArrayList<TextView> planetViews=new ArrayList<>();
                    // The tenth house slots are filled in this order: pl_4, pl_2, pl_tv, pl_3,
                    // pl_1. Word 0 goes to pl_4.
                    planetViews.add(tenHousePl4);
                    planetViews.add(tenHousePl2);
                    planetViews.add(tenHouseplTV);
                    planetViews.add(tenHousePl3);
                    planetViews.add(tenHousePl1);
                    try {
                        String plName = model.getPlanet_name();
                        if (plName != null && plName.length() != 0) {
                            String[] planetWords = plName.split(" ");
                            if (planetWords.length <= 5) {
                                for (int k = 0; k < planetViews.size(); k++) {
                                    if (k < planetWords.length) {
                                        planetViews.get(k).setText("" + planetWords[k]);
                                    } else {
                                        planetViews.get(k).setText("");
                                    }
                                }
                            } else {

                                // With six words, pl_4 takes the first pair and the other four
                                // words follow the slot order above.
                                if (planetWords.length == 6) {
                                    tenHousePl4.setText(planetWords[0] + " " + planetWords[1]);
                                    tenHousePl2.setText(planetWords[2]);
                                    tenHouseplTV.setText(planetWords[3]);
                                    tenHousePl3.setText(planetWords[4]);
                                    tenHousePl1.setText(planetWords[5]);
                                }
                                // With seven words, word 6 joins word 2 in pl_2.
                                if (planetWords.length == 7) {
                                    tenHousePl4.setText(planetWords[0] + " " + planetWords[1]);
                                    tenHousePl2.setText(planetWords[2] + " " + planetWords[6]);
                                    tenHouseplTV.setText(planetWords[3]);
                                    tenHousePl3.setText(planetWords[4]);
                                    tenHousePl1.setText(planetWords[5]);
                                }
                                // With eight words, word 7 also joins word 3 in pl_tv. Longer
                                // strings match no branch and the views keep their current text.
                                if (planetWords.length == 8) {
                                    tenHousePl4.setText(planetWords[0] + " " + planetWords[1]);
                                    tenHousePl2.setText(planetWords[2] + " " + planetWords[6]);
                                    tenHouseplTV.setText(planetWords[3] + " " + planetWords[7]);
                                    tenHousePl3.setText(planetWords[4]);
                                    tenHousePl1.setText(planetWords[5]);
                                }
                                for (int k = 6; k < planetWords.length; k++) {

                                }
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    tenHouseNumTV.setText(""+model.getPlanet_no());
                    break;
                }
                case 10:
                {
                    TextView elevenHouseNumTV=findViewById(R.id.eleven_house_num_tv);
                    TextView elevenHouseplTV=findViewById(R.id.eleven_house_pl_tv);
                    elevenHouseNumTV.setText(""+model.getPlanet_no());
                    elevenHouseplTV.setText(model.getPlanet_name());
                    break;
                }
                case 11:
                {
                    TextView twelveHouseNumTV=findViewById(R.id.twelve_house_num_tv);
                    TextView twelveHouseplTV=findViewById(R.id.twelve_house_pl_tv);
                    TextView twelveHousePl1=findViewById(R.id.twelve_house_pl_2);
                    TextView twelveHousePl2=findViewById(R.id.twelve_house_pl_3);
                    TextView twelveHousePl3=findViewById(R.id.twelve_house_pl_4);
                    ArrayList<TextView> planetViews=new ArrayList<>();
                    // The variables are offset from the ids: twelveHousePl1 is pl_2,
                    // twelveHousePl2 is pl_3 and twelveHousePl3 is pl_4. Word order is pl_2, pl_3,
                    // pl_tv, pl_4.
                    planetViews.add(twelveHousePl1);
                    planetViews.add(twelveHousePl2);
                    planetViews.add(twelveHouseplTV);
                    planetViews.add(twelveHousePl3);
                    try {
                        String plName = model.getPlanet_name();

                        if (plName != null && plName.length() != 0) {
                            String[] planetWords = plName.split(" ");
                            if (planetWords.length <= 4) {
                                for (int k = 0; k < planetViews.size(); k++) {
                                    if (k < planetWords.length) {
                                        planetViews.get(k).setText("" + planetWords[k]);
                                    }
                                    else {
                                        planetViews.get(k).setText("");
                                    }
                                }
                            } else {

                                // With five words, pl_tv takes the first pair. Word 4 goes to
                                // pl_2, the first slot in the short layout.
                                if (planetWords.length == 5) {
                                    twelveHouseplTV.setText(planetWords[0] + " " + planetWords[1]);
                                    twelveHousePl2.setText(planetWords[2]);
                                    twelveHousePl3.setText(planetWords[3]);
                                    twelveHousePl1.setText(planetWords[4]);
                                }
                                // With six words, word 5 joins word 3 in pl_4.
                                if (planetWords.length == 6) {
                                    twelveHouseplTV.setText(planetWords[0] + " " + planetWords[1]);
                                    twelveHousePl2.setText(planetWords[2]);
                                    twelveHousePl3.setText(planetWords[3] + " " + planetWords[5]);
                                    twelveHousePl1.setText(planetWords[4]);
                                }
                                // With seven words, word 6 also joins word 2 in pl_3. More than
                                // seven words match no branch.
                                if (planetWords.length == 7) {
                                    twelveHouseplTV.setText(planetWords[0] + " " + planetWords[1]);
                                    twelveHousePl2.setText(planetWords[2] + " " + planetWords[6]);
                                    twelveHousePl3.setText(planetWords[3] + " " + planetWords[5]);
                                    twelveHousePl1.setText(planetWords[4]);
                                }

                                for (int k = 6; k < planetWords.length; k++) {

                                }
                            }
                        }
                    }
                    catch (Exception e){
                     // The message is fetched but not used, so the exception is suppressed and the
                     // house number below is still set.
                     e.getMessage();
                    }
                    twelveHouseNumTV.setText(""+model.getPlanet_no());

                    break;
                }
            }

        }



    }

    /**
     * Inflating menu_main and returning true shows the share, rate, contact, privacy and consent
     * entries in the toolbar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


    @Override
    public void onBackPressed() {

        // The superclass handles back navigation first; finish() then closes this activity.
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every handled case returns true to mark the selection as consumed. Unknown ids fall
        // through to the superclass.
        switch ((item.getItemId())) {
            // The toolbar up arrow, enabled in onCreate, closes this screen and returns to the one
            // that opened it.
            case android.R.id.home:
                finish();
                return true;
            case R.id.share:

                // Sharing is offered only when a network is active or connecting. Otherwise a
                // centered toast is shown and nothing is sent.
                if (isOnline()) {

                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(Intent.EXTRA_TEXT,
                            "Hi! I'm using a great Hindu Calendar Lanvomex application. Check it out:" + "http://play.google.com/store/apps/details?id=" + context.getPackageName());
                    share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // A chooser is shown so the user can pick the sharing app each time instead of
                    // a saved default.
                    startActivity(Intent.createChooser(share, "Share with Friends"));
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }

                return true;
            case R.id.rate:
                if (isOnline()) {

                    // ACTION_VIEW with the store URL lets the system open the link in any app that
                    // handles it. NEW_TASK starts that app in its own task.
                    Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName()));
                    rate.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    rate.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(rate);
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }

                return true;

            case R.id.contact:

                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                // The message/rfc822 type limits the chooser to apps that handle email messages.
                // Subject and body start empty.
                emailIntent.setType("message/rfc822");
                try {
                    startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                } catch (ActivityNotFoundException ex) {

                }
                return true;
            case R.id.privacy:
                // CLEAR_TOP reuses an existing privacy screen in the back stack instead of
                // stacking a second copy.
                Intent privacy = new Intent(this, Privacy_Policy_activity.class);
                privacy.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(privacy);


                return true;
            case R.id.change_consent:
                // Opens the consent screen. Any change made there is read back only when this
                // activity next runs onCreate.
                Intent consent = new Intent(this, ChangeConsent_Activity.class);
                consent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(consent);


                return true;


            default:
                return super.onOptionsItemSelected(item);
        }
    }

    //------------Check for Internet Connection------------------------
    public boolean isOnline() {
        // getActiveNetworkInfo returns null when there is no default network. That case returns
        // false.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // isConnectedOrConnecting also counts a connection still being set up, so this can return
        // true before traffic can flow.
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }
}
