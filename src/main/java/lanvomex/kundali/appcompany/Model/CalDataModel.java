package lanvomex.kundali.appcompany.Model;

/**
 * One day of the local calendar database; holiday is "#" when the day has none.
 */
public class CalDataModel {
    private String date;
    private String moonRasi;
    private String nakshtra;
    private String sunRise;
    private String sunSet;
    private String pujaTyohar;
    private String holiday;

    public CalDataModel(String date, String moonRasi, String nakshtra, String sunRise, String sunSet,
                        String pujaTyohar, String holiday) {
        this.date = date;
        this.moonRasi = moonRasi;
        this.nakshtra = nakshtra;
        this.sunRise = sunRise;
        this.sunSet = sunSet;
        this.pujaTyohar = pujaTyohar;
        this.holiday = holiday;
    }

    public String getDate() {
        return date;
    }

    public String getMoonRasi() {
        return moonRasi;
    }

    public String getNakshtra() {
        return nakshtra;
    }

    public String getSunRise() {
        return sunRise;
    }

    public String getSunSet() {
        return sunSet;
    }

    public String getPujaTyohar() {
        return pujaTyohar;
    }

    public String getHoliday() {
        return holiday;
    }
}
