/*
 * Holds one shared set of location fields plus an int flag, reached through a single lazily
 * created instance. Whatever one caller sets is seen by every later caller.
 */
package lanvomex.kundali.appcompany.database;

public class SingleKundliSingleton {

    private String SKState;

    public String getSKState() {
        return SKState;
    }

    public void setSKState(String SKState) {
        this.SKState = SKState;
    }

    public String getSKCountry() {
        return SKCountry;
    }

    public void setSKCountry(String SKCountry) {
        this.SKCountry = SKCountry;
    }

    private String SKCountry;

    public int getSKFlag() {
        return SKFlag;
    }

    public void setSKFlag(int SKFlag) {
        this.SKFlag = SKFlag;
    }

    /**
     * SKFlag reads 0 until it is set.
     */
    private int SKFlag;

    public String getSKcityName() {
        return SKcityName;
    }

    public void setSKcityName(String SKcityName) {
        this.SKcityName = SKcityName;
    }

    public String getSKgeoId() {
        return SKgeoId;
    }

    public void setSKgeoId(String SKgeoId) {
        this.SKgeoId = SKgeoId;
    }

    /**
     * SKLat and SKLogi are boxed Doubles that stay null until set, so unboxing them before then
     * throws NullPointerException.
     */
    public Double getSKLat() {
        return SKLat;
    }

    public void setSKLat(Double SKLat) {
        this.SKLat = SKLat;
    }

    public Double getSKLogi() {
        return SKLogi;
    }

    public void setSKLogi(Double SKLogi) {
        this.SKLogi = SKLogi;
    }

    private String SKcityName;
    private String SKgeoId;
    private Double SKLat;
    private Double SKLogi;

    private static  SingleKundliSingleton singleKundliSingleton = null;
    private SingleKundliSingleton(){

    }
    /**
     * The first call builds the instance and stores it in the static field. Later calls return
     * that same object, which lasts as long as the class stays loaded.
     */
    public static SingleKundliSingleton getSingleKundliSingleton(){
        if (singleKundliSingleton == null){
            singleKundliSingleton = new SingleKundliSingleton();
        }

        return singleKundliSingleton;
    }
}
