/*
 * Declares how a screen receives a picked city and locality: selectGeoResultListener turns a plain
 * callback into a (String, Bundle) listener, and SelectGeoResult carries the two picks as one
 * value.
 */
package geo.select2

import android.os.Bundle
import ru.belmevo.geo.api.data.models.City
import ru.belmevo.geo.api.data.models.Locality

public interface GeoSelectContract {
    /**
     * A fragment-result listener that reads the selected city and locality from the result
     * bundle and hands them to the callback.
     */
    public fun selectGeoResultListener(callback: (SelectGeoResult) -> Unit): (String, Bundle) -> Unit

    /**
     * Either pick may be null, so a caller must handle a result with only a city, only a locality,
     * or neither. Two results are equal when both fields are equal.
     */
    public class SelectGeoResult(
        public val city: City?,
        public val locality: Locality?
    ) {
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is SelectGeoResult) return false
            if (this.city != other.city) return false
            if (this.locality != other.locality) return false
            return true
        }

        public override fun hashCode(): Int {
            // A null field adds 0, so a result with both fields null hashes to 0.
            var result = city?.hashCode() ?: 0
            result = 31 * result + (locality?.hashCode() ?: 0)
            return result
        }

        public override fun toString(): String =
                "SelectGeoResult(city=${this.city}, locality=${this.locality})"
    }
}
