/*
 * Lazily created shared holder for one reply. Every call to getKundliInfoResult returns the same
 * instance, and its RV stays null until setRv is called.
 */
package lanvomex.kundali.appcompany.kundali;

public class GetKundliInfoResult {

    public boolean isex() {
        return isex;
    }

    public void setIsex(boolean isex) {
        this.isex = isex;
    }

    boolean isex;

    public RV getRv() {
        return rv;
    }

    public void setRv(RV rv) {
        this.rv = rv;
    }

    private RV rv;
    private static GetKundliInfoResult kundliInfoResult;

    public static GetKundliInfoResult getKundliInfoResult() {
        if (kundliInfoResult == null) {
            kundliInfoResult = new GetKundliInfoResult();
        }
        return kundliInfoResult;
    }
}
