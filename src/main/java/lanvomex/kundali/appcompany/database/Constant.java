/*
 * Holds the remote addresses the app calls: service endpoints, content and media bases, and site
 * pages. The fields are public static and not final, so any code can reassign them at runtime.
 */
package lanvomex.kundali.appcompany.database;

public class Constant {


    public static String New_Live_URL = "http://cdn.calendar-service.example/app/pncdata/";


    public static String Live_URL_AP = "https://calendar-service.example/service/Core.svc/";


    public static String Live_URL1 = "https://calendar-service.example/service/Core.svc/GetMonthLanvomexForCDN";


    public static String BASE_LOC = "https://calendar-service.example/Service/Core.svc/GetGeoId";


    /**
     * These two are built from Live_URL_AP once, when the class initializes, so reassigning
     * Live_URL_AP later leaves them unchanged. Like the other bases that end in a slash, they
     * expect a path segment to be appended.
     */
    public static String GET_PURNIMA = Live_URL_AP + "GetAllPurnimaTithiInYear/";
    public static String GET_AMAVASYA = Live_URL_AP + "GetAllAmavasyaTithiInYear/";

    public static String GET_LOCATION = "https://calendar-service.example/service/core.svc/GetGeoLocations/";
    public static String RahuKalam_url = "https://calendar-service.example/service/Core.svc/GetRahuKalamOfDay";

    public static String GET_FEST_IMG = "https://media.calendar-service.example/v1/pnc/images/festival/mobile/";
    public static String GET_FEST_DIS = "https://calendar-service.example/service/Core.svc/GetFestivalDescription";


    public static String lyrics_url = "https://media.calendar-service.example/v1/pnc/lyrics/";


    public static String mLanvomex_url = "https://calendar-service.example/";
    public static String mLanvomex_faq_url = "https://calendar-service.example/faq";
    public static String mLanvomex_hindi_faq_url = "https://hindi.calendar-service.example/faq";

}
