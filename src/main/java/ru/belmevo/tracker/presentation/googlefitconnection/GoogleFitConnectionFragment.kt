/*
 * Shows whether the Google Fit tracker is connected and lets the user connect or disconnect it.
 * The view model's connectionState picks one of four states, and each state sets the title, button
 * label, description, icon, checkbox, button width and click action. Connecting goes through
 * startGoogleFitSignIn: on Android Q and later it first asks for the activity-recognition
 * permission, then requests Google Fit access under request code 1111. onActivityResult receives
 * that answer and calls viewModel.connect(). Connection results and leaving the screen are
 * reported to the caller through fragment results, and markAsShown is called after each of them.
 */
package ru.belmevo.tracker.presentation.googlefitconnection

import tracker.googlefit.ConnectionAgreementSpan
import screen.tracking.ScreenInfo
import android.Manifest.permission.ACTIVITY_RECOGNITION
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.setFragmentResult
import javax.inject.Inject
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.tracker.databinding.FragmentGoogleFitConnectionBinding
import ru.belmevo.tracker.domain.GetGoogleFitConnectionStateUseCase.Result.GOOGLE_FIT_NOT_FOUND
import ru.belmevo.tracker.domain.GetGoogleFitConnectionStateUseCase.Result.GOOGLE_SERVICES_NOT_FOUND
import ru.belmevo.tracker.domain.GetGoogleFitConnectionStateUseCase.Result.TRACKER_CONNECTED
import ru.belmevo.tracker.domain.GetGoogleFitConnectionStateUseCase.Result.TRACKER_DISCONNECTED
import ru.belmevo.tracker.managers.GoogleFitManager
import ru.belmevo.tracker.presentation.base.BaseTrackerFragment
import app.result.Result2 as Result
import app.theme.getColorFromAttr as getAttrColor
import by.kirich1409.viewbindingdelegate.viewBinding

class GoogleFitConnectionFragment : BaseTrackerFragment(R.layout.fragment_google_fit_connection) {

    @Inject
    lateinit var googleFitManager: GoogleFitManager

    override val screenInfo: ScreenInfo by lazy {
        // Built lazily on first access, so the same instance is reused afterwards.
        ScreenInfo(pageType = "FitnessTracker", deepLink = "exampleapp://tracker/connect")
    }

    private val binding by viewBinding(FragmentGoogleFitConnectionBinding::bind)

    val viewModel: GoogleFitConnectionViewModel by appViewModels()

    /**
     * Registered in a property initializer because the Activity Result API needs registration
     * before the fragment is started. If the permission is granted, startGoogleFitSignIn runs
     * again, now passes its permission check and goes on to the Google Fit request. If it is
     * refused, the button's loading state is cleared, since no connect result will arrive to clear
     * it.
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (it) {
            startGoogleFitSignIn()
        } else {
            errorSnackbar(message = getString(R.string.google_fit_not_connected_error)).also {
                binding.content.buttonAction.setLoading(false)
            }
        }
    }

    /**
     * Asks for the first connection state once the view is ready; onResume and the retry action
     * ask again later.
     */
    override fun onViewReady() {
        viewModel.checkTrackerState()
    }

