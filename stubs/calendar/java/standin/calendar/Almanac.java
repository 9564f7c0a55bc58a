// Stand-in of the app's calendar service, written for tests and the local start command: it computes
// every answer from the request. This file builds one day's almanac (GetLanvomexForOneDay) for a date
// and place: sunrise-based tithi, nakshatra, yoga and karana with their end times, sun/moon rise and
// set, the weekday periods (Rahu kalam, Gulika, Yamaganda, Abhijit, Durmuhurta) and Varjyam/Amrit.
package standin.calendar;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.LongToDoubleFunction;
import net.time4j.CalendarUnit;
import net.time4j.Moment;
import net.time4j.PlainDate;
import net.time4j.calendar.astro.LunarTime;
import net.time4j.calendar.astro.SolarTime;
import net.time4j.tz.ZonalOffset;

final class Almanac {
    private Almanac() {}

    static final String[] TITHI = {"Pratipada", "Dwitiya", "Tritiya", "Chaturthi", "Panchami", "Shashthi", "Saptami",
        "Ashtami", "Navami", "Dashami", "Ekadashi", "Dwadashi", "Trayodashi", "Chaturdashi", "Purnima"};
    static final String[] NAKSHATRA = {"Ashwini", "Bharani", "Krittika", "Rohini", "Mrigashira", "Ardra", "Punarvasu",
        "Pushya", "Ashlesha", "Magha", "Purva Phalguni", "Uttara Phalguni", "Hasta", "Chitra", "Swati", "Vishakha",
        "Anuradha", "Jyeshtha", "Mula", "Purva Ashadha", "Uttara Ashadha", "Shravana", "Dhanishta", "Shatabhisha",
        "Purva Bhadrapada", "Uttara Bhadrapada", "Revati"};
    static final String[] YOGA = {"Vishkambha", "Priti", "Ayushman", "Saubhagya", "Shobhana", "Atiganda", "Sukarma",
        "Dhriti", "Shula", "Ganda", "Vriddhi", "Dhruva", "Vyaghata", "Harshana", "Vajra", "Siddhi", "Vyatipata",
        "Variyana", "Parigha", "Shiva", "Siddha", "Sadhya", "Shubha", "Shukla", "Brahma", "Indra", "Vaidhriti"};
    static final String[] KARANA = {"Bava", "Balava", "Kaulava", "Taitila", "Garaja", "Vanija", "Vishti",
        "Shakuni", "Chatushpada", "Naga", "Kimstughna"};
    static final String[] SIGN = {"Mesha", "Vrishabha", "Mithuna", "Karka", "Simha", "Kanya", "Tula", "Vrishchika",
        "Dhanu", "Makara", "Kumbha", "Meena"};
    static final String[] MONTH = {"Chaitra", "Vaishakha", "Jyeshtha", "Ashadha", "Shravana", "Bhadrapada", "Ashwin",
        "Kartika", "Margashirsha", "Pausha", "Magha", "Phalguna"};
    /** Eighth of daytime (1-8) by weekday, Sunday first. */
    private static final int[] RAHU = {8, 2, 7, 5, 6, 4, 3}, YAMA = {5, 4, 3, 2, 1, 7, 6}, GULIKA = {7, 6, 5, 4, 3, 2, 1};
    /** Durmuhurta: day muhurtas (1-15) by weekday; a negative one counts in the night. */
    private static final int[][] DURMUHURTA = {{14}, {9, 12}, {4, -7}, {8}, {6, 12}, {4, 9}, {1, 2}};
    /** Ghatis (of 60) into each nakshatra where Varjyam and Amrit kalam begin; each lasts 4 ghatis. */
    private static final int[] VARJYAM = {50, 24, 30, 40, 14, 21, 30, 20, 32, 30, 20, 18, 21, 20, 14, 14, 10, 14, 20,
        24, 20, 10, 10, 18, 16, 24, 30};
    private static final int[] AMRIT = {42, 48, 54, 52, 38, 35, 54, 44, 56, 54, 44, 42, 45, 44, 38, 38, 34, 38, 44,
        48, 44, 34, 34, 42, 40, 48, 54};
    private static final long HOUR = 3600000L;

    static String karana(int k) { return k == 0 ? KARANA[10] : k >= 57 ? KARANA[k - 50] : KARANA[(k - 1) % 7]; }
    static String tithiName(int i) { return i == 29 ? "Amavasya" : TITHI[i % 15]; }

