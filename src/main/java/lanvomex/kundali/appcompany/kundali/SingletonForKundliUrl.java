/*
 * Keeps one shared instance holding an API URL string and a geo id string. Both start null, and
 * callers set and read them through getSingletonForKundliUrl.
 */
package lanvomex.kundali.appcompany.kundali;

public class SingletonForKundliUrl {
    private static SingletonForKundliUrl singletonForKundliUrl;
    private String apiUrl;

    public String getSingleKundaliGeoId() {
        return singleKundaliGeoId;
    }

    public void setSingleKundaliGeoId(String singleKundaliGeoId) {
        this.singleKundaliGeoId = singleKundaliGeoId;
    }

    private String singleKundaliGeoId;
    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    private SingletonForKundliUrl() {
    }

    /**
     * The instance is created on the first call and reused afterward, so values set through it
     * stay for as long as the class is loaded.
     */
    public static SingletonForKundliUrl getSingletonForKundliUrl() {
        if (singletonForKundliUrl == null) {
            singletonForKundliUrl = new SingletonForKundliUrl();
        }

        return singletonForKundliUrl;
    }

}
