/*
 * Click handler for the gender sheet that passes the chosen gender to the owner's callback, then
 * dismisses the sheet and clears its reference.
 */
package auth.enterprofile

import android.view.View
import action.wrapper.MenuBottomSheetAction
import com.vk.core.ui.adapter.ModalAdapter
import com.vk.superapp.core.api.models.VkGender

class GenderClickListener(val owner: GenderSheet) :
    ModalAdapter.OnItemClickListener<MenuBottomSheetAction> {

    override fun onItemClick(view: View, item: MenuBottomSheetAction) {
        owner.onGenderSelected(VkGender.a(item.id))
        owner.sheet?.dismiss()
        // Setting sheet to null stops a later click from dismissing a stale sheet.
        owner.sheet = null
    }
}
