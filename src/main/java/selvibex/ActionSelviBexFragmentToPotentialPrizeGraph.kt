/*
 * Describes one navigation action that carries a Prize: actionId names the route, and each read of
 * arguments packs the prize into a new Bundle under the key "prize".
 */
package selvibex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.belmevo.android.app.R
import ru.belmevo.game.data.model.Prize

data class ActionSelviBexFragmentToPotentialPrizeGraph(
    val prize: Prize,
) : NavDirections {

    override val actionId: Int = R.id.action_selviBexFragment_to_potentialPrizeGraph

    override val arguments: Bundle
        get() {
            val result = Bundle()

            // The check uses the Prize class, not the instance, so every prize takes the same
            // branch, and Parcelable wins when Prize implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(Prize::class.java)) {
                result.putParcelable("prize", this.prize as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Prize::class.java)) {
                result.putSerializable("prize", this.prize as Serializable)
            } else {
                throw UnsupportedOperationException(Prize::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }
}
