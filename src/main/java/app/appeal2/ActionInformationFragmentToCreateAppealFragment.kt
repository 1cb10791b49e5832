/*
 * Navigation directions from the information screen to appeal creation: the action id plus a
 * Bundle with the appeal code and the optional order number, which may be null and is built anew
 * on each read.
 */
package app.appeal2

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

data class ActionInformationFragmentToCreateAppealFragment(
    val appealCode: String,
    val orderNumber: String?
) : NavDirections {
    override val actionId: Int = R.id.action_informationFragment_to_createAppealFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("appealCode", this.appealCode)
            result.putString("orderNumber", this.orderNumber)
            return result
        }
}
