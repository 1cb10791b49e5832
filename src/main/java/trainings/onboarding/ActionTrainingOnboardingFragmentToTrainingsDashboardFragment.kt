/*
 * Navigation action from the training onboarding screen to the trainings dashboard, carrying an
 * optional profile. The arguments Bundle is built on each read, and equals and hashCode depend
 * only on the profile.
 */
package trainings.onboarding

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections
import ru.belmevo.trainings.data.model.Profile

class ActionTrainingOnboardingFragmentToTrainingsDashboardFragment(
  val profile: Profile?
) : NavDirections {
  /**
   * The no-argument form navigates with no profile; arguments then still contains the profile key,
   * with a null value, when Profile is Parcelable or Serializable.
   */
  constructor() : this(null)

  override val actionId: Int = R.id.action_trainingOnboardingFragment_to_trainingsDashboardFragment

  override val arguments: Bundle
    @SuppressWarnings("CheckResult")
    get() {
      val _args = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
        _args.putParcelable("profile", this.profile as? Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
        _args.putSerializable("profile", this.profile as Serializable?)
      }
      return _args
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ActionTrainingOnboardingFragmentToTrainingsDashboardFragment

    if (profile != other.profile) return false

    return true
  }

  override fun hashCode(): Int {
    // A null profile hashes to 0.
    var result = profile?.hashCode() ?: 0
    return result
  }

  override fun toString(): String {
    return "ActionTrainingOnboardingFragmentToTrainingsDashboardFragment(" +
        "profile=" + profile +
        ")"
  }
}
