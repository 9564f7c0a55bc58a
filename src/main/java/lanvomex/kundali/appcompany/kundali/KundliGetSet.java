/*
 * Serializable bean for one entry's chart fields, with plain getters and setters that perform no
 * checks.
 */
package lanvomex.kundali.appcompany.kundali;

import java.io.Serializable;

public class KundliGetSet implements Serializable {


    /**
     * Until set, int fields read as 0 and String fields read as null, so an unset Pada or
     * NakshtraId reads as 0.
     */
    int NakshtraId;
    String IsRetrograde;
    /**
     * A boxed Long, so it is null until set; unboxing an unset value into a long throws a
     * NullPointerException.
     */
    Long Longitude;
    String IsCombusted;
    String KarakamsaAscendent;
    int Pada;
    String rashi;
    int id;

    public String getKarakamsaAscendent() {
        return KarakamsaAscendent;
    }

    public void setKarakamsaAscendent(String karakamsaAscendent) {
        KarakamsaAscendent = karakamsaAscendent;
    }

    public String getRashi() {
        return rashi;
    }

    public void setRashi(String rashi) {
        this.rashi = rashi;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIsCombusted() {
        return IsCombusted;
    }

    public void setIsCombusted(String isCombusted) {
        IsCombusted = isCombusted;
    }

    public String getIsRetrograde() {
        return IsRetrograde;
    }

    public void setIsRetrograde(String isRetrograde) {
        IsRetrograde = isRetrograde;
    }

    public Long getLongitude() {
        return Longitude;
    }

    public void setLongitude(Long longitude) {
        Longitude = longitude;
    }

    public int getNakshtraId() {
        return NakshtraId;
    }

    public void setNakshtraId(int nakshtraId) {
        NakshtraId = nakshtraId;
    }




    public int getPada() {
        return Pada;
    }

    public void setPada(int pada) {
        Pada = pada;
    }
}
