/*
 * Checks, through Robolectric, that each launcher entry starts its own screen and that the started
 * screen survives its own setup.
 */
package lanvomex.kundali.appcompany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KundaliActivityTest {

    @Test
    public void homeScreenOpensTheFourScreens() throws Exception {
        StandIn.start();
        KundaliActivity home = Robolectric.buildActivity(KundaliActivity.class).setup().get();
        // entries and screens pair by index, so adding an entry needs a screen at the same
        // position.
        int[] entries = {R.id.new_kundali, R.id.saved_kundali, R.id.lanvomex, R.id.festivals};
        Class<?>[] screens = {NewKundaliActivity.class, SavedKundaliActivity.class, LanvomexActivity.class,
                TyohaarActivity.class};
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            // getNextStartedActivity takes the intent off the recorded queue, so each pass reads
            // only the intent from its own click.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), started).setup().get();
            // Building each screen with the real intent lets a screen that calls finish during
            // setup fail the test.
            assertFalse(screen.isFinishing());
        }
    }
}
