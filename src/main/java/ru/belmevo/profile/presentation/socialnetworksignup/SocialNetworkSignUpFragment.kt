/*
 * The fragment collects a phone number and a name to finish signing up through a social network,
 * prefilling both from the navigation arguments. The button asks the presenter for a verification
 * code. A fragment result keyed "verification_request_code" later delivers a token, and that token
 * triggers the final sign-up submission together with the network token and type taken from the
 * arguments. Sign-up results drive the button state. On success the fragment posts a result to its
 * parent and opens the next screen.
 */
package ru.belmevo.profile.presentation.socialnetworksignup

import screen.tracking.ScreenInfo
import android.os.Bundle
import androidx.core.graphics.Insets
import androidx.core.text.buildSpannedString
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.core.widget.NestedScrollView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.commonui.extensions.fitInsetsWithPadding
import ru.belmevo.profile.data.remote.params.SocialNetworkType
import ru.belmevo.profile.databinding.FragmentSocialNetworkSignUpBinding
import ru.belmevo.profile.presentation.views.PrivacyPolicyCheckboxHelper
import ru.belmevo.verification.presentation.VerificationResultImpl
import threadpool.SocialNetworkSignUpArgs
import threadpool.SocialNetworkSignUpPresenter
import app.theme.formatSpannable
import app.theme.appendClickableSpan as link
import verification.phone.VerificationResult

class SocialNetworkSignUpFragment : BaseFragment(R.layout.fragment_social_network_sign_up) {

    private val navArgs by navArgs<SocialNetworkSignUpArgs>()
    private val viewModel by appViewModels<SocialNetworkSignUpPresenter>()

    private val binding by viewBinding(FragmentSocialNetworkSignUpBinding::bind)

    @Inject
    lateinit var privacyPolicyCheckboxHelper: PrivacyPolicyCheckboxHelper

    @Inject
    lateinit var verificationResult: VerificationResult

    override val screenInfo = ScreenInfo(screenName = "Signup")

    override val isNestedFragment: Boolean = false

    override fun onViewReady() {}

    override fun restoreState(savedInstanceState: Bundle?) = with(binding) {

        // Top insets go to the toolbar and bottom insets to the root, added to its original bottom
        // padding. The bottom value covers both system bars and the keyboard, so a 300px keyboard
        // with 16px initial padding gives 316px.
        root.fitInsetsWithPadding { v, windowInsets, initialPadding ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
            toolbar.updatePadding(top = insets.top)
            v.updatePadding(bottom = insets.bottom + initialPadding.bottom)

            // Side insets are still passed on, top and bottom are consumed here
            WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(insets.left, 0, insets.right, 0))
                .build()
        }

        toolbar.setNavigationOnClickListener {
            viewModel.navigateBack()
        }

        // The view is activated only while scrolled away from the top; a y of 0 means the top is
        // visible.
        nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, y, _, _ ->
            nestedScrollView.isActivated = y != 0
        })

        // The label is recomputed on every edit because isVkontakteSignUp compares the current
        // field text with the phone argument.
        content.contentPhoneField.editTextPhone.doAfterTextChanged {
            binding.content.buttonGetCode.setText(
                if (isVkontakteSignUp()) R.string.sign_up_vk_label else R.string.sign_in_get_code
            )
        }

        content.buttonGetCode.setOnClickListener {
            viewModel.requestVerificationCode(
                content.contentPhoneField.textInputLayoutPhone,
                content.textInputLayoutName
            )
        }

        // Only the national number goes into the field. isVkontakteSignUp rebuilds a Phone from
        // this text with code 7 and region "RU" to compare it against the argument. This setText
        // also fires the listener above, so the button label is already updated before the next
        // helper reads it.
        navArgs.params.phone?.let { phone ->
            content.contentPhoneField.editTextPhone.setText(phone.nationalNumber)
        }

        navArgs.params.name?.let { name ->
            content.editTextName.setText(name)
        }

        privacyPolicyCheckboxHelper.setCheckboxText(
            view = content.checkboxPrivacyPolicy,
            isCheckboxChecked = true,
            openUserAgreement = viewModel::openUserAgreement,
            openPrivacyPolicy = viewModel::openPrivacyPolicy,
            openBonusProgramInfo = viewModel::openBonusProgramInfo
        )

        // The button title is read here, after any prefill has run, so it holds whichever label
        // the text listener chose.
        privacyPolicyCheckboxHelper.setSimpleTextWithoutPrivacyPolicy(
            view = content.textViewPrivacyPolicy,
            isCheckboxChecked = true,
            buttonTitle = content.buttonGetCode.text.toString(),
            openUserAgreement = viewModel::openUserAgreement,
            openBonusProgramInfo = viewModel::openBonusProgramInfo
        )

        content.checkboxAgreeToSubscriptions.run {
            text = context.formatSpannable(R.string.agree_to_subscription, buildSpannedString {
                link(viewModel::openSubscriptionInfo) {
                    append(context.getString(R.string.agree_to_subscription_link_info))
                }
            })
            isChecked = true
        }

        setFragmentResultListener(
            "verification_request_code",
            (verificationResult as VerificationResultImpl).verificationResultListener { smsToken ->
                viewModel.submitSignUp(
                    content.contentPhoneField.textInputLayoutPhone,
                    content.textInputLayoutName,
                    navArgs.params.networkToken,
                    navArgs.params.networkType,
                    smsToken,
                    content.textInputLayoutName,
                    content.checkboxAgreeToSubscriptions.isChecked
                )
            }
        )

    }

    override fun onBindViewModel() = with(viewModel) {
        navigate(this)
        observeLiveData(errorCommand) { errorSnackbar(getString(it)) }
        observeLiveData(signUpCommand) { result ->
            binding.content.buttonGetCode.bindResult(result)

            when (result) {
                is Result.Loading, is Result.Failure -> Unit
                is Result.Success -> {
                    // The parent is notified before navigation starts.
                    setFragmentResult("success_sign_up_request_code", Bundle.EMPTY)
                    openNextScreen(navArgs.params.signInMode)
                }
            }

            // On failure the error is tracked and shown. The label is then reset using the same
            // VK-or-generic choice as the text listener.
            if (result is Result.Failure) {
                trackSignUpError()
                showParsedErrorSnackbar(result.error)
                val label = if (isVkontakteSignUp()) {
                    R.string.sign_up_vk_label
                } else {
                    R.string.sign_in_get_code
                }
                binding.content.buttonGetCode.setText(label)
            }
        }
    }

    /**
     * The result is true only when the typed number equals the argument phone and the network type
     * is VKONTAKTE. If the user changes one digit, the generic get-code label returns.
     */
    private fun isVkontakteSignUp(): Boolean {
        val phone = Phone(7, binding.content.contentPhoneField.textInputLayoutPhone.text, "RU")
        return phone == navArgs.params.phone && navArgs.params.networkType == SocialNetworkType.VKONTAKTE
    }

}
