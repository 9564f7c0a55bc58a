/*
 * Callback pair for viewing or editing one SQLData record.
 */
package lanvomex.kundali.appcompany.kundali;

import lanvomex.kundali.appcompany.database.SQLData;

public interface KundaliInterface {

    void viewKundaliData(SQLData sqlData);
    void editKundaliData(SQLData sqlData);
}
