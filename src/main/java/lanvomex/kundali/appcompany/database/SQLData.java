/*
 * A plain mutable holder of string values, arranged as pairs: a Type field and a matching Data
 * field for each category, plus a lone type and data pair. Nothing is checked or derived. Every
 * field starts as null, each setter stores its argument as given, and each getter returns what was
 * last stored.
 */
package lanvomex.kundali.appcompany.database;

public class SQLData {
    /**
     * All the pairs share one object, so a caller that fills one category leaves the others null
     * unless it sets them too. The pair names are not spelled the same way, for example
     * pradoshType beside pradosData and kundalitype beside kundaliData, so accessor names must be
     * copied exactly.
     */
    private String type, data, ftype, fdata, festDescdata, festDesctype, satyaType, satyaData, vinayakType, vinayakData, skrantiData, sankstiData, sankstiType, pradoshType, pradosData, ekadType, ekadData, purType, purData, amvType, amvData, kundalitype, kundaliData, kundaliMatchType, kundaliMatchData;

    public String getKundaliMatchData() {
        return kundaliMatchData;
    }

    public void setKundaliMatchData(String kundaliMatchData) {
        this.kundaliMatchData = kundaliMatchData;
    }

    public String getKundaliMatchType() {
        return kundaliMatchType;
    }

    public void setKundaliMatchType(String kundaliMatchType) {
        this.kundaliMatchType = kundaliMatchType;
    }

    public String getKundaliData() {
        return kundaliData;
    }

    public void setKundaliData(String kundaliData) {
        this.kundaliData = kundaliData;
    }

    public String getKundalitype() {
        return kundalitype;
    }

    public void setKundalitype(String kundalitype) {
        this.kundalitype = kundalitype;
    }

    /**
     * sankstiData and sankstiType form one pair, though their accessors sit apart in the class.
     */
    public String getSankstiData() {
        return sankstiData;
    }

    public void setSankstiData(String sankstiData) {
        this.sankstiData = sankstiData;
    }

    /**
     * amvType with amvData and purType with purData are separate pairs, so filling one leaves the
     * other null.
     */
    public String getAmvData() {
        return amvData;
    }

    public void setAmvData(String amvData) {
        this.amvData = amvData;
    }

    public String getAmvType() {
        return amvType;
    }

    public void setAmvType(String amvType) {
        this.amvType = amvType;
    }

    public String getPurData() {
        return purData;
    }

    public void setPurData(String purData) {
        this.purData = purData;
    }

    public String getPurType() {
        return purType;
    }

    public void setPurType(String purType) {
        this.purType = purType;
    }

    public String getEkadData() {
        return ekadData;
    }

    public void setEkadData(String ekadData) {
        this.ekadData = ekadData;
    }

    public String getEkadType() {
        return ekadType;
    }

    public void setEkadType(String ekadType) {
        this.ekadType = ekadType;
    }

    public String getPradosData() {
        return pradosData;
    }

    public void setPradosData(String pradosData) {
        this.pradosData = pradosData;
    }

    public String getPradoshType() {
        return pradoshType;
    }

    public void setPradoshType(String pradoshType) {
        this.pradoshType = pradoshType;
    }

    public String getSankstiType() {
        return sankstiType;
    }

    public void setSankstiType(String sankstiType) {
        this.sankstiType = sankstiType;
    }

    public String getSkrantiData() {
        return skrantiData;
    }

    public void setSkrantiData(String skrantiData) {
        this.skrantiData = skrantiData;
    }

    /**
     * Accessors for skrantitype, which is declared below them rather than in the combined
     * declaration. Its position in the class does not change how it behaves.
     */
    public String getSkrantitype() {
        return skrantitype;
    }

    public void setSkrantitype(String skrantitype) {
        this.skrantitype = skrantitype;
    }

    /**
     * Kept apart from the field list above, but stored in every instance like the others and null
     * until set.
     */
    private String skrantitype;

    public String getVinayakData() {
        return vinayakData;
    }

    public void setVinayakData(String vinayakData) {
        this.vinayakData = vinayakData;
    }

    public String getVinayakType() {
        return vinayakType;
    }

    public void setVinayakType(String vinayakType) {
        this.vinayakType = vinayakType;
    }

    public String getSatyaData() {
        return satyaData;
    }

    public void setSatyaData(String satyaData) {
        this.satyaData = satyaData;
    }

    public String getSatyaType() {
        return satyaType;
    }

    public void setSatyaType(String satyaType) {
        this.satyaType = satyaType;
    }

    /**
     * festDescdata and festDesctype end in a lowercase data and type, unlike most pairs here.
     */
    public String getFestDescdata() {
        return festDescdata;
    }

    public void setFestDescdata(String festDescdata) {
        this.festDescdata = festDescdata;
    }

    public String getFestDesctype() {
        return festDesctype;
    }

    public void setFestDesctype(String festDesctype) {
        this.festDesctype = festDesctype;
    }

    /**
     * ftype and fdata form their own pair, distinct from type and data below.
     */
    public String getFtype() {
        return ftype;
    }

    public void setFtype(String ftype) {
        this.ftype = ftype;
    }

    public String getFdata() {
        return fdata;
    }

    public void setFdata(String fdata) {
        this.fdata = fdata;
    }

    /**
     * The unprefixed pair. Setting it does not touch any of the category pairs.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
