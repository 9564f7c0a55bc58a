package lanvomex.kundali.appcompany.database;

import java.util.Objects;

/**
 * A place from the location search: country, city, state, latitude, longitude and geo id. Two
 * models are equal when they describe the same place, so the recent places hold no repeats.
 */
public class LocationModel {
    private String CO;
    private String LO;
    private String ST;
    private double LAT;
    private double LON;
    private int GID;

    public String getCO() {
        return CO;
    }

    public void setCO(String CO) {
        this.CO = CO;
    }

    public String getLO() {
        return LO;
    }

    public void setLO(String LO) {
        this.LO = LO;
    }

    public String getST() {
        return ST;
    }

    public void setST(String ST) {
        this.ST = ST;
    }

    public double getLAT() {
        return LAT;
    }

    public void setLAT(double LAT) {
        this.LAT = LAT;
    }

    public double getLON() {
        return LON;
    }

    public void setLON(double LON) {
        this.LON = LON;
    }

    public int getGID() {
        return GID;
    }

    public void setGID(int GID) {
        this.GID = GID;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LocationModel)) return false;
        LocationModel that = (LocationModel) o;
        return GID == that.GID && Double.compare(LAT, that.LAT) == 0 && Double.compare(LON, that.LON) == 0
                && Objects.equals(CO, that.CO) && Objects.equals(LO, that.LO) && Objects.equals(ST, that.ST);
    }

    @Override
    public int hashCode() {
        return Objects.hash(CO, LO, ST, LAT, LON, GID);
    }
}
