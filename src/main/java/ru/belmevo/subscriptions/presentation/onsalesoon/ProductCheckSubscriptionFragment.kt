/*
 * Shows a bottom sheet whose content follows the view model's ProductCheckState: on setup it asks
 * the view model to check push subscriptions, then draws whichever state arrives (loading, email
 * not found, push disabled, subscribed, unsubscribed, email pending or failed). Each content
 * state's buttons call back into the view model, which answers through further state updates or
 * one of three other streams. Those streams show email request progress on the primary button,
 * launch the notification permission request, and close the sheet after posting a result to the
 * parent fragment. onResume re-applies a stored pending subscription and re-checks email
 * subscriptions after a pending permission request.
 */
package ru.belmevo.subscriptions.presentation.onsalesoon

import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission as RequestPermissionContract
import app.result.Result2 as LoadableResult
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.subscriptions.databinding.FragmentProductCheckSubscriptionBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class ProductCheckSubscriptionFragment :
    BaseBottomSheetDialogFragment(R.layout.fragment_product_check_subscription) {

    internal val viewModel by appViewModels<ProductCheckSubscriptionViewModel>()

    private val binding: FragmentProductCheckSubscriptionBinding by viewBinding(FragmentProductCheckSubscriptionBinding::bind)

    /**
     * Starts the check; its outcome reaches the screen only through stateLiveData, which
     * setupObservers subscribes to.
     */
    override fun setupViews() {
        viewModel.checkPushSubscriptions()
    }

    override fun setupWithBundle(bundle: Bundle?) {
        // Closing by this icon only dismisses and posts no fragment result, unlike the
        // closeScreenEvents path below.
        binding.content.imageViewClose.setOnClickListener { dismiss() }
    }

    override fun setupObservers() {
        viewModel.navigateTo()
        viewModel.stateLiveData.observe { state ->
            when (state) {
                ProductCheckState.Loading -> {
                    // Loading switches the flipper away from the content views; hideActions
                    // switches back for every content state.
                    binding.stateViewFlipper.showLoadableResult(LoadableResult.Loading(Unit))
                }

                ProductCheckState.EmailNotFound -> {
                    val message = R.string.subscriptions_on_sale_soon_check_subscription_email_not_found_description
                    // All content states reuse the same views, so optional views are hidden first
                    // and each branch re-shows only what it needs; without this, the secondary
                    // button from PushDisabled would stay visible after moving to another state.
                    hideActions()
                    binding.content.apply {
                        textViewTitle.setText(R.string.subscriptions_on_sale_soon_check_subscription_title)
                        textViewDescription.setText(message)
                        buttonPrimary.apply {
                            isVisible = true
                            setDefaultText(getString(R.string.subscriptions_on_sale_soon_check_subscription_navigate_profile_label))
                            setOnClickListener { viewModel.navigateToProfile() }
                        }
                    }
                }

                is ProductCheckState.PushDisabled -> {
                    val message = R.string.subscriptions_on_sale_soon_check_subscription_notification_disabled_description
                    // Captured once so the click handler acts on the subscription that was
                    // rendered, even if state changes later.
                    val subscription = state.subscription
                    hideActions()
                    binding.content.apply {
                        textViewTitle.setText(R.string.subscriptions_on_sale_soon_check_subscription_notification_disabled_title)
                        textViewDescription.setText(message)
                        buttonPrimary.apply {
                            isVisible = true
                            setDefaultText(getString(R.string.subscriptions_on_sale_soon_check_subscription_enable_push_label))
                            setOnClickListener { viewModel.openPushPermissions(subscription) }
                        }
                        buttonSecondary.apply {
                            isVisible = true
                            setText(R.string.subscriptions_on_sale_soon_check_subscription_use_email_label)
                            // Lets the user fall back to email subscriptions instead of enabling
                            // push notifications.
                            setOnClickListener { viewModel.checkEmailSubscriptions() }
                        }
                    }
                }

                is ProductCheckState.Subscribed -> {
                    val message = R.string.subscriptions_on_sale_soon_check_subscription_description
                    val subscription = state.subscription
                    hideActions()
                    binding.content.apply {
                        textViewTitle.setText(R.string.subscriptions_on_sale_soon_check_subscription_title)
                        textViewDescription.setText(message)
                        textInputLayoutEmail.isVisible = true
                        // Prefills the shown email field with the subscription's
                        // communicationIdentValue.
                        editTextEmail.setText(subscription.communicationIdentValue)
                        buttonPrimary.apply {
                            isVisible = true
                            setDefaultText(getString(R.string.subscriptions_on_sale_soon_check_subscription_title))
                            // Subscribed and Unsubscribed share the same title and label but call
                            // opposite actions: remove here, add in the Unsubscribed branch.
                            setOnClickListener { viewModel.removeEmailSubscription(subscription) }
                        }
                        textViewPolicy.isVisible = true
                    }
                }

                is ProductCheckState.Unsubscribed -> {
                    val message = R.string.subscriptions_on_sale_soon_check_subscription_description
                    val subscription = state.subscription
                    hideActions()
                    binding.content.apply {
                        textViewTitle.setText(R.string.subscriptions_on_sale_soon_check_subscription_title)
                        textViewDescription.setText(message)
                        buttonPrimary.apply {
                            isVisible = true
                            setDefaultText(getString(R.string.subscriptions_on_sale_soon_check_subscription_title))
                            setOnClickListener { viewModel.addEmailSubscription(subscription) }
                        }
                        textViewPolicy.isVisible = true
                    }
                }

                is ProductCheckState.Failed -> {
                    // Failed leaves the content untouched and shows the error, with state.data,
                    // through the flipper.
                    binding.stateViewFlipper.showLoadableResult(LoadableResult.failure(state.error, state.data))
                }

                is ProductCheckState.EmailPending -> {
                    val message = R.string.subscriptions_on_sale_soon_check_subscription_description
                    val subscription = state.subscription
                    hideActions()
                    binding.content.apply {
                        textViewTitle.setText(R.string.subscriptions_on_sale_soon_check_subscription_title)
                        textViewDescription.setText(message)
                        textInputLayoutEmail.isVisible = true
                        editTextEmail.setText(subscription.communicationIdentValue)
                        buttonPrimary.apply {
                            isVisible = true
                            setDefaultText(getString(R.string.subscriptions_on_sale_soon_check_subscription_title))
                            // Pressing the button in the pending state only re-runs the email
                            // check.
                            setOnClickListener { viewModel.checkEmailSubscriptions() }
                        }
                    }
                }
            }
        }

        viewModel.emailSubscriptionResults.observe { result ->
            binding.content.buttonPrimary.bindResult(result)
            if (result !is LoadableResult.Loading) {
                if (result is LoadableResult.Failure) {
                    // Only failures get extra feedback as a snackbar; success adds nothing beyond
                    // bindResult.
                    errorSnackbar(parsedError = result.error)
                } else if (result is LoadableResult.Success) {
                }
            }
        }

        viewModel.pushPermissionRequests.observe {
            // The runtime notification permission exists only since Android 13
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Below Android 13 nothing is launched, so onPushPermissionResult is not called
                // from this observer on those versions.
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }

        viewModel.closeScreenEvents.observe {
            // The parent fragment must listen on this exact key; the empty bundle carries no data,
            // only the signal. With no parent fragment no result is posted, but the sheet still
            // closes.
            val requestKey = "check_subscription_request_code"
            parentFragment?.setFragmentResult(requestKey, Bundle.EMPTY)
            dismiss()
        }
    }

    /**
     * Registered in a property initializer so the launcher exists before the fragment starts, as
     * registerForActivityResult requires.
     */
    private val permissionLauncher = registerForActivityResult(RequestPermissionContract()) { isGranted ->
        viewModel.onPushPermissionResult(isGranted)
    }

    private fun hideActions() {
        // A success result flips the state view back to the content layout.
        binding.stateViewFlipper.showLoadableResult(LoadableResult.success(Unit))
        binding.content.apply {
            textInputLayoutEmail.isVisible = false
            buttonPrimary.isVisible = false
            buttonSecondary.isVisible = false
            textViewPolicy.isVisible = false
        }
    }

    override fun onResume() {
        super.onResume()
        // The stored subscription is rendered once and then cleared, so later resumes do not draw
        // it again.
        viewModel.pendingSubscription?.let { viewModel.mapToScreenState(it) }
        viewModel.pendingSubscription = null
        // The flag is cleared after one re-check, so returning to the screen re-checks email
        // subscriptions only once per pending permission request.
        if (viewModel.pushPermissionPending) {
            viewModel.checkEmailSubscriptions()
            viewModel.pushPermissionPending = false
        }
    }

    companion object
}
