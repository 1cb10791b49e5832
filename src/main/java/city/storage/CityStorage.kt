/*
 * Reads the user's city and locality from preferences and serves them through LocationInfo.
 * loadCity rebuilds a City from the profile_city_* keys, location decodes the JSON under
 * geo_location, and label uses the locality name when it is non-empty, otherwise the city name,
 * otherwise an empty string.
 */
package city.storage

import app.geo.location.LocationInfo
import app.json2.JsonConverter
import app.preferences3.UserIndependentPreferencesStorage
import ru.belmevo.geo.api.data.models.City
import ru.belmevo.geo.api.data.models.Location

class CityStorage(
    val preferences: UserIndependentPreferencesStorage,
    val jsonConverter: JsonConverter,
) : LocationInfo {

    /**
     * Every construction resets last_check_city_dialog_show_time to 0.
     */
    init {
        preferences.createEditor()
            .putLong("last_check_city_dialog_show_time", 0L)
            .apply()
    }

    /**
     * Returns null when no city id is stored; otherwise a missing name becomes an empty string,
     * eutc and macro-city id stay null, has-metro defaults to false, and the third constructor
     * argument is always null.
     */
    fun loadCity(): City? = preferences.getString("profile_city_id", null)
        ?.let { id ->
            City(
                id,
                preferences.getString("profile_city_name", "") ?: "",
                null,
                preferences.getString("profile_city_eutc", null),
                preferences.getString("profile_city_macro_city_id", null),
                preferences.getBoolean("profile_city_has_metro", false),
            )
        }


    /** The stored city (profile_city_*), as StoreLocalGeoUseCaseImpl writes it. */
    override val city: City?
        get() = loadCity()

    /** The stored locality (geo_location, JSON), as StoreLocalGeoUseCaseImpl writes it. */
    override val location: Location?
        get() = preferences.getString("geo_location", null)
            ?.let { jsonConverter.fromJson(it, Location::class.java) }

    /** The locality's name, else the city's. */
    override val label: String
        get() = location?.locationName?.takeIf { it.isNotEmpty() } ?: city?.name.orEmpty()
}
