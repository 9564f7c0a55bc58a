/*
 * Turns a chart string into twelve house entries. getString takes the string by index from the
 * shared GetKundliInfoResult reply. getDataForHouse numbers the houses from the first character,
 * and charSearch then adds a label for every character position to the house that the character
 * names. Each character is a digit or 'a' or 'b', read as 0 to 11. Labels come from
 * GlobleClass.planet_name, which setPlanetNames must fill before getDataForHouse runs.
 */
package lanvomex.kundali.appcompany.kundali;

import java.util.ArrayList;

public class FeatchDataClass implements FeatchingData {

    private GetKundliInfoResult kundliInfoResult;

    public FeatchDataClass() {
        kundliInfoResult = GetKundliInfoResult.getKundliInfoResult();
    }



    /**
     * The shared instance is created on first access and then stays set; while its RV is not set
     * yet, as before any reply has arrived, the result is null.
     */
    @Override
    public String getString(int i) {
        if (kundliInfoResult != null && kundliInfoResult.getRv() != null) {
            return kundliInfoResult.getRv().getKundlis().get(i);
        } else {
            this.kundliInfoResult = GetKundliInfoResult.getKundliInfoResult();
            if (kundliInfoResult.getRv() != null) {
                return kundliInfoResult.getRv().getKundlis().get(i);
            } else {
                return null;
            }
        }
    }

    @Override
    public int getFirstNo(String kundli) {
        int val = 0;
        char value = kundli.charAt(0);
        switch (value) {
            case 'a':
                val = 10;
                break;
            case 'b':
                val = 11;
                break;
            default:
                val = Character.getNumericValue(value);
                break;
        }
        return val;

    }

    @Override
    public ArrayList<HouseModelClass> getDataForHouse(String kundli) {
        ArrayList<HouseModelClass> kundlis = new ArrayList<HouseModelClass>();
        int firsti = getFirstNo(kundli);
        for (int i = 0; i < 12; i++) {
            HouseModelClass model = new HouseModelClass();
            if (firsti != 12) {
                model.setPlanet_no(++firsti);
            } else {
                firsti = 1;
                model.setPlanet_no(firsti);
            }
            kundlis.add(model);
        }
        charSearch(kundlis, kundli, firsti);

        return kundlis;
    }

    /**
     * Each character's number plus one equals a house number, and indexModel is that house's slot.
     * With firsti 10, the character '0' gives value 1; 1 - 11 is negative, so the slot is (12 -
     * 11) + 1 = 2, the house numbered 1.
     */
    private void charSearch(ArrayList<HouseModelClass> kundlis, String kundli, int firsti) {
        int indexModel;
        char kundlis_char[] = kundli.toCharArray();
        for (int i = 0; i < kundlis_char.length; i++) {
            int value = 0;
            char value_c = kundlis_char[i];
            switch (value_c) {
                case 'a':
                    value = 10;
                    break;
                case 'b':
                    value = 11;
                    break;
                default:
                    value = Character.getNumericValue(value_c);
                    break;
            }
            ++value;
            indexModel = value - (firsti + 1);
            indexModel = indexModel < 0 ? (12 - (firsti + 1)) + value : indexModel;
            HouseModelClass model = kundlis.get(indexModel);
            // indexOf returns the first position of this character, so the check passes only
            // there. Later repeats were already collected by findCharIndex and are skipped.
            if (kundli.indexOf(value_c) - i >= 0) {
                ArrayList<Integer> ints = findCharIndex(kundlis_char, i);
                for (int i1 = 0; i1 < ints.size(); i1++) {
                    // Turns a position into a planet_name index. Positions 0 to 10 become 2 to 12,
                    // position 11 becomes 13 - 12 - 1 = 0, and position 12 becomes 1.
                    int value1 = (ints.get(i1) + 2);
                    if (value1 > 12) {
                        value1 = value1 - 12;
                        value1--;
                    }
                    ints.set(i1, value1);
                }
                StringBuffer stringBuffer = new StringBuffer();
                for (int i1 = 0; i1 < ints.size(); i1++) {
                    // Each joined name ends with a trailing space. A house that no character names
                    // keeps a null name.
                    stringBuffer.append(GlobleClass.planet_name.get(ints.get(i1)) + " ");
                }
                model.setPlanet_name(stringBuffer.toString());
            }
        }
    }

    /**
     * Returns last_i followed by every later position holding the same character, in ascending
     * order.
     */
    private ArrayList<Integer> findCharIndex(char[] kundlis_char, int last_i) {
        ArrayList<Integer> indexes = new ArrayList<Integer>();
        indexes.add(last_i);
        char last_char = kundlis_char[last_i];
        for (int i = ++last_i; i < kundlis_char.length; i++) {
            if (last_char == kundlis_char[i]) {
                indexes.add(i);
            }
        }
        return indexes;
    }
}
