/*
 * Navigation directions from the sign-up fragment to the welsarix graph, carrying the sign-in mode
 * as their one argument; actionId picks the action and arguments fills the destination's bundle.
 */
package app.rx.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.belmevo.android.app.R
import ru.belmevo.profile.api.data.model.SignInMode

data class ActionSignUpFragmentToWelsarixGraph(
  val signInMode: SignInMode
) : NavDirections {
  override val actionId: Int = R.id.action_signUpFragment_to_welsarix_graph

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The type check runs each time arguments is read: a Parcelable mode is stored as one,
      // otherwise a Serializable one (enums included), under the key signInMode.
      if (Parcelable::class.java.isAssignableFrom(SignInMode::class.java)) {
        @Suppress("UNCHECKED_CAST")
        result.putParcelable("signInMode", this.signInMode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SignInMode::class.java)) {
        result.putSerializable("signInMode", this.signInMode as Serializable)
      } else {
        // Reached only if SignInMode is neither, so reading arguments throws.
        throw UnsupportedOperationException(SignInMode::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
