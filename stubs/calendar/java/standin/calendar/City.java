// Stand-in of the app's calendar service, written for tests and the local start command: it computes
// every answer from the request. This file is one row of its city list (cities.csv on the class path).
package standin.calendar;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** A place: GeoId, names, latitude and longitude in degrees (east and north positive), UTC offset in hours. */
record City(int id, String name, String state, String country, double lat, double lon, double tz) {

    /** The list from "/standin/calendar/cities.csv"; lines starting with '#' are comments. */
    static List<City> load() {
        List<City> out = new ArrayList<>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(
                City.class.getResourceAsStream("/standin/calendar/cities.csv"), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                String[] f = line.trim().split("\\s*,\\s*");
                if (line.isBlank() || line.startsWith("#") || f.length < 7) continue;
                out.add(new City(Integer.parseInt(f[0]), f[1], f[2], f[3], Double.parseDouble(f[4]),
                        Double.parseDouble(f[5]), Double.parseDouble(f[6])));
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read /standin/calendar/cities.csv", e);
        }
        return out;
    }
}
