/*
 * Runs the one-time-code verification screen. Showing the view asks the view model for a
 * verification mode for the operation. When the mode arrives, the observer sets the SMS or call
 * texts and margins and then asks for a code to be sent. A successful send sets the input length
 * and starts the resend countdown, and a failed send shows the repeat button. Finished code input
 * goes to checkCode. A successful check posts the token as a fragment result and navigates back,
 * and a failed check shows the error and clears the input.
 */
package ru.belmevo.verification.presentation.verification

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import analytics.CodeCheckedEvent
import app.error4.ApiErrorInfo as ErrorWithMessage
import app.theme.showKeyboard
import app.phone.PhoneMaskFormatter
import app.result.Result2 as Result
import kz.belmevo.android.app.R
import presentation.verification.ClearPinRunnable
import presentation.verification.ResendTimer
import presentation.verification.VerificationFragmentArgs
import presentation.verification.VerificationTextWatcher
import presentation.verification.VerificationViewModel
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.commonui.extensions.fitKeyboardInsetsWithPadding
import ru.belmevo.verification.api.data.model.Operation
import ru.belmevo.verification.data.model.VerificationMode
import ru.belmevo.verification.databinding.FragmentVerificationBinding
import screen.tracking.ScreenInfo
import by.kirich1409.viewbindingdelegate.viewBinding

class VerificationFragment : BaseFragment(R.layout.fragment_verification) {

    /**
     * Internal rather than private, so code outside this class in the same module can reach the
     * binding.
     */
    internal val binding by viewBinding(FragmentVerificationBinding::bind)
    private val args by navArgs<VerificationFragmentArgs>()

    /**
     * Lazy because resources are only available once the fragment is attached; each SMS/CALL pair
     * is picked per verification mode in the observer below.
     */
    private val titleMarginTopSms by lazy {
        resources.getDimensionPixelSize(R.dimen.verification_title_margin_top_sms)
    }
    private val titleMarginTopCall by lazy {
        resources.getDimensionPixelSize(R.dimen.verification_title_margin_top_call)
    }
    /**
     * The timer margins are applied to both the timer text and the repeat button, which take turns
     * being visible in the same place.
     */
    private val timerMarginTopSms by lazy {
        resources.getDimensionPixelSize(R.dimen.verification_sms_timer_margin_top)
    }
    private val timerMarginTopCall by lazy {
        resources.getDimensionPixelSize(R.dimen.verification_call_timer_margin_top)
    }

    internal val viewModel by appViewModels<VerificationViewModel>()
    /**
     * Must be assigned before the first successful verification mode arrives, or formatPhone
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var phoneFormatter: PhoneMaskFormatter
    /**
     * Holds the running countdown so it can be cancelled before a new one replaces it and when the
     * view is destroyed.
     */
    private var countDownTimer: ResendTimer? = null

    /**
     * valueOf throws IllegalArgumentException if the argument does not match an Operation constant
     * name exactly.
     */
    internal val operation by lazy {
        Operation.valueOf(args.operation)
    }

    internal val phone by lazy {
        Phone(
            args.countryCode.toInt(),
            args.nationalNumber,
            args.isoCode
        )
    }

    override val screenInfo by lazy {
        ScreenInfo("Login", "Login")
    }

    /**
     * Starts the chain: the loaded mode comes back through verificationModeEvents, whose observer
     * then requests the code.
     */
    override fun onViewReady() {
        viewModel.loadVerificationMode(operation)
    }

