/*
 * Value key made of two RouteStops and a RouteCounter, compared field by field with null-tolerant
 * Objects.equals.
 */
package app.keys;

import app.route.RouteCounter;
import app.route.RouteStop;

import java.util.Objects;

public final class RouteKey {
    public final RouteStop from;
    public final RouteStop to;
    public final RouteCounter count;

    public RouteKey(RouteStop from, RouteStop to, RouteCounter count) {
        this.from = from;
        this.to = to;
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        // A null argument fails instanceof and yields false. The class is final, so no subclass
        // can make equals asymmetric.
        if (!(other instanceof RouteKey)) return false;
        RouteKey o = (RouteKey) other;
        return Objects.equals(from, o.from)
                && Objects.equals(to, o.to)
                && Objects.equals(count, o.count);
    }

    @Override
    public final int hashCode() {
        // XOR of the three hashes, with null counting as 0. Order is lost, so swapping from and to
        // gives the same hash.
        int result = Objects.hashCode(from);
        result ^= Objects.hashCode(to);
        result ^= Objects.hashCode(count);
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder()
                .append("[ ").append(from).append(" , ")
                .append(to).append(" : ")
                .append(count == null ? "null" : count.value)
                .append(" ]")
                .toString();
    }
}
