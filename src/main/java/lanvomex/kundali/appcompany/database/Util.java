/*
 * Static helpers and app-wide static state. They check whether any network is connected, turn
 * month and weekday names or numbers into ids or localized names from string-array resources,
 * filter typed text down to letters and spaces, write ordinal suffixes for day numbers, and build
 * a device id from the Android ID. The resource lookups read the static mcontext, which only
 * isConnectingToInternet and changeDateText assign. One of those two must therefore run before
 * changeDayName, fullmonth or shortmonth.
 */
package lanvomex.kundali.appcompany.database;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

import lanvomex.kundali.appcompany.R;

public class Util {

    private static boolean isConnected;
    private static final String LOG_TAG = "CheckNetworkStatus";
    /**
     * Shared context for the resource lookups below. Each call to isConnectingToInternet or
     * changeDateText overwrites it, and while it is still null the lookups throw a
     * NullPointerException.
     */
    public static Context mcontext;
    public static ProgressDialog progressBar;
    public static ArrayList<LocationModel> locationModelArrayList = new ArrayList<>();
    public static boolean isCalendar = false;
    public static boolean fromLocation = false;
    static public String activityname;
    static public int TransactionId;
    public static int currentDate;
    /**
     * Created on first use by changeDateText, with the context that call receives.
     */
    public static SharedPrefUtil sharedPrefUtil;

    /**
     * Stores the context in mcontext, then returns true at the first network the system reports as
     * CONNECTED. It returns false when the connectivity service or its network list is null, or
     * when no network is connected.
     */
    public static boolean isConnectingToInternet(Context context){
        mcontext = context;
        ConnectivityManager connectivity =
                (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null)
        {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED)
                    {
                        return true;
                    }

        }
        return false;
    }




    /**
     * Broadcast receiver that runs the same scan of all networks on each broadcast.
     */
    public static class NetworkChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, final Intent intent) {

            isNetworkAvailable(context);
        }

        private boolean isNetworkAvailable(Context context) {
            ConnectivityManager connectivity =
                    (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null)
            {
                NetworkInfo[] info = connectivity.getAllNetworkInfo();
                if (info != null)
                    for (int i = 0; i < info.length; i++)
                        if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
            }
            isConnected = false;
            return false;
        }
    }

    public static String monthToFullName(String name) {
        switch (name) {
            case "jan":
                break;
        }
        return null;
    }


    /**
     * Maps a three-letter English month abbreviation to 1 to 12, so "Mar" gives 3. Matching is
     * case-sensitive, so "mar" or "March" give 0, and a null argument throws a
     * NullPointerException from the string switch.
     */
    public static int forMonthId(String mon) {
        int id = 0;
        switch (mon) {
            case "Jan":
                id = 1;
                break;
            case "Feb":
                id = 2;
                break;
            case "Mar":
                id = 3;
                break;
            case "Apr":
                id = 4;
                break;
            case "May":
                id = 5;
                break;
            case "Jun":
                id = 6;
                break;
            case "Jul":
                id = 7;
                break;
            case "Aug":
                id = 8;
                break;
            case "Sep":
                id = 9;
                break;
            case "Oct":
                id = 10;
                break;
            case "Nov":
                id = 11;
                break;
            case "Dec":
                id = 12;
                break;
        }
        return id;
    }

    /**
     * Lowercases first, so "Sun" and "SUN" both return entry 0 of week_engfull_name and "tue"
     * returns entry 2. Any other input gives null.
     */
    public static String changeDayName(String dayname) {
        dayname = dayname.toLowerCase();
        String[] week_name = mcontext.getResources().getStringArray(R.array.week_engfull_name);
        switch (dayname) {
            case "sun":
                return (week_name[0]);
            case "mon":
                return (week_name[1]);
            case "tue":
                return (week_name[2]);
            case "wed":
                return (week_name[3]);
            case "thu":
                return (week_name[4]);
            case "fri":
                return (week_name[5]);
            case "sat":
                return (week_name[6]);
        }
        return null;
    }

    /**
     * For 1 to 12, returns entry number - 1 of month_full_name, so 1 gives the first entry.
     */
    public static String fullmonth(int number) {
        String[] month_name = mcontext.getResources().getStringArray(R.array.month_full_name);
        ArrayList<String> month = new ArrayList<>(Arrays.asList(month_name));
        String monthName = "";
        if (number > 0) {
            monthName = month.get(number - 1);
        } else {
            monthName = month.get(1);
        }
        return monthName;
    }

    /**
     * Uses the same index rule as fullmonth but reads month_engshort_name and has no guard. A
     * number of 0 or below throws IndexOutOfBoundsException.
     */
    public static String shortmonth(int number) {
        String[] month_name = mcontext.getResources().getStringArray(R.array.month_engshort_name);
        ArrayList<String> month = new ArrayList<>(Arrays.asList(month_name));
        return month.get(number - 1);
    }


    /**
     * Keeps typed text unchanged when it is empty or made only of ASCII letters and spaces. Any
     * other text is replaced with an empty string, so the whole edit is dropped: "ab c" passes,
     * while "a1" is rejected.
     */
    static class LetterFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            if (source.equals("") || source.toString().matches("[a-zA-Z ]+")) {
                return source;
            }
            for (int i = start; i < end; i++) {
                if (Character.getType((source.charAt(i))) ==
                        Character.SURROGATE
                        || Character.getType((source.charAt(i))) ==
                        Character.OTHER_SYMBOL) {
                    return "";
                }
            }
            return "";
        }
    }


    /**
     * Writes the day plus a space into date and an English ordinal suffix into st. 1, 21 and 31
     * get "st ", 2 and 22 get "nd ", 3 and 23 get "rd ", and every other value, including 11 to
     * 13, gets "th ".
     */
    public static void changeDateText(Context context, int day, TextView date, TextView st) {
        mcontext = context;
        if (sharedPrefUtil == null)
            sharedPrefUtil = new SharedPrefUtil(mcontext);
        switch (day) {
            case 1:
                date.setText(day + " ");
                st.setText("st ");
                break;
            case 2:
                date.setText(day + " ");
                st.setText("nd ");
                break;
            case 3:
                date.setText(day + " ");
                st.setText("rd ");
                break;
            case 21:
                date.setText(day + " ");
                st.setText("st ");
                break;
            case 22:
                date.setText(day + " ");
                st.setText("nd ");
                break;
            case 23:
                date.setText(day + " ");
                st.setText("rd ");
                break;
            case 31:
                date.setText(day + " ");
                st.setText("st ");
                break;
            default:
                date.setText(day + " ");
                st.setText("th ");
                break;
        }
    }


    /**
     * Hashes the bytes of the Android ID with MD5 and writes the 16-byte digest as 32 uppercase
     * hex digits.
     */
    public static String getId(Context context) {
        String serial = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(serial.getBytes());
            byte[] messageDigest = digest.digest();
            // Create Hex String
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++) {
                // Masking with 0xFF turns a negative byte into 0 to 255, so byte -1 prints "ff". A
                // single digit such as "a" is padded to "0a".
                String h = Integer.toHexString(0xFF & messageDigest[i]);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString().toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            // If MD5 is unavailable, the id is an empty string.
            return "";
        } catch (Throwable e) {
            // Any other failure falls back to the Android ID itself, uppercased.
            return serial.toUpperCase();
        }
    }
}
