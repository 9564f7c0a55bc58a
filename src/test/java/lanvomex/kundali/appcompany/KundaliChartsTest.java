/*
 * Checks the kundali detail screen and its three charts against the chart data that making a
 * kundali leaves in GetKundliInfoResult. detailScreen drives NewKundaliActivityTest's form helpers
 * to a detail intent, and openChart clicks an entry and builds the chart it starts. assertHouses
 * compares every house with what a kundli string predicts, using shownPlanets to read a house. The
 * checks depend on the form having filled that shared result first.
 */
package lanvomex.kundali.appcompany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import lanvomex.kundali.appcompany.kundali.GetKundliInfoResult;
import lanvomex.kundali.appcompany.kundali.GlobleClass;
import lanvomex.kundali.appcompany.kundali.Planets;

@RunWith(RobolectricTestRunner.class)
public class KundaliChartsTest {
    /**
     * Index i holds the number view of house i + 1; assertHouses and shownPlanets both rely on
     * this order.
     */
    private static final int[] HOUSE_NUMBERS = {R.id.first_house_num_tv, R.id.second_house_num_tv,
            R.id.third_house_num_tv, R.id.fourth_house_num_tv, R.id.five_house_num_tv, R.id.six_house_num_tv,
            R.id.seven_house_num_tv, R.id.eight_house_num_tv, R.id.nine_house_num_tv, R.id.ten_house_num_tv,
            R.id.eleven_house_num_tv, R.id.twelve_house_num_tv};

    /** Makes a kundali through the form and opens the detail screen it starts. */
    private static KundaliDetailActivity detailScreen() throws Exception {
        StandIn.start();
        ActivityController<NewKundaliActivity> form = NewKundaliActivityTest.openForm();
        // The month argument is zero-based: 6 here shows as 21-07-1984 on the detail screen.
        NewKundaliActivityTest.setBirth(form.get(), 1984, 6, 21, 5, 40, 0);
        NewKundaliActivityTest.chooseCity(form, "var");
        Intent detail = NewKundaliActivityTest.generate(form, "Meera", false);
        return Robolectric.buildActivity(KundaliDetailActivity.class, detail).setup().get();
    }

    private static Activity openChart(KundaliDetailActivity detail, int entry, Class<? extends Activity> screen) {
        detail.findViewById(entry).performClick();
        Intent chart = shadowOf(detail).getNextStartedActivity();
        assertEquals(screen.getName(), chart.getComponent().getClassName());
        assertEquals("Meera", chart.getStringExtra("name"));
        Activity shown = Robolectric.buildActivity(screen, chart).setup().get();
        assertEquals("Meera", ((TextView) shown.findViewById(R.id.txt_title)).getText().toString());
        return shown;
    }

    /** The words shown in one house: every text view beside its number. */
    private static List<String> shownPlanets(Activity chart, int house) {
        // The number view's parent is taken as the whole house cell, and its children after child
        // 0 (the number itself) hold the planet labels.
        ViewGroup cell = (ViewGroup) chart.findViewById(HOUSE_NUMBERS[house]).getParent();
        List<String> words = new ArrayList<>();
        for (int i = 1; i < cell.getChildCount(); i++) {
            // A label may hold several names separated by spaces; splitting and dropping empty
            // pieces leaves one entry per name.
            for (String word : ((TextView) cell.getChildAt(i)).getText().toString().split(" ")) {
                if (!word.isEmpty()) {
                    words.add(word);
                }
            }
        }
        // Sorting in natural order makes the comparison ignore the order in which the labels
        // appear.
        words.sort(null);
        return words;
    }

    /**
     * Each body of the lagna-first string (position i is GlobleClass.planet_name[i], its digit the sign) must
     * stand in the house numbered by its sign, and house 1 must be the sign of the body at firstBody.
     */
    private static void assertHouses(Activity chart, String kundli, int firstBody) {
        // Character.digit with radix 12 reads 0-9 and a/b as signs 0 to 11, so 'a' is sign 10.
        int first = Character.digit(kundli.charAt(firstBody), 12);
        for (int i = 0; i < 12; i++) {
            // House i holds the sign i steps after house 1, wrapping around: with first = 10,
            // house 3 is (10 + 2) % 12 = 0 and shows "1".
            int sign = (first + i) % 12;
            assertEquals(String.valueOf(sign + 1),
                    ((TextView) chart.findViewById(HOUSE_NUMBERS[i])).getText().toString());
            List<String> expected = new ArrayList<>();
            // Every body whose digit equals the house's sign is expected there, so a house may
            // expect no bodies or several.
            for (int body = 0; body < kundli.length(); body++) {
                if (Character.digit(kundli.charAt(body), 12) == sign) {
                    expected.add(GlobleClass.planet_name.get(body));
                }
            }
            expected.sort(null);
            assertEquals("house " + (i + 1), expected, shownPlanets(chart, i));
        }
    }

