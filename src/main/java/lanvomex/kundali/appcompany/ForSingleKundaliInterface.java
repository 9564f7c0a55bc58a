package lanvomex.kundali.appcompany;

import lanvomex.kundali.appcompany.kundali.SingleKundaliModel;

/**
 * Hands a kundali model from one screen to the other (new kundali form and saved kundalis).
 */
public interface ForSingleKundaliInterface {
    void sendDataToFragment(SingleKundaliModel singleKundaliModel);
}
