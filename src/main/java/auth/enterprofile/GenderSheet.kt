/*
 * Holds the data for a two-option gender picker: a male item and a female item built from the
 * current selection, the Context, and the callback that GenderClickListener calls. The sheet field
 * stores whichever ModalBottomSheet is showing, and the listener clears it after a pick.
 */
package auth.enterprofile

import android.content.Context
import action.wrapper.MenuBottomSheetAction
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import com.vk.superapp.core.api.models.VkGender
import kz.belmevo.android.app.R

class GenderSheet(
    val context: Context,
    val onGenderSelected: (VkGender) -> Unit,
    selected: VkGender
) {

    var sheet: ModalBottomSheet? = null

    /**
     * The list is built once at construction, so the check mark reflects selected as it was passed
     * in.
     */
    val items: List<MenuBottomSheetAction> = listOf(
        buildItem(VkGender.MALE, selected),
        buildItem(VkGender.FEMALE, selected)
    )

    companion object {
        @JvmStatic
        fun buildItem(gender: VkGender, selected: VkGender): MenuBottomSheetAction =
            MenuBottomSheetAction(
                id = gender.id,
                iconResId = if (selected == gender) {
                    R.drawable.vk_icon_check_circle_on_24
                } else {
                    0
                },
                nameResId = when (gender) {
                    VkGender.MALE -> R.string.vk_auth_sign_up_gender_male
                    else -> R.string.vk_auth_sign_up_gender_female
                },
                ordinal = gender.id
            )
    }
}
