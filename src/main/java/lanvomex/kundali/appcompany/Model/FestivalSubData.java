package lanvomex.kundali.appcompany.Model;

/**
 * One festival of a month: its date (dd-MMM-yyyy) and name.
 */
public class FestivalSubData {
    private String date;
    private String festivalName;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFestivalName() {
        return festivalName;
    }

    public void setFestivalName(String festivalName) {
        this.festivalName = festivalName;
    }
}
