// Stand-in of the app's calendar service, written for tests and the local start command: it computes
// every answer from the request. This file holds the astronomy: Sun and Moon from Time4J, the other
// planets from low-precision mean Keplerian elements, the ascendant from sidereal time and obliquity.
package standin.calendar;

import net.time4j.Moment;
import net.time4j.calendar.astro.JulianDay;
import net.time4j.calendar.astro.StdSolarCalculator;
import net.time4j.scale.TimeScale;

final class Astro {
    private Astro() {}

    /** Approximate Keplerian elements (J2000 ecliptic, valid 1800-2050): a, e, I, L, long.peri, node, then rates per century. */
    private static final double[][] EL = {
        {0.38709927, 0.20563593, 7.00497902, 252.25032350, 77.45779628, 48.33076593, 0.00000037, 0.00001906, -0.00594749, 149472.67411175, 0.16047689, -0.12534081},
        {0.72333566, 0.00677672, 3.39467605, 181.97909950, 131.60246718, 76.67984255, 0.00000390, -0.00004107, -0.00078890, 58517.81538729, 0.00268329, -0.27769418},
        {1.00000261, 0.01671123, -0.00001531, 100.46457166, 102.93768193, 0.0, 0.00000562, -0.00004392, -0.01294668, 35999.37244981, 0.32327364, 0.0},
        {1.52371034, 0.09339410, 1.84969142, -4.55343205, -23.94362959, 49.55953891, 0.00001847, 0.00007882, -0.00813131, 19140.30268499, 0.44441088, -0.29257343},
        {5.20288700, 0.04838624, 1.30439695, 34.39644051, 14.72847983, 100.47390909, -0.00011607, -0.00013253, -0.00183714, 3034.74612775, 0.21252668, 0.20469106},
        {9.53667594, 0.05386179, 2.48599187, 49.95424423, 92.59887831, 113.66242448, -0.00125060, -0.00050991, 0.00193609, 1222.49362201, -0.41897216, -0.28867794},
        {19.18916464, 0.04725744, 0.77263783, 313.23810451, 170.95427630, 74.01692503, -0.00196176, -0.00004397, -0.00242939, 428.48202785, 0.40805281, 0.04240589},
        {30.06992276, 0.00859048, 1.77004347, -55.12002969, 44.96476227, 131.78422574, 0.00026291, 0.00005105, 0.00035372, 218.45945325, -0.32241464, -0.00508664},
        {39.48211675, 0.24882730, 17.14001206, 238.92903833, 224.06891629, 110.30393684, -0.00031596, 0.00005170, 0.00004818, 145.20780515, -0.04062942, -0.01183482}};
    private static final int MERCURY = 0, VENUS = 1, EARTH = 2, MARS = 3, JUPITER = 4, SATURN = 5, URANUS = 6, NEPTUNE = 7, PLUTO = 8;
    /** Element row for bodies 3..7 and 10..12 of the chart order (lagna, Sun, Moon, Mars, Mercury, Jupiter, Venus, Saturn, Rahu, Ketu, Uranus, Neptune, Pluto). */
    private static final int[] ROW = {-1, -1, -1, MARS, MERCURY, JUPITER, VENUS, SATURN, -1, -1, URANUS, NEPTUNE, PLUTO};
    /** Combustion limits in degrees from the Sun (0 = never combust). */
    private static final double[] COMBUST = {0, 0, 12, 17, 14, 11, 10, 15, 0, 0, 0, 0, 0};

    static double norm(double d) { d %= 360; return d < 0 ? d + 360 : d; }
    static double signed(double d) { d = norm(d); return d > 180 ? d - 360 : d; }
    static double jdUT(long ms) { return ms / 86400000.0 + 2440587.5; }
    static double centuries(long ms) { return (jdUT(ms) - 2451545.0) / 36525; }

    private static double jde(long ms) {
        Moment m = Moment.of(Math.floorDiv(ms, 1000L), (int) Math.floorMod(ms, 1000L) * 1_000_000, TimeScale.POSIX);
        return JulianDay.ofEphemerisTime(m).getValue();
    }
    private static double feature(long ms, String name) { return StdSolarCalculator.TIME4J.getFeature(jde(ms), name); }

    /** Mean Lahiri ayanamsa (about 23.857 at J2000, growing with general precession). */
    static double ayanamsa(long ms) { double t = centuries(ms); return 23.85709 + 1.39688 * t + 0.000308 * t * t; }
    /** Sidereal correction for apparent longitudes: ayanamsa plus nutation in longitude. */
    private static double trueAyanamsa(long ms) { return ayanamsa(ms) + feature(ms, "nutation"); }

