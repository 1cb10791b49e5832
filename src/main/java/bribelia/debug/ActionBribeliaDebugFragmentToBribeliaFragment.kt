/*
 * Navigation action from the bribelia debug screen to the bribelia screen. Each read of arguments
 * builds a new Bundle holding path under "path".
 */
package bribelia.debug

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

data class ActionBribeliaDebugFragmentToBribeliaFragment(
  val path: String = ""
) : NavDirections {
  override val actionId: Int =
    R.id.action_bribeliaDebugFragment_to_bribeliaFragment

  override val arguments: Bundle
    get() = Bundle().apply {
      putString("path", this@ActionBribeliaDebugFragmentToBribeliaFragment.path)
    }
}
