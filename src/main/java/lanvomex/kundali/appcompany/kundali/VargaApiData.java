/*
 * Static holders for a two-level and a three-level integer list. Both stay null until something
 * assigns them.
 */
package lanvomex.kundali.appcompany.kundali;

import java.util.ArrayList;

public class VargaApiData {
    public static ArrayList<ArrayList<Integer>> ashtakVargaDataList;

    public static ArrayList<ArrayList<ArrayList<Integer>>> prastharashtakVargaDataList;
}
