package lanvomex.kundali.appcompany.kundali;

/**
 * One row of a dasha table; YoginiDashaResult keeps lists of them.
 */
public class VimshottariRowdata {
}
