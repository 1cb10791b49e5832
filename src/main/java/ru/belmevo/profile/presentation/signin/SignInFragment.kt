/*
 * Runs the sign-in screen: the user enters a phone number or picks a social network, and the
 * fragment turns view-model results into UI changes and further view-model calls. On the phone
 * path, a successful phoneSignInResult triggers sendPhoneSignUpRequest, and a successful
 * phoneSignUpResult closes the screen with a snackbar. Social tokens from the VK, OK and Facebook
 * callbacks go to onSocialNetworkTokenReceived. signInSocialNetworkProfileResult then chooses
 * sign-in or sign-up, using the token and type the view model keeps in
 * nextSocialNetworkAccessToken and nextSocialNetworkType. Fragment results connect this screen to
 * the verification and sign-up screens and report success to the caller, while the VK callback is
 * added in onSetupLayout and removed in onDestroyView.
 */
package ru.belmevo.profile.presentation.signin

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.vk.auth.api.models.AuthResult
import com.vk.auth.main.VkClientAuthCallback
import com.vk.auth.main.VkClientAuthLib
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.result.Result2 as LoadResult
import logging.Logger
import okauth.OkAuthCallback
import org.json.JSONException
import profileapi.OkManager
import profileapi.ProfileConfig
import profile.ProfileDeepLinks
import profile.ProfileFeatureToggle
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitKeyboardInsetsWithPadding
import ru.belmevo.profile.analytic.params.firebase.SignType
import ru.belmevo.profile.api.data.model.SignInMode
import ru.belmevo.profile.data.remote.params.SocialNetworkType
import ru.belmevo.profile.databinding.FragmentSignInBinding
import ru.belmevo.profile.presentation.views.PrivacyPolicyCheckboxHelper
import screen.tracking.ScreenInfo
import app.theme.clearErrorOnTextChange as clearEditTextErrorOnTextChanged
import textinput.doOnEditorAction
import verification.phone.VerificationResult
import by.kirich1409.viewbindingdelegate.viewBinding

class SignInFragment : BaseFragment(R.layout.fragment_sign_in) {

    @Inject
    lateinit var profileFeatureToggleImpl: ProfileFeatureToggle

    @Inject
    lateinit var profileConfig: ProfileConfig

    @Inject
    lateinit var privacyPolicyCheckboxHelper: PrivacyPolicyCheckboxHelper

    /**
     * The delegate binds to the fragment's current view, so binding may only be read while that
     * view exists, from onSetupLayout until onDestroyView.
     */
    private val binding by viewBinding(FragmentSignInBinding::bind)

    internal val viewModel by appViewModels<SignInViewModel>()
    private val navArgs by navArgs<SignInFragmentArgs>()

    @Inject
    lateinit var verificationResult: VerificationResult

