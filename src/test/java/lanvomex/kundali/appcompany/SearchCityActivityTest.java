/*
 * Tests the city search screen: typed text produces a list of places, a tapped row fills the
 * shared kundali place and closes the screen, and picked cities build a recent list that the
 * launcher refills. search waits for the list's adapter to be replaced, so each answer must arrive
 * as a new adapter object. The last test counts Volley network dispatcher threads to check how
 * many request queues a screen starts and that they stop when it is destroyed.
 */
package lanvomex.kundali.appcompany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.NetworkDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import lanvomex.kundali.appcompany.database.LocationModel;
import lanvomex.kundali.appcompany.database.SingleKundliSingleton;
import lanvomex.kundali.appcompany.database.Util;

@RunWith(RobolectricTestRunner.class)
public class SearchCityActivityTest {

    /** Types into the search field and waits for the stand-in's answer to be listed. */
    static ListView search(SearchCityActivity city, String typed) throws Exception {
        ListView list = city.findViewById(R.id.lication_list);
        // The current adapter is kept so the wait can spot when it is replaced.
        ListAdapter before = list.getAdapter();
        ((EditText) city.findViewById(R.id.fetch_loc)).setText(typed);
        assertTrue(StandIn.await(() -> list.getAdapter() != before));
        return list;
    }

    private static List<String> recentCities() {
        List<String> names = new ArrayList<>();
        // Util.locationModelArrayList is static, so it is shared across screens and tests in the
        // same process.
        for (LocationModel place : Util.locationModelArrayList) {
            names.add(place.getLO());
        }
        return names;
    }

    @Test
    public void searchListsMatchesAndATapFillsTheKundaliPlace() throws Exception {
        StandIn.start();
        SearchCityActivity city = NewKundaliActivityTest.openCitySearch(NewKundaliActivityTest.openForm());
        // A text with no match hides the list and shows the error view.
        assertEquals(View.GONE, search(city, "zzz").getVisibility());
        assertEquals(View.VISIBLE, city.findViewById(R.id.locerror).getVisibility());

        ((EditText) city.findViewById(R.id.fetch_loc)).setText("pu1!");
        // Text containing a digit and a symbol is expected to leave the field empty rather than be
        // kept in part.
        assertEquals("", ((EditText) city.findViewById(R.id.fetch_loc)).getText().toString());

        ListView list = search(city, "pun");
        View row = list.getAdapter().getView(0, null, list);
        // Rows read as city, then state, then country in brackets.
        assertEquals("Pune, Maharashtra(India)", ((android.widget.TextView) row.findViewById(R.id.one_lock)).getText());
        list.performItemClick(row, 0, 0);
        SingleKundliSingleton place = SingleKundliSingleton.getSingleKundliSingleton();
        assertEquals("Pune", place.getSKcityName());
        // The tap stores the place's id as a string and its latitude, here about 18.52 for Pune.
        assertEquals("2", place.getSKgeoId());
        assertEquals(18.52, place.getSKLat(), 0.01);
        assertTrue(city.isFinishing());
    }

    @Test
    public void recentPlacesKeepTheFiveNewestAcrossARestart() throws Exception {
        StandIn.start();
        // Mumbai is picked twice, and the expected list shows the repeat does not move it up:
        // distinct picks newest first are Jaipur, Chennai, Kolkata, Nagpur, Mumbai, Pune, and
        // keeping five drops Pune.
        for (String typed : new String[]{"pun", "mum", "nag", "kol", "che", "jai", "mum"}) {
            NewKundaliActivityTest.chooseCity(NewKundaliActivityTest.openForm(), typed);
        }
        List<String> recent = List.of("Jaipur", "Chennai", "Kolkata", "Nagpur", "Mumbai");
        assertEquals(recent, recentCities());

        // Emptying the static list and then building the launcher checks that the launcher refills
        // it with the same five in the same order.
        Util.locationModelArrayList = new ArrayList<>();
        Robolectric.buildActivity(KundaliActivity.class).setup();
        assertEquals(recent, recentCities());

        SearchCityActivity city = Robolectric.buildActivity(SearchCityActivity.class).setup().get();
        search(city, "pun");
        ((EditText) city.findViewById(R.id.fetch_loc)).setText("");
        ListView list = city.findViewById(R.id.lication_list);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(5, list.getAdapter().getCount());
    }

    /** A name with a space is found; a screen's searches share one request queue, which stops when the screen closes. */
    @Test
    public void spacedNameFoundThroughOneQueuePerScreen() throws Exception {
        StandIn.start();
        long before = dispatchers();
        ActivityController<SearchCityActivity> screen = Robolectric.buildActivity(SearchCityActivity.class).setup();
        search(screen.get(), "mum");
        ListView list = search(screen.get(), "new delhi");
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("New Delhi, Delhi(India)", ((TextView) row.findViewById(R.id.one_lock)).getText());
        // Volley's request queue starts four network dispatchers by default, so at most four new
        // threads after two searches means the searches shared one queue.
        assertTrue(dispatchers() - before <= 4);
        screen.destroy();
        // Destroying the screen must bring the thread count back to its starting value.
        assertTrue(StandIn.await(() -> dispatchers() == before));
    }

    private static long dispatchers() {
        // Counts live threads of Volley's NetworkDispatcher type across the whole JVM.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
    }
}
