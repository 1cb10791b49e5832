/*
 * Describes one navigation action that carries a single Prize. The action id is fixed, and each
 * read of arguments builds a new Bundle. The prize goes in under the key "prize", as a Parcelable
 * if its class is one, otherwise as a Serializable, otherwise an exception is thrown.
 */
package app.di.factories

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections
import ru.belmevo.bday.data.model.Prize

data class ActionGamesFragmentToPotentialPrizeGraph(
    val prize: Prize
) : NavDirections {
    override val actionId: Int = R.id.action_gamesFragment_to_potentialPrizeGraph

    override val arguments: Bundle
        get() = Bundle().apply {
            // Parcelable is checked first, so a class implementing both interfaces is stored as a
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(Prize::class.java)) {
                putParcelable("prize", prize as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Prize::class.java)) {
                putSerializable("prize", prize as Serializable)
            } else {
                throw UnsupportedOperationException("${Prize::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
        }
}
