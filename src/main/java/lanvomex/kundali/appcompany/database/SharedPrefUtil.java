/*
 * Wraps several SharedPreferences files behind typed save and get calls. The constructor opens
 * every file and creates one editor per file up front. Each save puts one value and commits it
 * synchronously, and each get reads with a fixed default. Callers supply the keys, so the public
 * string constants act as keys, and several of them are also used as file names.
 */
package lanvomex.kundali.appcompany.database;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefUtil {

    /**
     * Key names for callers. These have no file of their own and work with whichever save or get
     * the caller picks.
     */
    public static final String GEO_CODE = "GEO_CODE", TIMEZONE = "TIMEZONE",
            CITY = "city", COUNTRY = "country", STATE = "state", EMAIL_ID = "EMAIL";
    private static final String LOCATION_SP = "default_sp";
    private static final String MONTH_SP = "month_data";
    /**
     * RATEUS_SP names the rate-us file. SELECT_FEST_YEAR, APP_VERSION_CODE, LAST_APP_UPDATE_TIME
     * and LASt_FALCON_SHOW below are likewise opened as file names in the constructor.
     */
    public static final String SELECT_DATE = "SELECT_DATE", SELECT_MONTH = "SELECT_MONTH", SELECT_YEAR = "SELECT_YEAR", RATEUS_SP = "rateus_data";
    public static final String SELECT_FEST_YEAR = "FEST_YEAR";
    public static final String APP_OPENED = "APP_OPENED";
    public static final String APP_VERSION_CODE = "APP_VERSION_CODE";
    public static final String LASt_FALCON_SHOW = "LAST_FALCON_SHOW";
    public static final String LAST_APP_UPDATE_TIME = "LAST_APP_UPDATE_TIME";
    public static final String REFER_URL = "REFER_URL";
    private Context mContext;
    SharedPreferences location;
    SharedPreferences rateUs;
    SharedPreferences monthPre;
    SharedPreferences festyear;
    SharedPreferences appVersion;
    SharedPreferences lastVCTime;
    SharedPreferences lastFalconShow;
    SharedPreferences str;
    SharedPreferences.Editor locationeditor, monthEditor, rateEditor, aapVersionEditor, lasrVCTimeEditer, streditor, lastFalconShowEditor;
    SharedPreferences.Editor yearEditor;

    /**
     * The editors are made once and reused by every later call on this instance. Separate
     * instances hold separate editors on the same files.
     */
    public SharedPrefUtil(Context context) {
        mContext = context;
        location = context.getSharedPreferences(LOCATION_SP, Context.MODE_PRIVATE);
        monthPre = context.getSharedPreferences(MONTH_SP, Context.MODE_PRIVATE);
        monthEditor = monthPre.edit();

        festyear = context.getSharedPreferences(SELECT_FEST_YEAR, Context.MODE_PRIVATE);
        yearEditor = festyear.edit();
        rateUs = context.getSharedPreferences(RATEUS_SP, Context.MODE_APPEND);
        rateEditor = rateUs.edit();
        appVersion = context.getSharedPreferences(APP_VERSION_CODE, Context.MODE_PRIVATE);
        aapVersionEditor = appVersion.edit();
        lastVCTime = context.getSharedPreferences(LAST_APP_UPDATE_TIME, Context.MODE_PRIVATE);
        lasrVCTimeEditer = lastVCTime.edit();
        lastFalconShow = context.getSharedPreferences(LASt_FALCON_SHOW, Context.MODE_PRIVATE);
        lastFalconShowEditor = lastFalconShow.edit();


        str = context.getSharedPreferences("str_sp", Context.MODE_PRIVATE);
        locationeditor = location.edit();
        streditor = str.edit();
    }


    public void saveLocationString(String key, String value) {
        locationeditor.putString(key, value);
        locationeditor.commit();
    }

    /**
     * Writes to the location file just as saveLocationString does, so both getString and
     * getLocationString read the value back.
     */
    public void saveString(String key, String value) {
        locationeditor.putString(key, value);
        locationeditor.commit();

    }

    public void saveUpdateTime(String key, long value) {
        lasrVCTimeEditer.putLong(key, value);
        lasrVCTimeEditer.commit();
    }

    public long getLastAppUpdateTime(String key) {
        // Returns 0 when no time has been saved under the key.
        return lastVCTime.getLong(key, 0);
    }

    public void saveFalconSHowTime(String key, long value) {
        lastFalconShowEditor.putLong(key, value);
        lastFalconShowEditor.commit();
    }

    public long getLastFalconShoweTime(String key) {
        return lastFalconShow.getLong(key, 0);
    }


    public String getString(String key) {
        return location.getString(key, null);
    }

    /**
     * Removes every key in the month file, not only the ones written by saveMonthInt.
     */
    public void clearMonthPreference() {
        monthEditor.clear().apply();
        monthEditor.commit();
    }

    public void saveLocationInt(String key, int value) {
        locationeditor.putInt(key, value);
        locationeditor.commit();
    }

    public void saveRateUsBoolean(String key, boolean value) {
        rateEditor.putBoolean(key, value);
        rateEditor.commit();
    }

    public boolean getRateUsBoolean(String key) {
        // Returns false when unset, so a flag that was never saved reads as off.
        return rateUs.getBoolean(key, false);
    }


    public void saveVersionCodeBoolean(String key, boolean value) {
        aapVersionEditor.putBoolean(key, value);
        aapVersionEditor.commit();
    }

    public boolean getVersionCodeBoolean(String key) {
        return appVersion.getBoolean(key, false);
    }

    public String getLocationString(String key) {
        return location.getString(key, null);
    }

    public int getLocationInt(String key) {
        // For example, after saveLocationInt("x", 5) this returns 5 for "x". Before that, or for
        // any other key, it returns 0.
        return location.getInt(key, 0);
    }


    /**
     * No method here writes strings to the month file, so this returns null unless the file
     * already holds a string under the key.
     */
    public String getMonthString(String key) {
        return monthPre.getString(key, null);
    }

    public int getMonthInt(String key) {
        return monthPre.getInt(key, 0);
    }

    public void saveBoolean(String key, boolean value) {
        locationeditor.putBoolean(key, value);
        locationeditor.commit();
    }

    public boolean getBoolean(String key) {
        return location.getBoolean(key, false);
    }

    public void saveMonthInt(String key, int value) {
        monthEditor.putInt(key, value);
        monthEditor.commit();
    }

    /**
     * Reads the file named by SELECT_FEST_YEAR and returns 0 when the key is unset.
     */
    public int getyearInt(String key) {
        return festyear.getInt(key, 0);
    }

    public void saveyearInt(String key, int value) {
        yearEditor.putInt(key, value);
        yearEditor.commit();
    }

    /**
     * Empties the year file entirely, so every getyearInt call returns 0 afterwards.
     */
    public void clearYearPreference() {
        yearEditor.clear().apply();
        yearEditor.commit();
    }


}
