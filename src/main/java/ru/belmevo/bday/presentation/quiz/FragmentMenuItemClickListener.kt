/*
 * Runs a screen-specific action for a menu click, chosen by the index given at construction, after
 * casting the fragment to the type that index expects. Index 0 clears quiz storage and leaves the
 * quiz, 1 starts barcode scanning, 2 and 3 open an image picker, and any other value, negative
 * ones included, shows a notification actions bottom sheet.
 */
package ru.belmevo.bday.presentation.quiz

import android.view.MenuItem
import androidx.lifecycle.viewModelScope
import databinding.DialogNotificationsActionsBinding
import app.theme.createBottomSheetDialog
import kotlinx.coroutines.launch
import ru.belmevo.catalog.presentation.categoryrouter.CategoryRouterFragment
import ru.belmevo.catalog.presentation.products.ProductsFragment
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.main.presentation.dashboard.DashboardFragment
import ru.belmevo.profile.presentation.notifications.NotificationsFragment
import ru.belmevo.subfeatureimagepicker.pluginframework.ImagePickerHelper

class FragmentMenuItemClickListener(
    private val fragment: BaseFragment,
    private val index : Int
) : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // The index must match the fragment's real type, or the cast throws ClassCastException.
        when (index) {
            0 -> with(fragment as QuizFragment) {
                val quizViewModel = viewModel
                quizViewModel.viewModelScope.launch {
                    clearQuizStoragesAndNavigateBack(quizViewModel)
                }
            }

            1 -> with(fragment as CategoryRouterFragment) {
                viewModel.onScanBarcodeClicked()
                true
            }

            2 -> {
                with(fragment as ProductsFragment) {
                    imagePickerPlugin.showDialog()
                    true
                }
            }

            3 -> {
                with(fragment as DashboardFragment) {
                    imagePickerPlugin.showDialog()
                    true
                }
            }

            else -> {
                with(fragment as NotificationsFragment) {
                    // Inflated with no parent and not attached, so the root view can become the
                    // bottom sheet's content.
                    val bindingDialog = DialogNotificationsActionsBinding.inflate(
                        layoutInflater,
                        null,
                        false
                    )
                    // The new dialog replaces whatever the fragment held in bottomSheetDialog, and
                    // its mark-all row calls markAllAsRead.
                    bottomSheetDialog = bindingDialog.root.run { createBottomSheetDialog(this) }
                    bindingDialog.textViewMarkAll.setOnClickListener { markAllAsRead() }
                    bottomSheetDialog?.show()
                    true
                }
            }
        }
        // The click is reported as handled whichever branch ran.
        return true
    }
}
