/*
 * Contract for reading chart strings and turning one into twelve house entries.
 */
package lanvomex.kundali.appcompany.kundali;

import java.util.ArrayList;

public interface FeatchingData {

    String getString(int i);
    int getFirstNo(String kundli);
    ArrayList<HouseModelClass> getDataForHouse(String kundli);
}
