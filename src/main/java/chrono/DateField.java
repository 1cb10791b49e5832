/*
 * Defines the operations on one calendar field: reading its value from a millisecond instant,
 * adding, rounding, measuring differences, parsing and formatting text, and reporting its range
 * and related DurationUnits. Only two methods have bodies, and both delegate to abstract ones, so
 * subclasses can override them for finer behaviour.
 */
package chrono;

import java.util.Locale;

import org.joda.time.DateTimeFieldType;

public abstract class DateField {

    /**
     * Unless overridden, this gives exactly the result of addWrapped for the same value and
     * instant.
     */
    public long addWithBounds(int value, long instant) {
        return addWrapped(value, instant);
    }

    /**
     * Ignores the instant and returns the fixed maximum, so a field whose maximum varies, such as
     * day of month, needs an override to report 28 or 31 correctly.
     */
    public int getMaximumValueAt(long instantMillis) {
        return getMaximumValue();
    }

    public abstract long addWrapped(int value, long instant);

    public abstract long parseMillis(long instantMillis, String text, Locale locale);

    public abstract long add(int value, long duration);

    public abstract long difference(long minuendMillis, long subtrahendMillis);

    public abstract int get(long instantMillis);

    public abstract String getAsShortText(int value, Locale locale);

    public abstract String getAsShortText(long instantMillis, Locale locale);

    public abstract String getAsShortText(PartialTime instant, Locale locale);

    public abstract String getAsText(int value, Locale locale);

    public abstract String getAsText(long instantMillis, Locale locale);

    public abstract String getAsText(PartialTime instant, Locale locale);

    public abstract DurationUnit getDurationField();

    public abstract DurationUnit getLeapDurationField();

    public abstract int getMaximumTextLength(Locale locale);

    public abstract int getMaximumValue();

    public abstract int getMinimumValue();

    public abstract String getName();

    public abstract DurationUnit getRangeDurationField();

    public abstract DateTimeFieldType getType();

    public abstract boolean isLeap(long instantMillis);

    public abstract boolean isLenient();

    public abstract boolean isSupported();

    public abstract long roundCeiling(long instantMillis);

    public abstract long roundFloor(long instantMillis);

    public abstract long roundHalfEven(long instantMillis);
}
