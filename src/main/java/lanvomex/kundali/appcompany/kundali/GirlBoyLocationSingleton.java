/*
 * Shared store for two birthplaces, one for the boy and one for the girl. Each place has a state,
 * country, city name, geo id, location text, latitude and longitude, and the store also holds one
 * int flag. The private constructor and the lazy getSingleton make every caller read and write the
 * same instance. Values stay until a setter overwrites them, and nothing here checks or clears
 * them.
 */
package lanvomex.kundali.appcompany.kundali;

public class GirlBoyLocationSingleton {

    public String getGirlState() {
        return girlState;
    }

    public void setGirlState(String girlState) {
        this.girlState = girlState;
    }

    public String getBoyState() {
        return boyState;
    }

    public void setBoyState(String boyState) {
        this.boyState = boyState;
    }

    public String getGirlCountry() {
        return girlCountry;
    }

    public void setGirlCountry(String girlCountry) {
        this.girlCountry = girlCountry;
    }

    public String getBoyCountry() {
        return boyCountry;
    }

    public void setBoyCountry(String boyCountry) {
        this.boyCountry = boyCountry;
    }

    public double getBoyLatitude() {
        return boyLatitude;
    }

    public void setBoyLatitude(double boyLatitude) {
        this.boyLatitude = boyLatitude;
    }

    public double getGirlLatitude() {
        return girlLatitude;
    }

    public void setGirlLatitude(double girlLatitude) {
        this.girlLatitude = girlLatitude;
    }

    /**
     * Text fields are null until set.
     */
    private String girlState, boyState;
    private String boyCountry;
    private String girlCountry;

    public double getBoyLongitutde() {
        return boyLongitutde;
    }

    public void setBoyLongitutde(double boyLongitutde) {
        this.boyLongitutde = boyLongitutde;
    }

    public double getGirLongitutde() {
        return girLongitutde;
    }

    public void setGirLongitutde(double girLongitutde) {
        this.girLongitutde = girLongitutde;
    }

    /**
     * Coordinates default to 0.0, so a place whose coordinates were never set reads as latitude 0,
     * longitude 0.
     */
    private double boyLongitutde;
    private double girLongitutde;
    private double boyLatitude, girlLatitude;
    private String boycityName;
    private String boyGeoId;
    private String girlcityName;
    private String girlGeoId;
    /**
     * Defaults to 0; nothing in this class gives it a meaning.
     */
    private int flag;
    private String boyLocation;
    private String girlLocation;

    public String getBoycityName() {
        return boycityName;
    }

    public void setBoycityName(String boycityName) {
        this.boycityName = boycityName;
    }

    public String getBoyGeoId() {
        return boyGeoId;
    }

    public void setBoyGeoId(String boyGeoId) {
        this.boyGeoId = boyGeoId;
    }

    public String getGirlcityName() {
        return girlcityName;
    }

    public void setGirlcityName(String girlcityName) {
        this.girlcityName = girlcityName;
    }

    public String getGirlGeoId() {
        return girlGeoId;
    }

    public void setGirlGeoId(String girlGeoId) {
        this.girlGeoId = girlGeoId;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getBoyLocation() {
        return boyLocation;
    }

    public void setBoyLocation(String boyLocation) {
        this.boyLocation = boyLocation;
    }

    public String getGirlLocation() {
        return girlLocation;
    }

    public void setGirlLocation(String girlLocation) {
        this.girlLocation = girlLocation;
    }

    private static GirlBoyLocationSingleton singleton;

    /**
     * The first call creates the instance; every later call returns that same object.
     */
    public static GirlBoyLocationSingleton getSingleton() {
        if (singleton == null) {
            singleton = new GirlBoyLocationSingleton();
        }
        return singleton;
    }

    /**
     * Private, so instances come only from getSingleton.
     */
    private GirlBoyLocationSingleton() {

    }
}
