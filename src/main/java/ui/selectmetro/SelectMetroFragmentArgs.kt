package ui.selectmetro

import android.os.Bundle
import androidx.navigation.NavArgs

/** The metro choice's arguments: the city whose stations are listed and the station chosen so far (may be null). */
data class SelectMetroFragmentArgs(
    val cityId: String,
    val selectedId: String?
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("cityId", cityId)
        putString("selectedId", selectedId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectMetroFragmentArgs {
            bundle.classLoader = SelectMetroFragmentArgs::class.java.classLoader
            val cityId = bundle.getString("cityId")
                ?: throw IllegalArgumentException("Required argument \"cityId\" is missing or null")
            return SelectMetroFragmentArgs(cityId, bundle.getString("selectedId"))
        }
    }
}
