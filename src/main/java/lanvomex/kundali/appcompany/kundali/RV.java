/*
 * Holds one chart result: a karakamsa ascendant string, a list of chart strings and a list of
 * Planets. PlanetsAdapter reads the first chart string as a sequence of sign digits. The getters
 * return the stored lists themselves.
 */
package lanvomex.kundali.appcompany.kundali;

import java.util.ArrayList;

public class RV {
    private String karakamsaascendent;
    private ArrayList<String> kundlis;
    private ArrayList<Planets> planetses;

    public String getKarakamsaascendent() {
        return karakamsaascendent;
    }

    public void setKarakamsaascendent(String karakamsaascendent) {
        this.karakamsaascendent = karakamsaascendent;
    }

    public ArrayList<String> getKundlis() {
        return kundlis;
    }

    public void setKundlis(ArrayList<String> kundlis) {
        this.kundlis = kundlis;
    }

    public ArrayList<Planets> getPlanetses() {
        return planetses;
    }

    public void setPlanetses(ArrayList<Planets> planetses) {
        this.planetses = planetses;
    }
}
