/*
 * Typed navigation arguments for the notification dialog, holding one required non-null
 * TrackerNotification that is compared by value. fromBundle rebuilds it from a Bundle and checks
 * three things in order: the key is present, the type can be stored in a Bundle, and the value is
 * not null. Each failed check throws.
 */
package di.factory3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ru.belmevo.tracker.data.model.TrackerNotification
import java.io.Serializable

public class NotificationDialogFragmentArgs(
  public val notification: TrackerNotification,
) : NavArgs {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NotificationDialogFragmentArgs) return false

    if (notification != other.notification) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = notification.hashCode()
    return result
  }

  public override fun toString(): String {
    return "NotificationDialogFragmentArgs(notification=$notification)"
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NotificationDialogFragmentArgs {
      // The bundle uses this class's loader, so it can unmarshal the custom Parcelable or
      // Serializable notification.
      bundle.setClassLoader(NotificationDialogFragmentArgs::class.java.classLoader)
      val notification : TrackerNotification?
      if (bundle.containsKey("notification")) {
        // A Bundle can only hold Parcelable or Serializable objects, so any other type is rejected
        // with UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(TrackerNotification::class.java) ||
            Serializable::class.java.isAssignableFrom(TrackerNotification::class.java)) {
          // The cast accepts null, so a key that holds null passes this step and is rejected
          // below.
          notification = bundle.get("notification") as TrackerNotification?
        } else {
          throw UnsupportedOperationException(TrackerNotification::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // The argument has no default value, so a missing key raises IllegalArgumentException.
        throw IllegalArgumentException("Required argument \"notification\" is missing and does not have an android:defaultValue")
      }
      if (notification == null) {
        throw IllegalArgumentException("Argument \"notification\" is marked as non-null but was passed a null value.")
      }
      return NotificationDialogFragmentArgs(notification)
    }
  }
}