    /**
     * Built once on first access; the auth deep links are copied into a list so the screen info
     * can carry them as queries.
     */
    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo("Login", "Login", deepLinkQueries = ProfileDeepLinks.authLinks.toList())
    }

    @Inject
    lateinit var okManager: OkManager

    @Inject
    lateinit var profileFeatureToggle: ProfileFeatureToggle

    /**
     * Parsed lazily from the navigation argument string; enum valueOf throws
     * IllegalArgumentException if the string names no SignInMode constant, and that would surface
     * at the first use, such as closeScreen or a phone sign-up request.
     */
    private val mode by lazy {
        SignInMode.valueOf(navArgs.mode)
    }

    /**
     * Created with the fragment, but only receives results while it is registered with
     * VkClientAuthLib, between onSetupLayout and onDestroyView; it forwards just the access token
     * and tags it as VKONTAKTE.
     */
    private val vkAuthCallback = object : VkClientAuthCallback {
        override fun onAuth(authResult: AuthResult) {
            viewModel.onSocialNetworkTokenReceived(
                accessToken = authResult.accessToken,
                socialNetworkType = SocialNetworkType.VKONTAKTE
            )
        }
    }

    /**
     * Lazy, so the Facebook callback and its callback manager are created on the first Facebook
     * click rather than with the fragment.
     */
    private val fbAuthCallback by lazy { FbAuthCallback(this) }
    private val fbCallbackManager: CallbackManagerImpl by lazy {
        CallbackManagerImpl()
    }

    /**
     * Lazy because requireContext only succeeds once the fragment is attached; the callback is
     * built on first access and then reused.
     */
    private val okAuthCallback by lazy {
        OkAuthCallback(
            context = requireContext(),
            onSuccess = { _, okToken ->
                try {
                    // getString throws JSONException when the key is absent, which the catch below
                    // turns into a log entry and a generic error snackbar instead of a token.
                    val token = okToken.getString("access_token")
                    Logger.debug("OK accessToken received")
                    viewModel.onSocialNetworkTokenReceived(
                        accessToken = token,
                        socialNetworkType = SocialNetworkType.ODNOKLASSNIKI
                    )
                } catch (e: JSONException) {
                    Logger.error(e)
                    infoSnackbar(message = getString(R.string.sm_arch_error_something_wrong_title))
                }
            },
            onError = { _, error: String? ->
                if (error != "access_denied") {
                    infoSnackbar(
                        message = error ?: getString(R.string.sm_arch_error_something_wrong_title)
                    )
                }
            }
        )
    }

    override fun onViewReady() {
        profileFeatureToggleImpl
        viewModel.setScreenShown()
    }

    fun isBottomNavigationVisible(): Boolean = false

    override fun onBindViewModel() {
        with(viewModel) {
            navigate(this)
            // The continue button mirrors the load state; on success the returned value goes on to
            // the sign-up request together with the phone input layout, so errors can be shown on
            // that field, and the parsed mode.
            observeLiveData(phoneSignInResult) { loadData ->
                binding.viewConfirmPhone.buttonContinue.bindResult(loadData)
                if (loadData is LoadResult.Error) {
                    errorSnackbar(loadData.error)
                }
                if (loadData is LoadResult.Success) {
                    viewModel.sendPhoneSignUpRequest(
                        loadData.value,
                        binding.viewConfirmPhone.viewPhoneSignIn.textInputLayoutPhone,
                        mode
                    )
                }
            }
            // Only errors on this step are tracked as sign-in errors; success ends the phone flow
            // by closing with a snackbar.
            observeLiveData(phoneSignUpResult) { loadData ->
                binding.viewConfirmPhone.buttonContinue.bindResult(loadData)
                if (loadData is LoadResult.Error) {
                    analyticViewModel.trackSignInError()
                    errorSnackbar(loadData.error)
                }
                if (loadData is LoadResult.Success) {
                    viewModel.closeScreen(
                        mode = mode,
                        isNeedToShowSnackBar = true
                    )
                }
            }
            // onSignInCompleted runs for both true and false, but the success fragment result and
            // after-sign-in work are sent only when authorized is true.
            observeLiveData(isAuthorized) { isAuthorized ->
                if (isAuthorized) {
                    sendSuccessSignIn()
                }
                onSignInCompleted()
            }
            // One progress dialog is shared by the three social-network observers, so whichever
            // request is loading drives the same dialog.
            val snackBarDialog = getLoadableProgressDialog()
            observeLiveData(signInSocialNetworkProfileResult) { loadData ->
                snackBarDialog.applyLoadState(loadData)
                if (loadData is LoadResult.Error) {
                    errorSnackbar(loadData.error)
                }
                if (loadData is LoadResult.Success) {
                    with(loadData.value) {
                        // For an existing account both stored values must be non-null, otherwise
                        // nothing happens; a new account needs only the type plus the phone from
                        // the response, since the token is not passed to sign-up here.
                        if (isExists) {
                            viewModel.nextSocialNetworkAccessToken?.let { accessToken ->
                                viewModel.nextSocialNetworkType?.let { socialNetworkType ->
                                    viewModel.performSignInBySocialNetwork(accessToken, socialNetworkType)
                                }
                            }
                        } else {
                            viewModel.nextSocialNetworkType?.let { socialNetworkType ->
                                viewModel.performSignUpBySocialNetwork(
                                    socialNetworkType = socialNetworkType,
                                    phone = phone
                                )
                            }
                        }
                    }
                }
            }
            observeLiveData(socialNetworkSignInResult) { loadData ->
                snackBarDialog.applyLoadState(loadData)
                if (loadData is LoadResult.Error) {
                    analyticViewModel.trackSignInError()
                    errorSnackbar(loadData.error)
                }
                if (loadData is LoadResult.Success) {
                    viewModel.closeScreen(
                        mode = mode,
                        isNeedToShowSnackBar = true
                    )
                }
            }
            observeLiveData(socialNetworkSignUpResult) { loadData ->
                snackBarDialog.applyLoadState(loadData)
                if (loadData is LoadResult.Error) {
                    errorSnackbar(loadData.error)
                }
                if (loadData is LoadResult.Success) {
                    // The sign-up result value and the mode are handed on so registration can
                    // continue with them.
                    viewModel.openRegistration(loadData.value, mode)
                }
            }
            // An error hides the social buttons just as a false success would; loading states
            // leave the current visibility unchanged.
            observeLiveData(isSocialNetworksVisible) { loadData ->
                if (loadData is LoadResult.Success) {
                    binding.socialNetworksAuthView.setupVisibility(loadData.value, profileFeatureToggle)
                }
                if (loadData is LoadResult.Error) {
                    binding.socialNetworksAuthView.setupVisibility(false, profileFeatureToggle)
                }
            }
            observeLiveData(messageId) { messageId ->
                infoSnackbar(message = getString(messageId))
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding.viewConfirmPhone) {
            toolbar.setNavigationOnClickListener {
                viewModel.closeScreen(
                    mode = mode,
                    isNeedToShowSnackBar = false
                )
            }
            // Tied to this fragment's view lifecycle, so the callback is removed when the view is
            // destroyed. Back and the toolbar close without a snackbar. Successful flows pass
            // true.
            requireActivity().onBackPressedDispatcher.addCallback(
                owner = viewLifecycleOwner,
                enabled = true
            ) {
                viewModel.closeScreen(
                    mode = mode,
                    isNeedToShowSnackBar = false
                )
            }
            constraintLayoutContent.fitKeyboardInsetsWithPadding()
            buttonContinue.setOnClickListener {
                onPhoneContinueClick()
            }
            // Submitting from the keyboard runs the same path as tapping the continue button.
            viewPhoneSignIn.editTextPhone.doOnEditorAction(6) { onPhoneContinueClick() }
            viewPhoneSignIn.textInputLayoutPhone.clearEditTextErrorOnTextChanged()

            binding.socialNetworksAuthView.onOkClick = {
                viewModel.analyticViewModel.trackSocialNetworkClick(SignType.ODNOKLASSNIKI)
                profileConfig.getOkAppId()
            }
            binding.socialNetworksAuthView.onFbClick = {
                viewModel.analyticViewModel.trackSocialNetworkClick(SignType.FACEBOOK)
                with(LoginManager.getInstance()) {
                    registerCallback(fbCallbackManager, fbAuthCallback)
                    logOut()
                    // Logging out first clears any earlier Facebook session, so each click starts
                    // a new login with an empty read-permission list.
                    logInWithReadPermissions(this@SignInFragment, emptyList())
                }
            }
            binding.socialNetworksAuthView.onVkClick = {
                viewModel.analyticViewModel.trackSocialNetworkClick(SignType.VKONTAKTE)
            }
            // Both checkbox and plain texts receive the view-model link handlers, so tapping a
            // link inside the text opens the matching document.
            privacyPolicyCheckboxHelper.setCheckboxText(
                checkboxPrivacyPolicy,
                false,
                viewModel::openUserAgreement,
                viewModel::openPrivacyPolicy,
                viewModel::openBonusProgramInfo
            )
            // The checkbox starts checked; its state is only checked when continuing, through
            // validate in onPhoneContinueClick.
            checkboxPrivacyPolicy.isChecked = true
            privacyPolicyCheckboxHelper.setSimpleTextWithoutPrivacyPolicy(
                textViewPrivacyPolicy,
                false,
                buttonContinue.text.toString(),
                viewModel::openUserAgreement,
                viewModel::openBonusProgramInfo
            )
            // A token returned by the verification screen under this key starts the user-existence
            // check, which leads into the phone sign-in result observed above.
            setFragmentResultListener(
                "verification_request_code",
                verificationResult.verificationResultListener { token ->
                    viewModel.checkUserExistence(token)
                }
            )
            // A finished sign-up is treated like an authorized sign-in: the success result is sent
            // first, then the view model is told sign-in is complete.
            setFragmentResultListener("success_sign_up_request_code") { _, _ ->
                sendSuccessSignIn()
                viewModel.onSignInCompleted()
            }
            // The country codes from resources are given to the phone field, which strips them as
            // its setup method names.
            val countriesCode = resources.getStringArray(R.array.sm_ui_country_code_to_remove)
            viewPhoneSignIn.editTextPhone.setupCountryCodesToRemove(countriesCode)
            // Registered on the global VK library, which is why onDestroyView must remove the same
            // callback instance.
            VkClientAuthLib.addAuthCallback(vkAuthCallback)
        }
    }

    /**
     * The empty Bundle carries no data; the caller only learns of success from the request key,
     * after which the view model does its post-sign-in work.
     */
    private fun sendSuccessSignIn() {
        setFragmentResult("success_sign_in_request_code", Bundle.EMPTY)
        viewModel.doAfterSignInWork()
    }

    /**
     * The checkbox validation result is passed in as a flag, so the view model decides what to do
     * when the policy is not accepted.
     */
    fun onPhoneContinueClick() {
        with(binding.viewConfirmPhone) {
            viewModel.continueSignIn(
                viewPhoneSignIn.textInputLayoutPhone,
                checkboxPrivacyPolicy.validate()
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result without data goes to the default fragment handling.
        if (data == null) {
            super.onActivityResult(requestCode, resultCode, data)
        } else {
            // The Odnoklassniki SDK is never set up, so a delivered result cannot be handled
            okManager.let { throw IllegalStateException("Odnoklassniki not initialized") }
        }
    }

    override fun onDestroyView() {
        // Removing the callback before the view is destroyed stops later VK logins from reaching a
        // fragment whose binding is gone.
        VkClientAuthLib.removeAuthCallback(vkAuthCallback)
        super.onDestroyView()
    }
}
