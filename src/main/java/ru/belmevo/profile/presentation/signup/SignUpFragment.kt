/*
 * Runs a sign-up screen that shows the phone number from the navigation arguments and registers an
 * account through the view model. onViewReady passes the view model's emailAvailableEvents and the
 * flow from its email availability use case to fetchCachedData. setupViews observes three live
 * data streams: loadingState shows error snackbars, navigationEventsLiveData carries the
 * registration result, and emailAvailableLiveData toggles the email field. restoreState handles
 * window insets, click listeners and consent texts, and its create-account listener starts
 * registration with the phone and token from the arguments.
 */
package ru.belmevo.profile.presentation.signup

import android.os.Bundle
import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import events.SignUpDeleteEvent
import app.phone.PhoneMaskFormatter
import kz.belmevo.android.app.R
import app.result.Result2 as Result
import app.rx.di.ActionSignUpFragmentToWelsarixGraph
import app.rx.di.SignUpFragmentArgs
import app.rx.di.SignUpViewModel
import app.theme.formatSpannable
import app.theme.appendClickableSpan as link
import screen.tracking.ScreenInfo
import app.media.metadata.InstanceHolder as EmailAvailableEventFilter
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonui.extensions.fitInsetsWithPadding
import ru.belmevo.profile.api.data.model.SignInMode
import ru.belmevo.profile.databinding.FragmentSignUpBinding
import ru.belmevo.profile.presentation.views.PrivacyPolicyCheckboxHelper

internal class SignUpFragment : BaseFragment(R.layout.fragment_sign_up) {

    private val args by navArgs<SignUpFragmentArgs>()

    private val viewModel by viewModels<SignUpViewModel> {
        viewModelFactory
    }

    private val binding by viewBinding(FragmentSignUpBinding::bind)

    /**
     * Both lateinit helpers must be assigned before restoreState runs, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var privacyPolicyCheckboxHelper: PrivacyPolicyCheckboxHelper
    lateinit var phoneFormatter: PhoneMaskFormatter

    override val screenInfo by lazy {
        ScreenInfo("Signup", "Signup")
    }

    val isBottomNavigationVisible: Boolean = false

    override fun onViewReady() {
        viewModel.fetchCachedData(
            viewModel.emailAvailableEvents,
            viewModel.signUpEmailAvailableUseCase.executeFlow(EmailAvailableEventFilter, null)
        )
    }

    override fun setupViews() {
        with(viewModel) {
            navigate(this)
            observeLiveData(loadingState) {
                errorSnackbar(getString(it))
            }
            // Every registration result first goes to the create-account button, then to the
            // success and failure branches below.
            observeLiveData(navigationEventsLiveData) {
                binding.buttonCreateAccount.bindResult(it)
                val isLoading = it is Result.Loading
                val isSuccess = it is Result.Success
                when {
                    isSuccess -> {
                        // The bundle is empty, so a listener for this key learns only that sign-up
                        // succeeded.
                        setFragmentResult(SUCCESS_SIGN_UP_REQUEST_CODE, bundleOf())
                        // REGULAR_FLOW returns to the previous screen; any other mode is passed on
                        // as the argument of ActionSignUpFragmentToWelsarixGraph.
                        when (val signInMode = args.signInMode) {
                            SignInMode.REGULAR_FLOW -> viewModel.navigateBack()
                            else -> viewModel.navigate(
                                NavigationCommand.To(ActionSignUpFragmentToWelsarixGraph(signInMode))
                            )
                        }
                    }
                }
                when {
                    // A loading result takes no action in this block.
                    isLoading -> Unit
                    isSuccess || it is Result.Failure -> {
                        when (it) {
                            is Result.Success -> Unit
                            is Result.Failure -> {
                                // A failure is tracked as SignUpDeleteEvent, then its error text
                                // is shown in a snackbar.
                                viewModel.analyticTracker.track(SignUpDeleteEvent)
                                errorSnackbar(it.error)
                            }
                            else -> Unit
                        }
                    }
                }
            }
            observeLiveData(emailAvailableLiveData) {
                val isLoading = it is Result.Loading
                val isSuccess = it is Result.Success
                when {
                    isLoading -> Unit
                    isSuccess || it is Result.Failure -> {
                        when (it) {
                            is Result.Success -> {
                                // The email field is shown only when the success value is true;
                                // loading and failure leave its visibility as it was.
                                binding.textInputLayoutEmail.isVisible = it.value
                            }
                            is Result.Failure -> Unit
                            else -> Unit
                        }
                    }
                }
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            // Status bar and keyboard insets are applied here as padding, and only the left and
            // right system bar insets are returned to child views. For example, a 300 px keyboard
            // with a 16 px original bottom padding gives a bottom padding of 316 px.
            root.fitInsetsWithPadding { view, insets, paddings ->
                val systemInsets = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
                )
                toolbar.updatePadding(top = systemInsets.top)
                view.updatePadding(bottom = systemInsets.bottom + paddings.bottom)
                WindowInsetsCompat.Builder()
                    .setInsets(
                        WindowInsetsCompat.Type.systemBars(),
                        Insets.of(systemInsets.left, 0, systemInsets.right, 0)
                    )
                    .build()
            }
            // The toolbar back button and the change-phone button both go back, where a different
            // phone can be entered.
            toolbar.setNavigationOnClickListener {
                viewModel.navigateBack()
            }
            // The toolbar is selected whenever the content can still scroll up, that is, whenever
            // it is not at the top.
            nestedScrollView.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { v, _, _, _, _ ->
                    toolbar.isSelected = v.canScrollVertically(-1)
                }
            )
            // The raw phone argument is shown in its masked form; registration still sends the
            // unformatted args.phone.
            editTextPhone.setText(phoneFormatter.formatPhone(args.phone))
            buttonChangePhone.setOnClickListener {
                viewModel.navigateBack()
            }
            with(privacyPolicyCheckboxHelper) {
                // The checkbox gets links for the user agreement, privacy policy and bonus
                // program. The plain text below it gets the create-account button label and only
                // the agreement and bonus program links.
                setCheckboxText(
                    checkboxPrivacyPolicy,
                    true,
                    viewModel::openUserAgreement,
                    viewModel::openPrivacyPolicy,
                    viewModel::openBonusProgramInfo
                )
                setSimpleTextWithoutPrivacyPolicy(
                    textViewPrivacyPolicy,
                    true,
                    buttonCreateAccount.text.toString(),
                    viewModel::openUserAgreement,
                    viewModel::openBonusProgramInfo
                )
            }
            // The subscription checkbox text contains a clickable link to the subscription info,
            // and the box starts checked.
            with(checkboxAgreeToSubscriptions) {
                text = context.formatSpannable(
                    R.string.agree_to_subscription,
                    buildSpannedString {
                        link(viewModel::openSubscriptionInfo) {
                            append(context.getString(R.string.agree_to_subscription_link_info))
                        }
                    }
                )
                isChecked = true
            }
            buttonCreateAccount.setOnClickListener {
                with(viewModel) {
                    onRegisterButtonClicked(
                        createEmailUserModel(phone = args.phone, token = args.token)
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Other screens listen under this key to learn that sign-up succeeded.
         */
        const val SUCCESS_SIGN_UP_REQUEST_CODE = "success_sign_up_request_code"
    }
}
