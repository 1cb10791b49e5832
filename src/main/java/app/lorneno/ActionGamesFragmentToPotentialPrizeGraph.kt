/*
 * Navigation directions from the games screen to the potential prize graph, carrying one prize in
 * a new Bundle under the key "prize" each time arguments is read.
 */
package app.lorneno

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R
import ru.belmevo.game.data.model.Prize
import java.io.Serializable

data class ActionGamesFragmentToPotentialPrizeGraph(
        val prize: Prize): NavDirections {

    override val actionId: Int = R.id.action_gamesFragment_to_potentialPrizeGraph

    override val arguments: Bundle
        get() {
            val result = Bundle().apply {
                // The check tests the Prize class, not the instance, so the same branch is taken
                // for every prize, and Parcelable wins when both interfaces apply.
                if (Parcelable::class.java.isAssignableFrom(Prize::class.java)) {
                    putParcelable("prize", prize as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Prize::class.java)) {
                    putSerializable("prize", prize as Serializable)
                } else {
                    // This is reached only when Prize implements neither interface, so reading
                    // arguments throws.
                    throw UnsupportedOperationException(Prize::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.")
                }
            }
            return result
        }
}
