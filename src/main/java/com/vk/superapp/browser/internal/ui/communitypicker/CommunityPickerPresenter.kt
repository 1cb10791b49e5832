/*
 * Reacts to a tap on a community in the picker by choosing one of three outcomes from the tapped
 * container. It shows a short toast when the app can't be added, a modal sheet with add and cancel
 * buttons when the checkbox is hidden, and otherwise a bottom sheet dialog with a push checkbox.
 * The view is cast to VkCommunityPickerActivity in every branch, so the presenter only works when
 * that activity is its view. Confirming is left to the listeners created here, which receive the
 * activity and the container.
 */
package com.vk.superapp.browser.internal.ui.communitypicker

import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import apps2.AppsGroupsCallback
import apps2.BottomSheetShowListener
import apps2.CommunityPickerConfirmListener
import apps2.CommunityPickerView
import apps2.DismissDialogClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import com.vk.core.ui.bottomsheet.NegativeClickListener
import com.vk.core.ui.bottomsheet.PositiveClickListener
import com.vk.superapp.api.dto.app.AppsGroupsContainer
import kz.belmevo.android.app.R
import app.util.applyAccentTheme

class CommunityPickerPresenter(private val view: CommunityPickerView) : AppsGroupsCallback {

    override fun pickGroup(container: AppsGroupsContainer) {
        if (!container.canAddApp) {
            val context = view as VkCommunityPickerActivity
            Toast.makeText(context, R.string.vk_apps_cant_add_app_to_community, Toast.LENGTH_SHORT)
                .show()
        } else if (container.checkboxState == AppsGroupsContainer.CheckboxState.HIDDEN) {
            val context = view as VkCommunityPickerActivity
            val item = container.group
            val modalBottomSheet = ModalBottomSheet.b_2(context)
            modalBottomSheet.applyAccentTheme()
            modalBottomSheet.setIcon(R.drawable.vk_icon_users_outline_56, R.attr.vk_accent)
            val title: CharSequence = context.getString(
                R.string.vk_add_mini_app_to_community,
                item.name
            )
            modalBottomSheet.setTitle(title)
            val addButtonText = context.getString(R.string.vk_apps_add)
            modalBottomSheet.setPositiveButton(
                addButtonText,
                PositiveClickListener(AddToCommunityListener(context, container))
            )
            modalBottomSheet.setNegativeButton(
                context.getString(R.string.vk_apps_cancel_request),
                NegativeClickListener(CancelRequestListener)
            )
            modalBottomSheet.params.isExpanded = true
            modalBottomSheet.show(null)
        } else {
            val context = view as VkCommunityPickerActivity
            val item = container.group
            val layoutInflater = context.layoutInflater
            val inflate = layoutInflater.inflate(R.layout.vk_add_community_dialog, null)
            val checkBox = inflate.findViewById<CheckBox>(R.id.push_check_box)
            // DISABLE dims the title and shows an unchecked, locked checkbox; AVAILABLE starts it
            // checked; any other state leaves the checkbox as the layout defines it.
            if (container.checkboxState == AppsGroupsContainer.CheckboxState.DISABLE) {
                inflate.findViewById<TextView?>(R.id.title)?.setAlpha(0.4f)
                checkBox.setChecked(false)
                checkBox.setEnabled(false)
            } else if (container.checkboxState == AppsGroupsContainer.CheckboxState.AVAILABLE) {
                checkBox.setChecked(true)
            }
            val communityText = inflate.findViewById<TextView>(R.id.community_text)
            communityText.setText(
                context.getString(
                    R.string.vk_add_mini_app_to_community,
                    item.name
                )
            )
            val dialog =
                BottomSheetDialog(
                    context,
                    R.style.VkBottomSheetTransparentThemeWithMargin
                )
            dialog.setContentView(inflate)
            val negativeButton = inflate.findViewById<TextView>(R.id.negative_button)
            negativeButton.setOnClickListener(
                DismissDialogClickListener(dialog, 0)
            )
            val positiveButton = inflate.findViewById<TextView>(R.id.positive_button)
            // The confirm listener gets the checkbox itself rather than its current value, so it
            // is handed whatever state the user leaves before tapping.
            positiveButton.setOnClickListener(
                CommunityPickerConfirmListener(
                    context,
                    container,
                    checkBox,
                    dialog
                )
            )
            // The show listener is set before show() so it is in place when the dialog first
            // appears.
            dialog.setOnShowListener(BottomSheetShowListener(dialog))
            dialog.show()
        }
    }
}