    /** Successive equal spans of an angle from 'from' up to the first one that ends after 'to': each {index, endMs}. */
    static List<long[]> periods(LongToDoubleFunction f, double span, long from, long to) {
        int n = (int) Math.round(360 / span);
        List<long[]> out = new ArrayList<>();
        long t = from;
        while (out.size() < 12) {
            int idx = (int) (f.applyAsDouble(t) / span) % n;
            long a = t, b = t;
            do { a = b; b += HOUR; } while ((int) (f.applyAsDouble(b) / span) % n == idx && b - t < 960 * HOUR);
            while (b - a > 1000) {
                long m = (a + b) / 2;
                if ((int) (f.applyAsDouble(m) / span) % n == idx) a = m; else b = m;
            }
            out.add(new long[]{idx, b});
            if (b > to) break;
            t = b;
        }
        return out;
    }

    private static long ms(Moment m) { return m.getPosixTime() * 1000L + m.getNanosecond() / 1_000_000; }
    private static long ms(Optional<Moment> m, long fallback) { return m.map(Almanac::ms).orElse(fallback); }

    /** One day's almanac object (the CAL entry) for a local date at a place. */
    static Map<String, Object> day(int y, int mo, int d, City c) {
        LocalDate date = LocalDate.of(y, mo, d);
        long mid = date.toEpochDay() * 86400000L - Math.round(c.tz() * HOUR);
        long localShift = Math.round(c.tz() * HOUR);
        PlainDate pd = PlainDate.of(y, mo, d);
        SolarTime st = SolarTime.ofLocation(c.lat(), c.lon());
        long sr = ms(pd.get(st.sunrise()), mid + 6 * HOUR), ss = ms(pd.get(st.sunset()), mid + 18 * HOUR);
        long nsr = ms(pd.plus(1, CalendarUnit.DAYS).get(st.sunrise()), mid + 30 * HOUR);
        LunarTime lunar = LunarTime.ofLocation(ZonalOffset.ofTotalSeconds((int) (localShift / 1000)), c.lat(), c.lon());
        LunarTime.Moonlight moon = lunar.on(pd);
        int wd = date.getDayOfWeek().getValue() % 7;
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("GD", ticks(mid, localShift));
        o.put("SR", ticks(sr, localShift));
        o.put("SS", ticks(ss, localShift));
        moon.moonrise().ifPresent(m -> o.put("MR", ticks(ms(m), localShift)));
        // a day without a moonset gives the next one, early the next day
        moon.moonset().or(() -> lunar.on(pd.plus(1, CalendarUnit.DAYS)).moonset())
                .ifPresent(m -> o.put("MS", ticks(ms(m), localShift)));

        List<long[]> th = periods(Astro::elongation, 12, sr, nsr);
        List<long[]> nk = periods(Astro::moon, 360.0 / 27, sr, nsr);
        List<long[]> yg = periods(t -> Astro.norm(Astro.sun(t) + Astro.moon(t)), 360.0 / 27, sr, nsr);
        List<long[]> kr = periods(Astro::elongation, 6, sr, nsr);
        List<long[]> sg = periods(Astro::moon, 30, sr, nsr);
        int t0 = (int) th.get(0)[0];
        o.put("TH", upto(tithiName(t0), th.get(0)[1], mid));
        if (th.size() > 2) o.put("STH", upto(tithiName((int) th.get(1)[0]), th.get(1)[1], mid));
        o.put("NK", upto(NAKSHATRA[(int) nk.get(0)[0]], nk.get(0)[1], mid));
        if (nk.size() > 2) o.put("SNK", upto(NAKSHATRA[(int) nk.get(1)[0]], nk.get(1)[1], mid));
        o.put("YG", upto(YOGA[(int) yg.get(0)[0]], yg.get(0)[1], mid));
        if (yg.size() > 2) o.put("SYG", upto(YOGA[(int) yg.get(1)[0]], yg.get(1)[1], mid));
        o.put("FK", upto(karana((int) kr.get(0)[0]), kr.get(0)[1], mid));
        o.put("SK", upto(karana((int) kr.get(1)[0]), kr.get(1)[1], mid));
        if (kr.size() > 3) o.put("SKN", upto(karana((int) kr.get(2)[0]), kr.get(2)[1], mid));
        o.put("PK", t0 < 15 ? "S" : "K");
        StringBuilder tid = new StringBuilder();
        for (long[] p : th) tid.append(tid.length() > 0 ? "," : "").append(p[0] + 1);
        o.put("TID", tid.toString());
        o.put("HD", t0 == 14 || t0 == 29 ? tithiName(t0) : (t0 < 15 ? "Shukla " : "Krishna ") + tithiName(t0));
        o.put("SSN", SIGN[(int) (Astro.sun(sr) / 30)]);
        String moonSign = SIGN[(int) sg.get(0)[0]];
        o.put("MSN", sg.size() > 1 ? upto(moonSign, sg.get(0)[1], mid) : moonSign);

        long prevNew = newMoon(sr, -1), nextNew = newMoon(sr, 1);
        int s1 = (int) (Astro.sun(prevNew) / 30), s2 = (int) (Astro.sun(nextNew) / 30), am = (s1 + 1) % 12;
        o.put("AM", (s1 == s2 ? "Adhika " : "") + MONTH[am]);
        o.put("PM", t0 >= 15 ? MONTH[(am + 1) % 12] : (s1 == s2 ? "Adhika " : "") + MONTH[am]);
        o.put("SSV", String.valueOf(y - (mo <= 4 && am >= 6 ? 79 : 78)));

        long len = ss - sr, night = nsr - ss;
        o.put("RK", span(sr + (RAHU[wd] - 1) * len / 8, sr + RAHU[wd] * len / 8, mid));
        o.put("GK", span(sr + (GULIKA[wd] - 1) * len / 8, sr + GULIKA[wd] * len / 8, mid));
        o.put("YGK", span(sr + (YAMA[wd] - 1) * len / 8, sr + YAMA[wd] * len / 8, mid));
        o.put("AMT", span(sr + 7 * len / 15, sr + 8 * len / 15, mid));
        List<Object> dk = new ArrayList<>();
        for (int k : DURMUHURTA[wd]) {
            long base = k > 0 ? sr : ss, part = (k > 0 ? len : night) / 15, i = Math.abs(k) - 1;
            dk.add(span(base + i * part, base + (i + 1) * part, mid));
        }
        o.put("DK", dk);
        List<Object> vk = new ArrayList<>(), amg = new ArrayList<>();
        List<long[]> all = periods(Astro::moon, 360.0 / 27, sr - 30 * HOUR, nsr);
        for (int i = 1; i < all.size(); i++) {
            long start = all.get(i - 1)[1], dur = all.get(i)[1] - start;
            int n = (int) all.get(i)[0];
            addWindow(vk, start + VARJYAM[n] * dur / 60, 4 * dur / 60, sr, nsr, mid);
            addWindow(amg, start + AMRIT[n] * dur / 60, 4 * dur / 60, sr, nsr, mid);
        }
        o.put("VK", vk);
        o.put("AMG", amg);
        return o;
    }

