/*
 * Holds the onboarding screen's navigation arguments, an optional profile and an analytics flag,
 * and rebuilds them from a Bundle. Missing keys fall back to the same defaults as the no-argument
 * constructor, null and false, and equality and hashing cover both fields.
 */
package trainings.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ru.belmevo.trainings.data.model.Profile
import java.io.Serializable

class TrainingOnboardingFragmentArgs(
  val profile: Profile?,
  val shouldSendAnalyticEvent: Boolean
) : NavArgs {
  constructor() : this(null, false)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as TrainingOnboardingFragmentArgs

    if (profile != other.profile) return false
    if (shouldSendAnalyticEvent != other.shouldSendAnalyticEvent) return false

    return true
  }

  override fun hashCode(): Int {
    var result = profile?.hashCode() ?: 0
    result = 31 * result + shouldSendAnalyticEvent.hashCode()
    return result
  }

  override fun toString(): String {
    return "TrainingOnboardingFragmentArgs(" +
        "profile=" + profile +
        ", shouldSendAnalyticEvent=" + shouldSendAnalyticEvent +
        ")"
  }

  companion object {
    @Suppress("JAVA_CLASS_ON_COMPANION")
    @JvmStatic
    fun fromBundle(bundle: Bundle): TrainingOnboardingFragmentArgs {
      // The class loader is set before reading so that a Parcelable Profile stored in the Bundle
      // can be unmarshalled with the app's classes.
      bundle.setClassLoader(TrainingOnboardingFragmentArgs::class.java.getClassLoader())
      val _profile : Profile?
      if (bundle.containsKey("profile")) {
        // A key present with a null value yields a null profile through the nullable cast; the
        // exception is thrown only when the key exists and Profile implements neither interface.
        if (Parcelable::class.java.isAssignableFrom(Profile::class.java) ||
            Serializable::class.java.isAssignableFrom(Profile::class.java)) {
          _profile = bundle.get("profile") as Profile?
        } else {
          throw UnsupportedOperationException(Profile::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        _profile = null
      }
      val _shouldSendAnalyticEvent : Boolean
      if (bundle.containsKey("shouldSendAnalyticEvent")) {
        _shouldSendAnalyticEvent = bundle.getBoolean("shouldSendAnalyticEvent")
      } else {
        _shouldSendAnalyticEvent = false
      }
      return TrainingOnboardingFragmentArgs(_profile, _shouldSendAnalyticEvent)
    }
  }
}
