/*
 * Navigation action from the settings screen to the change-profile dialog, carrying one
 * ProfileItemData argument under the Bundle key data.
 */
package app.tracker.profile

import android.os.Bundle
import android.os.Parcelable
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections
import ru.belmevo.tracker.data.model.ProfileItemData
import java.io.Serializable

public class ActionSettingsToChangeProfileDialog(
  public val `data`: ProfileItemData,
) : NavDirections {
  /**
   * Resource id of this action in the navigation graph; the navigator uses it together with the
   * arguments Bundle.
   */
  public override val actionId: Int = R.id.action_settingsFragment_to_changeProfileDialogFragment

  public override val arguments: Bundle
    @SuppressWarnings("CheckResult")
    get() {
      val result = Bundle()
      // The check looks at the declared class, not the instance. Parcelable is chosen if both
      // interfaces apply, and if neither applies, every read of arguments throws.
      if (Parcelable::class.java.isAssignableFrom(ProfileItemData::class.java)) {
        result.putParcelable("data", this.`data` as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ProfileItemData::class.java)) {
        result.putSerializable("data", this.`data` as Serializable)
      } else {
        throw UnsupportedOperationException(ProfileItemData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing the exact classes keeps a subclass unequal to this class even when it holds the
    // same data.
    if (other == null || this::class != other::class) return false

    other as ActionSettingsToChangeProfileDialog

    if (data != other.data) return false

    return true
  }

  public override fun hashCode(): Int = data.hashCode()

  public override fun toString(): String =
      "ActionSettingsFragmentToChangeProfileDialogFragment(data=$data)"
}
