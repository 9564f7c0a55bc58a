/*
 * Data holder for one house: its number and its space-separated labels. The labels stay null when
 * charSearch places nothing in the house.
 */
package lanvomex.kundali.appcompany.kundali;

public class HouseModelClass {

    private String planet_name;

    public String getPlanet_name() {
        return planet_name;
    }

    public void setPlanet_name(String planet_name) {
        this.planet_name = planet_name;
    }

    public int getPlanet_no() {
        return planet_no;
    }

    public void setPlanet_no(int planet_no) {
        this.planet_no = planet_no;
    }

    private int planet_no;

}