    override fun onBindViewModel() {
        with(viewModel) {
            this@GoogleFitConnectionFragment.navigate(this)
            observe(connectionState) { result ->
                renderLoadableResult(binding.stateViewFlipper, result, false)
                // renderLoadableResult gets every result first. Loading and Failure need nothing
                // more here, so only Success goes on to update the content.
                if (result is Result.Loading || result is Result.Failure) return@observe

                if (result is Result.Success) {
                    binding.content.apply {
                        // The icon card appears only in the connected and services-missing states,
                        // and in each of them exactly one of the two images inside it is visible.
                        cardViewIcon.isVisible = result.value == TRACKER_CONNECTED || result.value == GOOGLE_SERVICES_NOT_FOUND
                        imageViewConnected.isVisible = result.value == TRACKER_CONNECTED
                        imageViewGoogleServicesNotFound.isVisible = result.value == GOOGLE_SERVICES_NOT_FOUND

                        textViewTitle.setText(
                            when (result.value) {
                                GOOGLE_SERVICES_NOT_FOUND -> R.string.google_fit_google_services_not_found_title
                                GOOGLE_FIT_NOT_FOUND -> R.string.google_fit_not_found_title
                                TRACKER_DISCONNECTED -> R.string.google_fit_not_connected_title
                                TRACKER_CONNECTED -> R.string.google_fit_connected_title
                            }
                        )

                        buttonAction.setDefaultText(
                            getString(
                                when (result.value) {
                                    GOOGLE_SERVICES_NOT_FOUND -> R.string.google_fit_google_service_not_found_label
                                    GOOGLE_FIT_NOT_FOUND -> R.string.google_fit_not_found_label
                                    TRACKER_DISCONNECTED -> R.string.google_fit_connect_label
                                    TRACKER_CONNECTED -> R.string.google_fit_disconnect_label
                                }
                            )
                        )

                        textViewDescription.setText(
                            when (result.value) {
                                GOOGLE_SERVICES_NOT_FOUND -> R.string.google_fit_google_services_not_found_description
                                GOOGLE_FIT_NOT_FOUND -> R.string.google_fit_not_found_description
                                TRACKER_DISCONNECTED -> R.string.google_fit_connection_description
                                TRACKER_CONNECTED -> R.string.google_fit_empty_description
                            }
                        )
                        textViewDescription.isVisible = result.value != TRACKER_CONNECTED

                        // The agreement checkbox is shown only while the tracker is disconnected.
                        informationCheckboxView.isVisible = result.value == TRACKER_DISCONNECTED

                        // The connected state shows a compact button for disconnecting; every
                        // other state stretches the button to full width.
                        buttonAction.updateLayoutParams<ViewGroup.LayoutParams> {
                            width = when (result.value) {
                                TRACKER_CONNECTED -> ViewGroup.LayoutParams.WRAP_CONTENT
                                else -> ViewGroup.LayoutParams.MATCH_PARENT
                            }
                        }

                        // The listener is set again on each Success, so it always acts on the
                        // latest state. When Google services are missing, a tap does nothing. The
                        // GOOGLE_FIT_NOT_FOUND state starts the same sign-in flow as the
                        // disconnected state.
                        buttonAction.setOnClickListener {
                            when (result.value) {
                                TRACKER_DISCONNECTED, GOOGLE_FIT_NOT_FOUND -> startGoogleFitSignIn()
                                TRACKER_CONNECTED -> viewModel.disconnect()
                                GOOGLE_SERVICES_NOT_FOUND -> Unit
                            }
                        }

                        // Runs only when trackerConnectedEvent holds no value yet and the tracker
                        // is already connected.
                        if (viewModel.trackerConnectedEvent.value == null && viewModel.isTrackerConnected()) {
                            viewModel.markGoogleFitAsShown()
                        }
                    }
                }
            }

            // bindResult gets every result so the button shows progress for it. A Success tells
            // the caller that the tracker status changed, and a Failure shows its error in a
            // snackbar.
            observe(connectResult) { result ->
                binding.content.buttonAction.bindResult(result)
                when (result) {
                    is Result.Loading -> Unit
                    is Result.Success -> {
                        // Отдаем событие на изменение статуса подключения трекера
                        setFragmentResult("tracker_status_changed_request_code", Bundle.EMPTY)
                        viewModel.markAsShown()
                    }

                    is Result.Failure -> errorSnackbar(result.error)
                }
            }

            // Each event reports to the caller that a tracker is available, with the flag always
            // true.
            observe(trackerConnectedEvent) {
                // Возвращаем результат, что трекер подключен
                setFragmentResult(
                    "tracker_flow_request",
                    bundleOf("key_tracker_available" to true)
                )
                viewModel.markAsShown()
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.fitTopInsetsWithPadding()
            toolbar.setNavigationOnClickListener { handleBackPressed() }
            // Bound to viewLifecycleOwner, so the back callback is removed with the view. While it
            // is active, the system back press and the toolbar arrow both run handleBackPressed.
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
                handleBackPressed()
            }

            binding.content.informationCheckboxView.apply {
                setTextAppearanceAttr(R.attr.smUiFontBody2Regular)
                val checkboxText = context.getString(R.string.google_fit_agreement_start)
                val linkText = context.getString(R.string.google_fit_agreement_link)
                val link = ConnectionAgreementSpan(this, this@GoogleFitConnectionFragment)
                // The space between the two strings joins the plain text and the link. For
                // example, with a 10-character checkboxText and a 5-character linkText, the string
                // is 16 characters long. The colour span then covers 0 to 11, which includes the
                // space, and the link span covers 11 to 16.
                val spannable: Spannable = SpannableString.valueOf("$checkboxText $linkText")
                spannable.setSpan(
                    ForegroundColorSpan(getAttrColor(R.attr.colorOnBackground, context)),
                    0,
                    checkboxText.length + 1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    link,
                    checkboxText.length + 1,
                    checkboxText.length + linkText.length + 1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setText(spannable)
            }

            // When the state view shows a retry action, it checks the connection state again.
            stateViewFlipper.setRetryMethod {
                viewModel.checkTrackerState()
            }
        }
    }


    /**
     * Reports the current connection state to the caller, so leaving the screen still tells it
     * whether a tracker is usable.
     */
    fun handleBackPressed() {
        setFragmentResult(
            "tracker_flow_request",
            bundleOf("key_tracker_available" to viewModel.isTrackerConnected())
        )
        viewModel.markAsShown()
    }

    /**
     * The early return matters. Without it, Google Fit would be asked for access before the
     * activity-recognition permission is settled. The permission callback calls this method again
     * once the permission is granted.
     */
    fun startGoogleFitSignIn() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (googleFitManager.isPermissionGranted(ACTIVITY_RECOGNITION).not()) {
                activityResultLauncher.launch(ACTIVITY_RECOGNITION)
                return
            }
        }

        // Requests the Google Fit scopes for the last signed-in account; the answer comes to onActivityResult
        googleFitManager.requestPermissions(requireActivity(), GOOGLE_FIT_CONNECT_REQUEST_CODE)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only GOOGLE_FIT_CONNECT_REQUEST_CODE is handled here. Any other code, like this one, is
        // still passed on to super.
        when (requestCode) {
            GOOGLE_FIT_CONNECT_REQUEST_CODE -> {
                // RESULT_OK means Google Fit access was granted, and the view model then performs
                // the actual connect. Any other result code clears the button's loading state and
                // shows the not-connected error.
                if (resultCode == RESULT_OK) {
                    viewModel.connect()
                } else {
                    errorSnackbar(
                        message = getString(R.string.google_fit_not_connected_error)
                    ).also {
                        binding.content.buttonAction.setLoading(false)
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // needsCheck lets the view model decide whether coming back to the screen calls for a new
        // state check.
        if (viewModel.needsCheck) {
            viewModel.checkTrackerState()
        }
    }

    companion object {

        /**
         * Must match the code passed to requestPermissions, because onActivityResult only handles
         * this value.
         */
        private const val GOOGLE_FIT_CONNECT_REQUEST_CODE = 1111
    }
}