    override fun setupViews() {
        viewModel.run {
            // Hooks the view model's navigation commands to this fragment before any result
            // observers are registered.
            navigate(this)
            observe(verificationModeEvents) { result ->
                renderLoadableResult(binding.stateViewFlipper, result, false)
                // Everything below runs only for a successful mode, and runs again on each new
                // success, for example after a retry.
                if (result is Result.Success) {
                    val verificationMode = result.value
                    with(binding.content) {
                        // The illustration block is shown only for call verification.
                        constraintLayoutImage.isVisible = verificationMode == VerificationMode.CALL
                        textViewDescription.text = when (verificationMode) {
                            VerificationMode.SMS -> getString(
                                R.string.verification_description_sms_template,
                                phoneFormatter.formatPhone(phone)
                            )
                            VerificationMode.CALL -> getString(
                                R.string.verification_description_call_template,
                                phoneFormatter.formatPhone(phone)
                            )
                        }
                        textViewTitle.apply {
                            when (verificationMode) {
                                VerificationMode.SMS -> setText(R.string.verification_title_sms)
                                VerificationMode.CALL -> {
                                    // The call title first uses a fixed count of 4 digits; once a
                                    // send succeeds in CALL mode, the title is rewritten with the
                                    // returned codeLength.
                                    val digitsText = resources.getQuantityString(
                                        R.plurals.verification_title_digit,
                                        4,
                                        4
                                    )
                                    text = getString(R.string.verification_title_call, digitsText)
                                }
                            }
                            // Only the top margin changes per mode; the left, right and bottom
                            // margins are passed back unchanged.
                            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                                setMargins(
                                    leftMargin,
                                    when (verificationMode) {
                                        VerificationMode.SMS -> titleMarginTopSms
                                        VerificationMode.CALL -> titleMarginTopCall
                                    },
                                    rightMargin,
                                    bottomMargin
                                )
                            }
                        }
                        textViewTimer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            setMargins(
                                leftMargin,
                                when (verificationMode) {
                                    VerificationMode.SMS -> timerMarginTopSms
                                    VerificationMode.CALL -> timerMarginTopCall
                                },
                                rightMargin,
                                bottomMargin
                            )
                        }
                        buttonRepeatCode.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            setMargins(
                                leftMargin,
                                when (verificationMode) {
                                    VerificationMode.SMS -> timerMarginTopSms
                                    VerificationMode.CALL -> timerMarginTopCall
                                },
                                rightMargin,
                                bottomMargin
                            )
                        }
                    }
                    // The code is requested only after the layout is configured, so the send
                    // result lands on an already styled screen.
                    sendSms(phone, operation, verificationMode)
                }
            }
            observe(sendSmsResults) { result ->
                with(binding.content) {
                    // The first child is shown while loading
                    viewFlipper.displayedChild = if (result is Result.Loading) 0 else 1
                    if (result is Result.Success) {
                        val sendSmsData = result.value
                        // Reads the last emitted mode; if that emission was not a success,
                        // valueOrNull yields null and the title is left as it is.
                        val verificationMode = verificationModeEvents.value?.valueOrNull
                        if (verificationMode == VerificationMode.CALL) {
                            val digitsText = resources.getQuantityString(
                                R.plurals.verification_title_digit,
                                sendSmsData.codeLength,
                                sendSmsData.codeLength
                            )
                            val titleText = getString(R.string.verification_title_call, digitsText)
                            textViewTitle.text = titleText
                        }
                        val codeLength = sendSmsData.codeLength
                        pinCodeEditText.apply {
                            // The input length follows the server, so a codeLength of 6 gives six
                            // cells and the title reads six digits.
                            this.codeLength = codeLength
                            requestFocus()
                        }
                        binding.content.textViewTimer.isVisible = true
                        binding.content.buttonRepeatCode.isVisible = false
                        // The old timer is cancelled first so only one countdown runs; resendIn is
                        // in seconds, so 60 becomes 60000 ms.
                        countDownTimer?.cancel()
                        countDownTimer = ResendTimer(this@VerificationFragment, sendSmsData.resendIn * 1000L)
                            .apply { start() }
                    }
                    // On a failed send there is no countdown to wait for, so the repeat button
                    // replaces the timer at once.
                    if (result is Result.Error) {
                        errorSnackbar(result.error)
                        buttonRepeatCode.isVisible = true
                        textViewTimer.isVisible = false
                    }
                }
            }
            // Receives the results of checkCode, which the completed pin input triggers.
            observe(messages) { result ->
                binding.content.run {
                    viewFlipper.displayedChild = if (result is Result.Loading) 0 else 1
                    if (result is Result.Error) {
                        val error = result.error
                        showError(error)
                        // The input is marked as wrong, and ClearPinRunnable is posted on the view
                        // to run 300 ms later, so the error state shows briefly before the code is
                        // cleared.
                        binding.content.pinCodeEditText.setError(true)
                        binding.content.pinCodeEditText.postDelayed(
                            ClearPinRunnable(binding.content.pinCodeEditText),
                            300L
                        )
                        // Errors of type ErrorWithMessage appear inline under the input; any other
                        // error goes to a snackbar, in addition to the showError call above.
                        when (error) {
                            is ErrorWithMessage -> {
                                textViewError.text = error.message
                                textViewError.isVisible = true
                            }
                            else -> errorSnackbar(error)
                        }
                        // Focus and keyboard return to the input so the user can retype right
                        // away.
                        binding.content.pinCodeEditText.apply {
                            requestFocus()
                            this@VerificationFragment.showKeyboard(this)
                        }
                    }
                    if (result is Result.Success) {
                        val token = result.value
                        // The caller receives the token under the request key
                        // "verification_request_code" and the bundle key "key_token", then this
                        // screen closes.
                        setFragmentResult("verification_request_code", bundleOf("key_token" to token))
                        viewModel.navigateBack()
                    }
                }
                // The analytics event is dispatched once for each Success or Error; any other
                // non-loading result leaves the lambda early and sends nothing.
                if (result !is Result.Loading) {
                    when (result) {
                        is Result.Error -> Result.error(result.throwable, result.payload)
                        is Result.Success -> Result.success(result.value)
                        else -> return@observe
                    }
                    viewModel.analyticTracker.dispatch(CodeCheckedEvent())
                }
            }
        }
    }

    /**
     * Wires the click, retry and input listeners; savedInstanceState is not read.
     */
    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            root.fitKeyboardInsetsWithPadding()
            toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
            // Retry reloads the mode, which repeats the whole chain including a new code request.
            stateViewFlipper.setRetryMethod { viewModel.loadVerificationMode(operation) }
            content.buttonRepeatCode.setOnClickListener {
                viewModel.run {
                    // A repeat sends a code only if a mode was loaded successfully; otherwise the
                    // click does nothing.
                    verificationModeEvents.value?.valueOrNull?.let { sendSms(phone, operation, it) }
                }
            }
            val pinCodeEditText = content.pinCodeEditText
            // Only set up the code input while the view still exists
            if (view != null) {
                // A completed code is handed straight to checkCode; its outcome arrives in the
                // messages observer.
                pinCodeEditText.onCodeCompleteListener = viewModel::checkCode
                pinCodeEditText.addTextChangedListener(VerificationTextWatcher(this@VerificationFragment))
                binding.content.pinCodeEditText.run {
                    requestFocus()
                    this@VerificationFragment.showKeyboard(this)
                }
            }
        }
    }

    override val isNestedFragment = false

    override fun onDestroyView() {
        // The countdown is cancelled before the view is torn down so it does not keep running
        // against a destroyed view.
        countDownTimer?.cancel()
        super.onDestroyView()
    }

}
