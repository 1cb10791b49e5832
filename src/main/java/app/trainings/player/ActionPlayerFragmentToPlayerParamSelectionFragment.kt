/*
 * Describes the navigation from the player to the parameter-selection screen, passing the
 * available choices and which kind of parameter is being chosen. The array goes in as a Parcelable
 * array, so PlayerParam must be Parcelable for this to compile. The type value is stored as
 * Parcelable or Serializable according to its declared class, and the getter throws if it is
 * neither.
 */
package app.trainings.player

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections
import ru.belmevo.trainings.data.model.PlayerParam
import ru.belmevo.trainings.presentation.player.PlayerParamType

data class ActionPlayerFragmentToPlayerParamSelectionFragment(
  val selectionParams: Array<PlayerParam>,
  val selectionParamType: PlayerParamType
) : NavDirections {
  override val actionId: Int = R.id.action_playerFragment_to_playerParamSelectionFragment

  override val arguments: Bundle get() {
    val result = Bundle()
    result.putParcelableArray("selectionParams", this.selectionParams)
    if (Parcelable::class.java.isAssignableFrom(PlayerParamType::class.java)) {
      result.putParcelable("selectionParamType", this.selectionParamType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PlayerParamType::class.java)) {
      result.putSerializable("selectionParamType", this.selectionParamType as Serializable)
    } else {
      throw UnsupportedOperationException(PlayerParamType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }
}
