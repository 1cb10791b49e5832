/*
 * Rebuilds the sign-up screen's three required arguments from a navigation bundle. fromBundle
 * reads phone, then token, then signInMode, and throws IllegalArgumentException on the first key
 * that is missing or holds null. It throws UnsupportedOperationException if Phone or SignInMode is
 * neither Parcelable nor Serializable.
 */
package app.rx.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.profile.api.data.model.SignInMode

data class SignUpFragmentArgs(
  val phone: Phone,
  val token: String,
  val signInMode: SignInMode
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SignUpFragmentArgs {
      // Set before any read so the bundle can unparcel app classes such as Phone; otherwise
      // unparcelling may fail to find them.
      bundle.classLoader = SignUpFragmentArgs::class.java.classLoader
      val __phone : Phone?
      if (bundle.containsKey("phone")) {
        if (Parcelable::class.java.isAssignableFrom(Phone::class.java) ||
            Serializable::class.java.isAssignableFrom(Phone::class.java)) {
          // The value is read untyped and cast, so a value of another type under this key throws
          // ClassCastException rather than IllegalArgumentException.
          __phone = bundle.get("phone") as Phone?
          if (__phone == null) {
            throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(Phone::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
      }
      val __token : String?
      if (bundle.containsKey("token")) {
        // getString yields null both for a stored null and for a non-string value, and either case
        // throws below.
        __token = bundle.getString("token")
        if (__token == null) {
          throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
      }
      val __signInMode : SignInMode?
      if (bundle.containsKey("signInMode")) {
        if (Parcelable::class.java.isAssignableFrom(SignInMode::class.java) ||
            Serializable::class.java.isAssignableFrom(SignInMode::class.java)) {
          __signInMode = bundle.get("signInMode") as SignInMode?
          if (__signInMode == null) {
            throw IllegalArgumentException("Argument \"signInMode\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(SignInMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"signInMode\" is missing and does not have an android:defaultValue")
      }
      // Reached only when all three values are present and non-null, so they are smart-cast to the
      // non-null constructor types.
      return SignUpFragmentArgs(__phone, __token, __signInMode)
    }
  }
}
