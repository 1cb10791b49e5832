/*
 * A set of field values read by index, with indexOf mapping a field type to its index.
 */
package chrono;

import org.joda.time.DateTimeFieldType;

public interface PartialTime extends Comparable<PartialTime> {

    CalendarSystem getChronology();

    int getValue(int index);

    DateTimeFieldType getFieldType(int index);

    boolean isSupported(DateTimeFieldType type);

    int indexOf(DateTimeFieldType type);

    int size();
}
