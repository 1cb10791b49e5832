/*
 * Navigation direction from the ZennoTo fragment to the bets event fragment that passes the event
 * id as a String under the key "id".
 */
package zennoto

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

public data class ActionZennoToFragmentToBetsEventFragment(
    public val id: String
)  : NavDirections{
    public override val actionId: Int = R.id.action_zennoToFragment_to_betsEventFragment

    public override val arguments: Bundle
      get() {
        // A fresh bundle is built on each read, so callers never share one instance.
        val `result`: Bundle = Bundle()
        result.putString("id", this.id)
        return result
      }
}