    static double sunTropical(long ms) { return norm(feature(ms, "solar-longitude")); }
    static double moonTropical(long ms) { return norm(feature(ms, "lunar-longitude")); }
    static double sun(long ms) { return norm(sunTropical(ms) - trueAyanamsa(ms)); }
    static double moon(long ms) { return norm(moonTropical(ms) - trueAyanamsa(ms)); }
    /** Moon minus Sun, 0-360 (sets tithi and karana). */
    static double elongation(long ms) { return norm(moonTropical(ms) - sunTropical(ms)); }
    static double rahu(long ms) {
        double t = centuries(ms);
        return norm(125.04452 - 1934.136261 * t + 0.0020708 * t * t + t * t * t / 450000 - ayanamsa(ms));
    }

    private static double[] helio(int p, double t) {
        double[] e = EL[p];
        double a = e[0] + e[6] * t, ecc = e[1] + e[7] * t, inc = Math.toRadians(e[2] + e[8] * t);
        double l = e[3] + e[9] * t, peri = e[4] + e[10] * t, node = e[5] + e[11] * t;
        double w = Math.toRadians(peri - node), o = Math.toRadians(node), m = Math.toRadians(signed(l - peri));
        double ea = m;
        for (int i = 0; i < 12; i++) ea -= (ea - ecc * Math.sin(ea) - m) / (1 - ecc * Math.cos(ea));
        double x = a * (Math.cos(ea) - ecc), y = a * Math.sqrt(1 - ecc * ecc) * Math.sin(ea);
        double cw = Math.cos(w), sw = Math.sin(w), co = Math.cos(o), so = Math.sin(o), ci = Math.cos(inc);
        return new double[]{(cw * co - sw * so * ci) * x + (-sw * co - cw * so * ci) * y,
                            (cw * so + sw * co * ci) * x + (-sw * so + cw * co * ci) * y};
    }

    /** Geocentric sidereal longitude of an element row: J2000 ecliptic longitude less the J2000 ayanamsa
     *  (precession to the date and the ayanamsa's growth cancel). */
    private static double planet(int p, long ms) {
        double t = centuries(ms);
        double[] b = helio(p, t), g = helio(EARTH, t);
        return norm(Math.toDegrees(Math.atan2(b[1] - g[1], b[0] - g[0])) - 23.85709);
    }

    /** Sidereal ascendant for a moment and place (east longitude positive). */
    static double ascendant(long ms, double lat, double lon) {
        double d = jdUT(ms) - 2451545.0, t = d / 36525;
        double ramc = Math.toRadians(norm(280.46061837 + 360.98564736629 * d + 0.000387933 * t * t + lon));
        double eps = Math.toRadians(23.4392911 - 0.0130042 * t), phi = Math.toRadians(lat);
        double asc = Math.toDegrees(Math.atan2(Math.cos(ramc), -(Math.sin(ramc) * Math.cos(eps) + Math.tan(phi) * Math.sin(eps))));
        return norm(asc - ayanamsa(ms));
    }

    /** Sidereal longitude of chart body i (0 lagna .. 12 Pluto). */
    static double body(int i, long ms, double lat, double lon) {
        switch (i) {
            case 0: return ascendant(ms, lat, lon);
            case 1: return sun(ms);
            case 2: return moon(ms);
            case 8: return rahu(ms);
            case 9: return norm(rahu(ms) + 180);
            default: return planet(ROW[i], ms);
        }
    }

    /** Apparent geocentric motion backwards (nodes always). */
    static boolean retrograde(int i, long ms) {
        if (i == 8 || i == 9) return true;
        if (ROW[i] < 0) return false;
        return signed(planet(ROW[i], ms + 43200000L) - planet(ROW[i], ms - 43200000L)) < 0;
    }

    static boolean combust(int i, double lon, double sunLon, boolean retro) {
        double limit = COMBUST[i];
        if (i == 4 && retro) limit = 12;
        if (i == 6 && retro) limit = 8;
        return limit > 0 && Math.abs(signed(lon - sunLon)) < limit;
    }

    /** Sign index 0-11 of a longitude in divisional chart D1, D2, D3, D4, D7 or D9. */
    static int varga(int d, double lon) {
        int sign = (int) (lon / 30) % 12;
        double deg = lon - sign * 30;
        boolean odd = sign % 2 == 0; // Aries (index 0) is the first, odd, sign
        switch (d) {
            case 2: return (deg < 15) == odd ? 4 : 3;
            case 3: return (sign + 4 * (int) (deg / 10)) % 12;
            case 4: return (sign + 3 * (int) (deg / 7.5)) % 12;
            case 7: return (sign + (odd ? 0 : 6) + (int) (deg * 7 / 30)) % 12;
            case 9: return (int) (lon * 9 / 30) % 12;
            default: return sign;
        }
    }
}
