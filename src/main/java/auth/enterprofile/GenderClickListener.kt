package auth.enterprofile

import android.view.View
import action.wrapper.MenuBottomSheetAction
import com.vk.core.ui.adapter.a_2
import com.vk.superapp.core.api.models.VkGender

class GenderClickListener(val owner: GenderSheet) :
    a_2.a_3<MenuBottomSheetAction> {

    /**
     * Reports the gender first, then dismisses and clears the sheet; a null sheet is skipped.
     */
    override fun a(view: View, item: MenuBottomSheetAction) {
        owner.onGenderSelected(VkGender.a(item.id))
        owner.sheet?.dismiss()
        owner.sheet = null
    }
}
