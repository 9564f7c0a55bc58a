/*
 * Holds one planet's chart values: an id, combust and retrograde flags, a longitude in degrees, a
 * nakshatra id and a pada. PlanetsAdapter reads these fields to build each planet row.
 */
package lanvomex.kundali.appcompany.kundali;

public class Planets {
    private int id;
    private boolean iscombusted;
    private boolean isretrograde;
    private double longitude;
    /**
     * PlanetsAdapter maps ids 1 to 27 to nakshatra names and shows an empty name for any other
     * value.
     */
    private int nakshtraId;
    private int pada;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean iscombusted() {
        return iscombusted;
    }

    public void setIscombusted(boolean iscombusted) {
        this.iscombusted = iscombusted;
    }

    public boolean isretrograde() {
        return isretrograde;
    }

    public void setIsretrograde(boolean isretrograde) {
        this.isretrograde = isretrograde;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getNakshtraId() {
        return nakshtraId;
    }

    public void setNakshtraId(int nakshtraId) {
        this.nakshtraId = nakshtraId;
    }

    public int getPada() {
        return pada;
    }

    public void setPada(int pada) {
        this.pada = pada;
    }
}
