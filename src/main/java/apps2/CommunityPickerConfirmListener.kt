/*
 * When clicked, this passes the picked group and the checkbox state back to the picker activity,
 * then closes the bottom sheet.
 */
package apps2

import android.view.View
import android.widget.CheckBox
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vk.superapp.api.dto.app.AppsGroupsContainer
import com.vk.superapp.browser.internal.ui.communitypicker.VkCommunityPickerActivity

internal class CommunityPickerConfirmListener(
    val activity: VkCommunityPickerActivity,
    val appsGroupsContainer: AppsGroupsContainer,
    val checkBox: CheckBox,
    val dialog: BottomSheetDialog
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // The checkbox is read at click time, so it reflects the latest tick.
        activity.returnPickedGroup(appsGroupsContainer.a, checkBox.isChecked)
        dialog.dismiss()
    }
}
