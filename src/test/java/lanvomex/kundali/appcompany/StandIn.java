package lanvomex.kundali.appcompany;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import lanvomex.kundali.appcompany.DatabaseHelper.DatabaseAccess;
import lanvomex.kundali.appcompany.database.Constant;
import lanvomex.kundali.appcompany.database.Util;
import lanvomex.kundali.appcompany.kundali.GlobleClass;

/**
 * Starts the calendar service stand-in once and points the app's service URLs at it; waits for
 * what the app's requests deliver on the main looper.
 */
public final class StandIn {
    private static final String SERVICE = "https://calendar-service.example";
    private static String baseUrl;

    private StandIn() {
    }

    /**
     * Starts the stand-in (outside Robolectric's class loader, where its astronomy library finds
     * its own resources), points Constant's URLs at it, and clears what a previous test left in
     * the app's static state, as a new process would.
     */
    public static synchronized void start() throws ReflectiveOperationException {
        if (baseUrl == null) {
            Class<?> server = ClassLoader.getSystemClassLoader().loadClass("standin.calendar.CalendarServer");
            Object running = server.getMethod("start").invoke(null);
            baseUrl = (String) server.getMethod("baseUrl").invoke(running);
        }
        for (Field field : Constant.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == String.class) {
                field.set(null, ((String) field.get(null)).replace(SERVICE, baseUrl));
            }
        }
        KundaliActivity.helper = null;
        NewKundaliActivity.kundaliModel = null;
        NewKundaliActivity.oldUserId = null;
        Util.locationModelArrayList = new ArrayList<>();
        GlobleClass.clearGlobleClassPlanerist();
        Field access = DatabaseAccess.class.getDeclaredField("instance");
        access.setAccessible(true);
        access.set(null, null);
    }

    /** Runs the main looper until the condition holds, twenty seconds at most. */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }
}
