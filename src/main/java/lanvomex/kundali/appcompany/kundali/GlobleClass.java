/*
 * Keeps one shared list of thirteen localized planet labels, indices 0 to 12 as noted beside each
 * entry. FeatchDataClass reads these labels by index.
 */
package lanvomex.kundali.appcompany.kundali;

import android.content.Context;

import java.util.ArrayList;

import lanvomex.kundali.appcompany.R;

public class GlobleClass {

    public static ArrayList<String> planet_name;

    /**
     * Loads only while the list is null, so later calls keep the first strings even with another
     * context or locale.
     */
    public static void setPlanetNames(Context mcontext){
        if (planet_name == null) {
            planet_name = new ArrayList<>();
            planet_name.add(mcontext.getString(R.string.IDS_la));   // 0
            planet_name.add(mcontext.getString(R.string.IDS_Su));   // 1
            planet_name.add(mcontext.getString(R.string.IDS_mo));   //2
            planet_name.add(mcontext.getString(R.string.IDS_ma));   //3
            planet_name.add(mcontext.getString(R.string.IDS_me));   //4
            planet_name.add(mcontext.getString(R.string.IDS_ju));   //5
            planet_name.add(mcontext.getString(R.string.IDS_ve));   //6
            planet_name.add(mcontext.getString(R.string.IDS_sa));   //7
            planet_name.add(mcontext.getString(R.string.IDS_ra));   //8
            planet_name.add(mcontext.getString(R.string.IDS_ke));   //9
            planet_name.add(mcontext.getString(R.string.IDS_ur));   //10
            planet_name.add(mcontext.getString(R.string.IDS_ne));   //11
            planet_name.add(mcontext.getString(R.string.IDS_pl));   //12
        }
    }

    /**
     * Resets the list to null; readers then get null until the next setPlanetNames call reloads
     * the strings.
     */
    public static void clearGlobleClassPlanerist() {
        planet_name = null;
    }
}
