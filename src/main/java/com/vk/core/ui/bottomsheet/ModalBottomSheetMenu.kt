/*
 * Base for a menu shown as a modal bottom sheet, with a companion that builds and shows such a
 * sheet. show puts an ActionItemBinder and a click binder into a non-selectable ModalAdapter
 * filled with the sheet's items. It then shows the adapter through ModalBottomSheet.Builder under
 * PICKER_MENU_TAG and stores the returned sheet back on the menu. A tapped action goes to the
 * menu's onAction, and the sheet is dismissed after the platform's short animation time.
 */
package com.vk.core.ui.bottomsheet

import action.wrapper.DismissBottomSheetRunnable
import action.wrapper.DismissDispatcher
import action.wrapper.MenuActionClickBinder
import action.wrapper.MenuBottomSheetAction
import action.wrapper.ModalSheetDismissCallback
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.vk.core.extensions.resolveThemeColor
import com.vk.core.ui.adapter.ModalAdapter
import com.vk.superapp.browser.internal.utils.PickActionSheet
import kz.belmevo.android.app.R

abstract class ModalBottomSheetMenu(val callback: DismissAwareBottomSheet.ShowDismissCallback? = null) {

    /**
     * Set by show to the sheet it displayed.
     */
    var sheet: ModalBottomSheet? = null

    open fun onCleared() {

    }

    abstract fun onAction(context: Context, action: MenuBottomSheetAction)

    fun performOnboarding(view: View) {

    }

    companion object {
        @JvmStatic
        fun show(sheet: PickActionSheet, context: Context) {

            val activeColor = context.resolveThemeColor(R.attr.vk_action_sheet_action_foreground)
            val textColor = context.resolveThemeColor(R.attr.vk_text_primary)

            // Dismissal is posted on the tapped view with a delay of config_shortAnimTime
            // milliseconds, so the action runs first and the sheet closes afterwards.
            val onAction: (View, MenuBottomSheetAction) -> Unit = { view, item ->
                val viewContext = view.context
                sheet.onAction(viewContext, item)
                view.postDelayed(DismissBottomSheetRunnable(sheet),
                        context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
            }

            val performOnboarding : ((View) -> Unit) = sheet::performOnboarding

            // The binder's activeColor is the destructive theme colour. Its inactiveColor is the
            // local activeColor, the action foreground colour.
            val binder = ActionItemBinder(
                context = context,
                textColor = textColor,
                activeColor = context.resolveThemeColor(R.attr.vk_destructive),
                inactiveColor = activeColor,
                onIconClick = performOnboarding
            )
            val clickBinder = MenuActionClickBinder(onItemClick = onAction)
            val layoutId: Int? = R.layout.actions_popup_item
            val inflater = LayoutInflater.from(context)
            require(inflater != null && layoutId != null) {
                "You should provide layout or inflater and layoutId to inflate!"
            }
            val adapter = ModalAdapter(
                inflater = inflater, layoutId = layoutId, selectable = false, binder = binder, clickListener = clickBinder)
            adapter.setItems(sheet.items)
            val bottomSheet = ModalBottomSheet.Builder(context, sheet.callback)
                    .onDismiss(DismissDispatcher(sheet, 0))
                    .setAdapter(adapter, true)
                    .setDismissCallback(ModalSheetDismissCallback(sheet))
                    .show(PICKER_MENU_TAG)
            sheet.sheet = bottomSheet
        }

        const val PICKER_MENU_TAG: String = "picker_menu_tag"
    }
}
