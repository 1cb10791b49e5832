/*
 * Shows one notification, taken from the navigation arguments, as a bottom sheet with a picture,
 * title, message and a challenge button that appears only for some notifications. The view model
 * comes from this fragment's own store. The button hands the notification to that view model. The
 * sheet's look is set when the dialog is created.
 */
package ru.belmevo.tracker.presentation.dashboard.notifications

import android.app.Dialog
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import kz.belmevo.android.app.R
import di.factory3.NotificationDestinationsViewModel
import di.factory3.NotificationDialogFragmentArgs
import ru.belmevo.commonui.extensions.load
import ru.belmevo.commonui.extensions.setMargins
import ru.belmevo.tracker.databinding.FragmentNotificationDialogBinding
import ru.belmevo.tracker.presentation.base.BaseTrackerBottomSheetDialogFragment
import screen.tracking.ScreenInfo
import app.theme.configureBottomSheet
import by.kirich1409.viewbindingdelegate.dialogViewBinding

class NotificationDialogFragment : BaseTrackerBottomSheetDialogFragment(R.layout.fragment_notification_dialog) {
    private val screenParams by lazy { ScreenInfo(pageType = "FitnessTracker") }
    private val binding by dialogViewBinding { FragmentNotificationDialogBinding.bind(it.requireView()) }

    /**
     * Scoped to this fragment's own viewModelStore, so the view model lives as long as this dialog
     * and is built by viewModelFactory.
     */
    private val viewModel: NotificationDestinationsViewModel by createViewModelLazy(
        NotificationDestinationsViewModel::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory }
    )
    private val navArgs: NotificationDialogFragmentArgs by navArgs()

    override fun setupViews() = Unit

    override fun setupObservers() {
        viewModel.navigateTo()
    }

    override fun setupWithBundle(bundle: Bundle?) {
        // The safe call makes a tap before the dialog exists do nothing.
        binding.imageViewClose.setOnClickListener { dialog?.cancel() }
        with(binding) {
            val notification = navArgs.notification
            imageViewPicture.load(
                url = notification.image,
                placeHolder = R.drawable.ic_pic_recieve_bonuses
            )
            textViewLabel.text = notification.title
            // The button shows only when the notification has a challenge id, so a null id hides
            // it.
            val isVisibleButton = notification.challengeId != null
            buttonChallenge.isVisible = isVisibleButton
            buttonChallenge.setOnClickListener { viewModel.onButtonClicked(notification) }
            textViewDescription.text = notification.message
            // With the button gone, the description takes the bottom margin from the dimension
            // resource, so the content keeps spacing at the bottom of the sheet.
            if (!isVisibleButton) {
                textViewDescription.setMargins(
                    bottom = resources.getDimensionPixelSize(R.dimen.tracker_dashboard_notification_content_bottom_margin)
                )
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class creates a BottomSheetDialog; any other dialog type
        // throws ClassCastException here.
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as BottomSheetDialog).configureBottomSheet()
        return dialog
    }
}
