/*
 * A year field that wraps a Gregorian year field and reports years as non-negative values. Reading
 * returns the absolute value of the wrapped year, and setting keeps the sign of the current year.
 * Arithmetic, differences, remainders and rounding pass straight through to the wrapped field.
 */
package joda.buddhist;

import checks.ValueChecks;
import fieldbase.DelegatingField;
import timebase.DurationUnit;

import org.joda.time.DateTimeFieldType;
import org.joda.time.chrono.GregorianChronology;

public final class BuddhistYearField extends DelegatingField {
    /**
     * This is a shared instance, but nothing stops the public constructor from creating more.
     */
    public static final BuddhistYearField INSTANCE = new BuddhistYearField();

    public BuddhistYearField() {
        super(GregorianChronology.k0.G, DateTimeFieldType.c);
    }

    @Override
    public final long add(int value, long instant) {
        return wrappedField.add(value, instant);
    }

    @Override
    public final long getDifference(long rhsInstant, long lhsInstant) {
        return wrappedField.getDifference(rhsInstant, lhsInstant);
    }

    @Override
    public final long set(int value, long instant) {
        // Values run from 0 to the wrapped maximum. For example, if the current year is -5, set(3)
        // passes -3, so the instant stays on the negative side; year 0 counts as non-negative.
        ValueChecks.checkValue(this, value, 0, getMaximumValue());
        return super.set(wrappedField.get(instant) < 0 ? -value : value, instant);
    }

    @Override
    public final int get(long instant) {
        int year = wrappedField.get(instant);
        // A year of -44 reads as 44, and 2000 stays 2000, so both signs of the same magnitude read
        // the same.
        return year < 0 ? -year : year;
    }

    @Override
    public final int getMaximumValue() {
        return wrappedField.getMaximumValue();
    }

    @Override
    public final int getMinimumValue() {
        // The minimum is 0 rather than the wrapped minimum, because get() never returns a negative
        // value.
        return 0;
    }

    @Override
    public final DurationUnit getRangeDurationField() {
        GregorianChronology gc = GregorianChronology.k0;
        return gc.n;
    }

    @Override
    public final long remainder(long instant) {
        return wrappedField.remainder(instant);
    }

    @Override
    public final long roundFloor(long instant) {
        return wrappedField.roundFloor(instant);
    }

    @Override
    public final long roundCeiling(long instant) {
        return wrappedField.roundCeiling(instant);
    }
}
