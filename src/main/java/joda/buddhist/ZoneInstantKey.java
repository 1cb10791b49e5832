/*
 * A key that combines a time zone, an instant and an int. equals and hashCode both cover all
 * three, so it can serve in hash-based maps. Either reference may be null, and two nulls count as
 * equal.
 */
package joda.buddhist;

import org.joda.time.DateTimeZone;
import org.joda.time.Instant;

public final class ZoneInstantKey {
    public final DateTimeZone zone;
    public final Instant instant;
    public final int value;

    public ZoneInstantKey(DateTimeZone zone, Instant instant, int value) {
        this.zone = zone;
        this.instant = instant;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // The class is final, so passing instanceof means the other object is exactly this type.
        if (!(obj instanceof ZoneInstantKey)) {
            return false;
        }
        ZoneInstantKey other = (ZoneInstantKey) obj;
        if (instant == null) {
            if (other.instant != null) {
                return false;
            }
        } else if (!instant.equals(other.instant)) {
            return false;
        }
        if (value != other.value) {
            return false;
        }
        if (zone == null) {
            if (other.zone != null) {
                return false;
            }
        } else if (!zone.equals(other.zone)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Each field is folded in with a multiplier of 31, and null counts as 0. For example, null
        // instant, value 0 and null zone give 31·(31·(31·1+0)+0)+0 = 29791.
        result = 31 * result + (instant == null ? 0 : instant.hashCode());
        result = 31 * result + value;
        result = 31 * result + (zone == null ? 0 : zone.hashCode());
        return result;
    }
}
