package lanvomex.kundali.appcompany;

/**
 * Holds the tab of the location search that a form opened it from.
 */
public class KundliLocationActivity {
    public static int tabs_position;
}