    @Test
    public void detailScreenOpensTheThreeCharts() throws Exception {
        KundaliDetailActivity detail = detailScreen();
        assertEquals("Meera", ((TextView) detail.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("21-07-1984", ((TextView) detail.findViewById(R.id.detail_dob)).getText().toString());
        assertEquals("05:40:00", ((TextView) detail.findViewById(R.id.detail_time)).getText().toString());
        assertEquals("Varanasi Uttar Pradesh,India", ((TextView) detail.findViewById(R.id.detail_city)).getText().toString());
        // The chart strings come from the result the form just produced, so the expected houses
        // follow whatever that data holds.
        List<String> kundlis = GetKundliInfoResult.getKundliInfoResult().getRv().getKundlis();

        Activity moon = openChart(detail, R.id.moon_chart, KundaliMoonActivity.class);
        String rasi = kundlis.get(0);
        // The moon chart starts house 1 at the sign of the body at index 2, and the IDS_mo label
        // must then appear in house 1.
        assertHouses(moon, rasi, 2);
        assertTrue(shownPlanets(moon, 0).contains(moon.getString(R.string.IDS_mo)));

        // The lagna chart reads the same first string starting from body 0; the navamsa chart
        // reads the sixth string.
        assertHouses(openChart(detail, R.id.lagna_chart, KundaliLaganActivity.class), rasi, 0);
        assertHouses(openChart(detail, R.id.navamsa_chart, KundaliNavamsaActivity.class), kundlis.get(5), 0);
    }

    /** Recreated with no chart data in memory (the process was restarted), the navamsa screen opens with empty houses. */
    @Test
    public void navamsaOpensWithoutChartData() throws Exception {
        StandIn.start();
        // Clearing the shared result gives the state a fresh process would have; the test passes
        // if the screen sets up without throwing and still shows the name.
        GetKundliInfoResult.getKundliInfoResult().setRv(null);
        Activity navamsa = Robolectric.buildActivity(KundaliNavamsaActivity.class,
                new Intent().putExtra("name", "Meera")).setup().get();
        assertEquals("Meera", ((TextView) navamsa.findViewById(R.id.txt_title)).getText().toString());
    }

    @Test
    public void lagnaPlanetTableHasARowPerBody() throws Exception {
        KundaliDetailActivity detail = detailScreen();
        Activity lagna = openChart(detail, R.id.lagna_chart, KundaliLaganActivity.class);
        RecyclerView table = lagna.findViewById(R.id.recyclerview_planets);
        // The unchecked cast lets the test create and bind rows itself instead of relying on the
        // rows the RecyclerView has laid out.
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = (RecyclerView.Adapter<RecyclerView.ViewHolder>) table.getAdapter();
        List<Planets> planets = GetKundliInfoResult.getKundliInfoResult().getRv().getPlanetses();
        // Thirteen rows are expected, and row i is checked against planet entry i and character i
        // of the first chart string.
        assertEquals(13, rows.getItemCount());
        String[] signs = {"मेष", "वृषभ", "मिथुन", "कर्क", "सिम्हा", "कन्या", "तुला", "वृश्चिक", "धनु", "मकर", "कुंभ", "मीन"};
        String rasi = GetKundliInfoResult.getKundliInfoResult().getRv().getKundlis().get(0);
        for (int i = 0; i < 13; i++) {
            RecyclerView.ViewHolder row = rows.onCreateViewHolder(table, 0);
            rows.onBindViewHolder(row, i);
            Planets body = planets.get(i);
            // The expected sign is the base-12 digit of the body's character, used as an index
            // into signs.
            assertEquals(signs[Character.digit(rasi.charAt(i), 12)], text(row, R.id.tv_sign1));
            assertEquals("(" + body.getPada() + ")", text(row, R.id.tv_pada1));
            assertTrue(text(row, R.id.tv_nak1).length() > 0);
            // Expected marks: retrograde and combust give "C R", retrograde alone "R", combust
            // alone "C", and neither gives an empty text.
            String marks = body.isretrograde() ? (body.iscombusted() ? "C R" : "R") : body.iscombusted() ? "C" : "";
            assertEquals(marks, text(row, R.id.tv_cr1));
        }
        RecyclerView.ViewHolder rahu = rows.onCreateViewHolder(table, 0);
        // Row 8 is checked once more: its label must be IDS_ra and its marks exactly "R".
        rows.onBindViewHolder(rahu, 8);
        assertEquals(lagna.getString(R.string.IDS_ra) + " R", text(rahu, R.id.tv_plnts1) + " " + text(rahu, R.id.tv_cr1));
    }

    private static String text(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }
}
