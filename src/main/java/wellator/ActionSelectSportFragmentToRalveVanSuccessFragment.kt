/*
 * Describes a navigation action that carries a content string and a Sport. Each read of arguments
 * builds a new Bundle, with the string under "successWellaTorContent" and the sport under "sport".
 */
package wellator

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.belmevo.android.app.R
import ru.belmevo.wellator.api.models.Sport

data class ActionSelectSportFragmentToRalveVanSuccessFragment(
    val successWellaTorContent: String,
    val sport: Sport,
) : NavDirections {

    override val actionId: Int = R.id.action_selectSportFragment_to_ralveVanSuccessFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("successWellaTorContent", this.successWellaTorContent)
            // The branch depends on the Sport class rather than the value. If Sport is neither
            // Parcelable nor Serializable, every read of arguments throws
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(Sport::class.java)) {
                result.putParcelable("sport", this.sport as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Sport::class.java)) {
                result.putSerializable("sport", this.sport as Serializable)
            } else {
                throw UnsupportedOperationException(Sport::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }
}
