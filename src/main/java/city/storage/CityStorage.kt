package city.storage

import app.json2.JsonConverter
import app.preferences3.UserIndependentPreferencesStorage
import ru.belmevo.geo.api.data.models.City

class CityStorage(
    val preferences: UserIndependentPreferencesStorage,
    val jsonConverter: JsonConverter,
) {

    /**
     * Every new instance resets the stored last city-dialog show time to 0.
     */
    init {
        preferences.createEditor()
            .putLong("last_check_city_dialog_show_time", 0L)
            .apply()
    }

    /**
     * Returns null only when no city id is stored; a missing name becomes an empty string, and the
     * third field is always null.
     */
    fun loadCity(): City? = preferences.getString2("profile_city_id", null)
        ?.let { id ->
            City(
                id,
                preferences.getString2("profile_city_name", "") ?: "",
                null,
                preferences.getString2("profile_city_eutc", null),
                preferences.getString2("profile_city_macro_city_id", null),
                preferences.getBoolean2("profile_city_has_metro", false),
            )
        }

}
