/*
 * Models a date-time field that has exactly one value, 1, shown as the text "BE". Setting it only
 * validates the input and returns the instant unchanged, and reading it always gives 1, whatever
 * the instant.
 */
package joda.buddhist;

import checks.ValueChecks;
import fieldbase.BaseField;
import timebase.DurationUnit;

import java.util.Locale;

import org.joda.time.DateTimeFieldType;
import org.joda.time.DurationFieldType;
import org.joda.time.IllegalFieldValueException;
import org.joda.time.field.UnsupportedDurationField;

public final class BuddhistEraField extends BaseField {
    public final String abbreviation;

    public BuddhistEraField() {
        super(DateTimeFieldType.b);
        this.abbreviation = "BE";
    }

    @Override
    public final long set(int value, long instant) {
        // Minimum and maximum are both 1, so any other number is rejected. A valid call changes
        // nothing, because there is no other era to move to.
        ValueChecks.checkValue(this, value, 1, 1);
        return instant;
    }

    @Override
    public final long set(long instant, String text, Locale locale) {
        // The match uses equals, so it is case-sensitive and ignores the locale: "BE" and "1"
        // pass, while "be" or "2" throw.
        if (abbreviation.equals(text) || "1".equals(text)) {
            return instant;
        } else {
            throw new IllegalFieldValueException(DateTimeFieldType.b, text);
        }
    }

    @Override
    public final int get(long instant) {
        return 1;
    }

    @Override
    public final String getAsText(int fieldValue, Locale locale) {
        return abbreviation;
    }

    @Override
    public final DurationUnit getDurationField() {
        return UnsupportedDurationField.q(DurationFieldType.b);
    }

    @Override
    public final int getMaximumTextLength(Locale locale) {
        // The text is always the two-character abbreviation, so the result is 2 for every locale.
        return abbreviation.length();
    }

    @Override
    public final int getMaximumValue() {
        return 1;
    }

    @Override
    public final int getMinimumValue() {
        return 1;
    }

    @Override
    public final DurationUnit getRangeDurationField() {
        return null;
    }

    @Override
    public final boolean isLenient() {
        return false;
    }

    @Override
    public final long roundFloor(long instant) {
        return Long.MAX_VALUE;
    }

    @Override
    public final long roundCeiling(long instant) {
        return Long.MIN_VALUE;
    }
}
