/*
 * Describes a navigation action that carries an array of prizes, written under the key "prizes"
 * into a new Bundle each time arguments is read.
 */
package app.di.factories

import android.os.Bundle
import android.os.Parcelable
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections
import ru.belmevo.bday.data.model.Prize

data class ActionGamesFragmentToSelviBexFragment(
    val prizes: Array<Prize>
) : NavDirections {
    override val actionId: Int = R.id.action_gamesFragment_to_selviBexFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelableArray("prizes", prizes as Array<out Parcelable>)
        }
}
