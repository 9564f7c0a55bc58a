/*
 * Keeps one shared set of dasha results: two ints, a flag, a start time, heading rows, and a list
 * of row lists. getYoginiDashaResult creates the instance on demand, and clearYoginnDashaResult
 * drops it, so the next get returns a fresh, empty object.
 */
package lanvomex.kundali.appcompany.kundali;

import java.util.ArrayList;

public class YoginiDashaResult {
    /**
     * Creates the instance whenever the field is null, including after a clear. The caller then
     * gets default values: zeros, false and null lists.
     */
    public static YoginiDashaResult getYoginiDashaResult() {
        if(yoginiDashaResult == null) {
            yoginiDashaResult = new YoginiDashaResult();
        }
        return yoginiDashaResult;
    }

    /**
     * Because this field is public, other code can also replace it or set it to null directly,
     * without going through the accessor.
     */
    public static YoginiDashaResult yoginiDashaResult;
    public int getEc() {
        return ec;
    }

    public void setEc(int ec) {
        this.ec = ec;
    }

    private int ec;

    public boolean isex() {
        return isex;
    }

    public void setIsex(boolean isex) {
        this.isex = isex;
    }

    private boolean isex;

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    private int start;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    private long startTime;

    public ArrayList<VimshottariRowdata> getHeadingDataList() {
        return headingDataList;
    }

    public void setHeadingDataList(ArrayList<VimshottariRowdata> headingDataList) {
        this.headingDataList = headingDataList;
    }

    private ArrayList<VimshottariRowdata> headingDataList;

    public ArrayList<ArrayList<VimshottariRowdata>> getChildDataList() {
        return childDataList;
    }

    public void setChildDataList(ArrayList<ArrayList<VimshottariRowdata>> childDataList) {
        this.childDataList = childDataList;
    }

    private ArrayList<ArrayList<VimshottariRowdata>> childDataList;

    /**
     * Only drops the static reference. Code that already holds the old object keeps it and its
     * lists.
     */
    public static void clearYoginnDashaResult() {
        yoginiDashaResult=null;
    }
}
