/*
 * Mutable holder for one birth-chart entry: name, date, time, a place id, city, state, country,
 * latitude and longitude, plus an integer edit flag. Every field starts unset until its setter is
 * called.
 */
package lanvomex.kundali.appcompany.kundali;

public class SingleKundaliModel {
    private String SName;
    private String SDate;
    private String STime;
    private String SGeoid;
    private String SCity;
    /**
     * Latitude and longitude are boxed Doubles, so they stay null until set. Unboxing an unset
     * value throws NullPointerException.
     */
    private Double SLati;
    private Double SLongi;
    private String SState;
    private String SCountry;
    /**
     * Starts at 0 until setEditFlag is called.
     */
    private int editFlag;

    public int getEditFlag() {
        return editFlag;
    }

    public void setEditFlag(int editFlag) {
        this.editFlag = editFlag;
    }

    public String getSName() {
        return SName;
    }

    public void setSName(String SName) {
        this.SName = SName;
    }

    public String getSDate() {
        return SDate;
    }

    public void setSDate(String SDate) {
        this.SDate = SDate;
    }

    public String getSTime() {
        return STime;
    }

    public void setSTime(String STime) {
        this.STime = STime;
    }

    public String getSGeoid() {
        return SGeoid;
    }

    public void setSGeoid(String SGeoid) {
        this.SGeoid = SGeoid;
    }

    public String getSCity() {
        return SCity;
    }

    public void setSCity(String SCity) {
        this.SCity = SCity;
    }

    public Double getSLati() {
        return SLati;
    }

    public void setSLati(Double SLati) {
        this.SLati = SLati;
    }

    public Double getSLongi() {
        return SLongi;
    }

    public void setSLongi(Double SLongi) {
        this.SLongi = SLongi;
    }

    public String getSState() {
        return SState;
    }

    public void setSState(String SState) {
        this.SState = SState;
    }

    public String getSCountry() {
        return SCountry;
    }

    public void setSCountry(String SCountry) {
        this.SCountry = SCountry;
    }
}