    private static void addWindow(List<Object> list, long start, long dur, long from, long to, long mid) {
        if (start + dur > from && start < to) list.add(span(start, start + dur, mid));
    }

    /** Nearest new moon before (dir -1) or after (dir 1) a moment. */
    static long newMoon(long t, int dir) {
        double e = Astro.elongation(t);
        long g = t + (long) ((dir < 0 ? -e : 360 - e) / 12.19 * 86400000);
        for (int i = 0; i < 5; i++) g -= (long) (Astro.signed(Astro.elongation(g)) / 12.19 * 86400000);
        return g;
    }

    /** .NET ticks whose UTC clock fields show the local time. */
    static long ticks(long utcMs, long localShift) { return 621355968000000000L + 10000L * (utcMs + localShift); }

    /** Local hours since the day's midnight, on a whole minute (a hair above it so that truncation keeps it). */
    static double hours(long ms, long mid) { return (Math.round((ms - mid) / 60000.0) + 0.001) / 60; }

    static Map<String, Object> span(long a, long b, long mid) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ST", hours(a, mid));
        m.put("ET", hours(b, mid));
        return m;
    }

    static String upto(String name, long end, long mid) {
        long min = Math.round((end - mid) / 60000.0), h = Math.min(47, min / 60);
        return String.format("%s upto %02d:%02d", name, h, h == 47 && min / 60 > 47 ? 59 : min % 60);
    }
}
