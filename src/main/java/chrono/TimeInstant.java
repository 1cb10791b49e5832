/*
 * A millisecond instant tied to a CalendarSystem and ordered against other instants.
 */
package chrono;

public interface TimeInstant extends Comparable<TimeInstant> {

    CalendarSystem getChronology();

    long getMillis();

}
