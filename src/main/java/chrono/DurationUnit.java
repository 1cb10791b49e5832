/*
 * An abstract duration unit that adds amounts to instants, measures differences and reports its
 * length in milliseconds; subclasses must supply compareTo.
 */
package chrono;

import org.joda.time.DurationFieldType;

public abstract class DurationUnit implements Comparable<DurationUnit> {

    public abstract long add(int value, long instant);

    public abstract long difference(long minuendInstant, long subtrahendInstant);

    /**
     * @return the type of field
     */
    public abstract DurationFieldType getType();

    public abstract long getUnitMillis();

    public abstract boolean isPrecise();

    public abstract boolean isSupported();
}
