/*
 * A navigation action from the SyriVo screen to the tag-editing bottom sheet, which carries the
 * tag text as a Bundle string.
 */
package app.syrivo

import android.os.Bundle
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections

data class ActionSyriVoFragmentToEditNorvaBexTagBottomSheetFragment(
    val tagValue: String
) : NavDirections {

    override val actionId: Int = R.id.action_syriVoFragment_to_editNorvaBexTagBottomSheetFragment

    override val arguments: Bundle
        get() {
            // A new Bundle is built each time arguments is read.
            val bundle = Bundle()
            bundle.putString("tagValue", tagValue)
            return bundle
        }
}
