/*
 * Holds per-locale date text taken from DateFormatSymbols: eras, weekdays, months and AM/PM
 * markers. Weekday and month arrays are re-indexed so numbers start at 1. It also builds
 * case-insensitive maps from text back to numbers and stores the longest text of each kind.
 * forLocale is the entry point: it caches one instance per Locale in a concurrent map and builds a
 * new one only on a cache miss.
 */
package joda.buddhist;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Locale;
import java.util.TreeMap;

import timebase.DateTimeSupport;

public final class DateSymbols {
    /**
     * Keyed by Locale, with DateSymbols values. Entries are never removed here, so each distinct
     * locale stays cached.
     */
    public static final ConcurrentHashMap CACHE = new ConcurrentHashMap();
    public final String[] eras;
    public final String[] weekdays;
    public final String[] shortWeekdays;
    public final String[] months;
    public final String[] shortMonths;
    public final String[] amPmStrings;
    public final TreeMap<String, Integer> eraParseMap;
    public final TreeMap<String, Integer> weekdayParseMap;
    public final TreeMap<String, Integer> monthParseMap;
    public final int maxEraLength;
    public final int maxWeekdayLength;
    public final int maxMonthLength;
    public final int maxAmPmLength;

    public DateSymbols(Locale locale) {
        java.text.DateFormatSymbols dfs = DateTimeSupport.dateFormatSymbols(locale);
        eras = dfs.getEras();
        // Java's weekday arrays start on Sunday; shift them so that index 1 is Monday and 7 is Sunday
        String[] days = dfs.getWeekdays();
        weekdays = new String[8];
        for (int i = 1; i < 8; i++) {
            // For example, i=1 reads days[2], which is Monday in DateFormatSymbols, and i=7 wraps
            // to days[1], which is Sunday. Index 0 stays null.
            weekdays[i] = days[i < 7 ? i + 1 : 1];
        }

        days = dfs.getShortWeekdays();
        shortWeekdays = new String[8];
        for (int i = 1; i < 8; i++) {
            shortWeekdays[i] = days[i < 7 ? i + 1 : 1];
        }

        String[] months = dfs.getMonths();
        this.months = new String[13];
        // Index 0 stays null, and i=1 takes months[0] (January). The thirteenth entry that
        // DateFormatSymbols returns is never copied.
        for (int i = 1; i < 13; i++) {
            this.months[i] = months[i - 1];
        }

        months = dfs.getShortMonths();
        shortMonths = new String[13];
        for (int i = 1; i < 13; i++) {
            shortMonths[i] = months[i - 1];
        }

        amPmStrings = dfs.getAmPmStrings();

        // These are boxed numbers 0 to 12 shared as map values. Index 12 is needed so December can
        // map to 12.
        Integer[] ints = new Integer[13];
        for (int i = 0; i < 13; i++) {
            ints[i] = Integer.valueOf(i);
        }

        eraParseMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        populateParseMap(eraParseMap, eras, ints);
        // English also accepts "BCE" and "CE", mapped to the same numbers 0 and 1 used for the
        // first two era entries.
        if ("en".equals(locale.getLanguage())) {
            eraParseMap.put("BCE", ints[0]);
            eraParseMap.put("CE", ints[1]);
        }

        weekdayParseMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        populateParseMap(weekdayParseMap, weekdays, ints);
        populateParseMap(weekdayParseMap, shortWeekdays, ints);
        for (int i = 1; i <= 7; i++) {
            // Numeric text "1" to "7" also parses. Because these puts come after the names, they
            // overwrite any name that happens to be the same text.
            weekdayParseMap.put(String.valueOf(i).intern(), ints[i]);
        }

        monthParseMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        populateParseMap(monthParseMap, this.months, ints);
        populateParseMap(monthParseMap, shortMonths, ints);
        for (int i = 1; i <= 12; i++) {
            monthParseMap.put(String.valueOf(i).intern(), ints[i]);
        }

        maxEraLength = maxLength(eras);
        maxWeekdayLength = maxLength(weekdays);
        int maxShortWeekdayLength = maxLength(shortWeekdays);
        maxMonthLength = maxLength(this.months);
        int maxShortMonthLength = maxLength(shortMonths);
        maxAmPmLength = maxLength(amPmStrings);
    }

    /**
     * Maps each non-null value to the Integer at the same index, so indices must be at least as
     * long as values. The array is walked from the end, so if text repeats within one array, the
     * lowest index wins.
     */
    public static void populateParseMap(TreeMap<String, Integer> map, String[] values, Integer[] indices) {
        int i = values.length;
        while (--i >= 0) {
            String value = values[i];
            if (value != null) {
                map.put(value, indices[i]);
            }
        }
    }

    public static DateSymbols forLocale(Locale locale) {
        if (locale == null) {
            // A null locale falls back to the default, so both forms share one cache entry.
            locale = Locale.getDefault();
        }

        ConcurrentHashMap cache = CACHE;

        DateSymbols symbols = (DateSymbols) cache.get(locale);

        if (symbols == null) {
            symbols = new DateSymbols(locale);
            // Two threads can both build an instance on a miss. putIfAbsent keeps whichever was
            // stored first and the other is discarded, so every caller gets the same object for a
            // locale.
            Object oldSymbols = cache.putIfAbsent(locale, symbols);
            if (oldSymbols != null) {
                symbols = (DateSymbols) oldSymbols;
            }
        }

        return symbols;
    }

    /**
     * Nulls are skipped, so an empty or all-null array gives 0.
     */
    public static int maxLength(String[] values) {
        int max = 0;

        int i = values.length;
        while (--i >= 0) {
            String value = values[i];
            if (value != null) {
                int length = value.length();
                if (length > max) {
                    max = length;
                }
            }
        }

        return max;
    }
}
