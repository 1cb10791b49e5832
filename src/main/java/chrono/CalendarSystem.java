/*
 * Declares the full set of operations a calendar system must provide, with no behaviour of its
 * own. It has a DateField and a DurationUnit for each unit from milliseconds up to eras. It also
 * converts a PartialTime, or year, month, day and millisecond-of-day values, into a millisecond
 * instant, and gives access to its DateTimeZone or a version with another zone. Subclasses must
 * implement every method, including toString.
 */
package chrono;

import org.joda.time.DateTimeZone;

public abstract class CalendarSystem {

    public abstract DateField millisOfSecondField();

    public abstract DurationUnit millisDurationField();

    public abstract DateField millisOfDayField();

    public abstract DateField secondOfMinuteField();

    public abstract DurationUnit secondDurationField();

    /**
     * Turns all the fields of a PartialTime into one millisecond instant, the reverse of reading
     * fields through the DateField getters.
     */
    public abstract long toMillis(PartialTime partial);

    public abstract DateField secondOfDayField();

    public abstract DurationUnit minutesDurationField();

    public abstract DateField minuteOfHourField();

    public abstract DateField minuteOfDayField();

    public abstract DurationUnit hourDurationField();

    public abstract CalendarSystem withUtc();

    public abstract CalendarSystem withZone(DateTimeZone zone);

    public abstract DateField hourOfDayField();

    public abstract DateField clockhourOfDayField();

    public abstract DateField clockhourOfHalfdayField();

    public abstract DurationUnit halfdayDurationField();

    public abstract DurationUnit dayDurationField();

    public abstract DateField hourOfHalfdayField();

    public abstract DateField halfdayOfDayField();

    public abstract DateField dayOfWeekField();

    public abstract DateField dayOfMonthField();

    public abstract DateField dayOfYearField();

    public abstract DateField weekOfWeekYearField();

    public abstract DurationUnit weekDurationField();

    public abstract DateField weekyearField();

    public abstract DurationUnit weekyearDurationField();

    public abstract long getYearOffset(int year);

    /**
     * The time of day is passed as a single millisecond count, so 1:30 a.m. is millisOfDay
     * 5,400,000 (90 minutes times 60,000).
     */
    public abstract long toMillis(
            int year,
            int monthOfYear,
            int dayOfMonth,
            int millisOfDay
    );

    public abstract DateTimeZone getZone();

    public abstract DateField weekyearOfCenturyField();

    public abstract DurationUnit monthDurationField();

    public abstract DateField monthOfYearField();

    public abstract DateField yearField();

    public abstract DurationUnit yearDurationField();

    /**
     * Redeclared as abstract so that each subclass must write its own toString instead of
     * inheriting Object's.
     */
    public abstract String toString();

    public abstract DurationUnit eraDurationField();

    public abstract DateField yearOfCenturyField();

    public abstract DateField yearOfEraField();

    public abstract DateField eraField();

    public abstract DateField centuryOfEraField();

    public abstract DurationUnit centuriesDurationField();
}
