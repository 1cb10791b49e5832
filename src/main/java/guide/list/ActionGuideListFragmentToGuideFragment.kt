/*
 * Navigation action to the guide screen. Each read of arguments builds a new Bundle with the id
 * under "guideId", and the destination must read it by that same name.
 */
package guide.list

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

public data class ActionGuideListFragmentToGuideFragment(private val guideId: String) : NavDirections {
    override val actionId: Int
        get() = R.id.action_guideListFragment_to_guideFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("guideId", this.guideId)
            return result
        }
}
