package lanvomex.kundali.appcompany.Model;

/**
 * One day of the local calendar database; holiday is "#" when the day has none.
 */
public class CalDataModel {
    private String date;
    private String holiday;

    public CalDataModel(String date, String holiday) {
        this.date = date;
        this.holiday = holiday;
    }

    public String getDate() {
        return date;
    }

    public String getHoliday() {
        return holiday;
    }
}
