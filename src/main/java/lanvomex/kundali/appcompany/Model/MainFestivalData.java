/*
 * A plain holder of two fields with getters and setters; both start null, so a month whose
 * setFestivalSubData was never called returns null, not an empty list.
 */
package lanvomex.kundali.appcompany.Model;

import java.util.List;

/**
 * One month of the festival list: its title and its festivals.
 */
public class MainFestivalData {
    private String month;
    private List<FestivalSubData> festivalSubData;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public List<FestivalSubData> getFestivalSubData() {
        return festivalSubData;
    }

    public void setFestivalSubData(List<FestivalSubData> festivalSubData) {
        this.festivalSubData = festivalSubData;
    }
}
