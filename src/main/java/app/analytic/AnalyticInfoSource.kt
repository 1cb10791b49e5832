/*
 * Contract for reading the current city id or name, once or as flows, and for clearing it.
 */
package app.analytic

import kotlinx.coroutines.flow.Flow

public interface AnalyticInfoSource {
    public fun getCityId(): String?

    public fun getCityNameFlow(): Flow<String>

    public fun clearCity()

    public fun getCityIdFlow(): Flow<String>
}
