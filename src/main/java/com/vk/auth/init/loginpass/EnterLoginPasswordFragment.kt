package com.vk.auth.init.loginpass

import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.callbacks6.AuthPresenter
import app.callbacks6.BaseLogoFragment
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.oauth.VkOAuthService
import com.vk.auth.ui.VkAuthIncorrectLoginView
import com.vk.auth.ui.VkAuthPasswordView
import com.vk.auth.ui.VkOAuthContainerView
import com.vk.auth.utils.AuthUtils
import com.vk.core.dialogs.alert.base.VkBaseAlertDialog
import com.vk.core.extensions.k
import com.vk.core.extensions.v
import com.vk.registration.funnels.TrackingElement
import com.vk.registration.funnels.a_2
import com.vk.registration.funnels.c_2
import com.vk.stat.sak.scheme.SchemeStatSak
import app.dialogs.LoginPasswordPresenter
import app.dialogs.LoginPasswordView
import app.dialogs.EditorActionListener
import vk.auth.ui.ImeHeightTracker
import kz.belmevo.android.app.R
import app.auth.ui.KeyboardTransitions

/**
 * Login-and-password screen. It implements LoginPasswordView, the view contract that
 * LoginPasswordPresenter drives.
 */
class EnterLoginPasswordFragment : BaseLogoFragment<LoginPasswordPresenter>(), LoginPasswordView {

    internal lateinit var screenContainer: ConstraintLayout
    private lateinit var titleView: TextView
    private lateinit var loginPasswordContainer: ViewGroup
    private lateinit var loginEditText: EditText
    private lateinit var passEditText: EditText
    internal lateinit var loginButton: View
    private lateinit var passwordContainer: VkAuthPasswordView
    private lateinit var incorrectLoginView: VkAuthIncorrectLoginView
    private lateinit var oauthContainer: VkOAuthContainerView
    private var withCloseButton: Boolean = false

    /**
     * Tap trackers for the login and password fields. onDestroyView detaches them as text
     * watchers.
     */
    private val loginTracker = c_2(TrackingElement.Registration.PHONE_NUMBER, SchemeStatSak.TypeRegistrationItem.EventType.LOGIN_TAP)
    private val passwordTracker = c_2(TrackingElement.Registration.PASSWORD, SchemeStatSak.TypeRegistrationItem.EventType.PASSW_TAP)

    /**
     * The host app gives the kit no saved-credentials provider, so the presenter gets none.
     */
    override fun createPresenter(savedInstanceState: Bundle?): LoginPasswordPresenter {
        return LoginPasswordPresenter(null)
    }

    override fun getEventScreen(): SchemeStatSak.EventScreen = SchemeStatSak.EventScreen.HAVE_ACCOUNT_CREDENTIALS

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing arguments bundle or a missing key both give false, so the close button stays
        // hidden by default.
        withCloseButton = arguments?.getBoolean("WITH_CLOSE_BUTTON") == true
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createContentView(inflater, container, R.layout.vk_auth_enter_login_password)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // scrollView is a base-class field. CompactLayoutTransition posts scrollToBottom on it.
        scrollView = view.findViewById(R.id.base_auth_scrollable_content_container)
        screenContainer = view.findViewById(R.id.constraint_layout)
        titleView = view.findViewById(R.id.title)
        loginPasswordContainer = view.findViewById(R.id.login_password_container)
        loginEditText = view.findViewById(R.id.email_or_phone)
        passEditText = view.findViewById(R.id.vk_password)
        loginButton = view.findViewById(R.id.continue_btn)
        passwordContainer = view.findViewById(R.id.password_container)
        incorrectLoginView = view.findViewById(R.id.incorrect_login_view)
        oauthContainer = view.findViewById(R.id.enter_login_password_oauth_container)

        // This cast requires createPresenter to have produced a LoginPasswordPresenter. Any other
        // type throws here.
        incorrectLoginView.setResetClickListener { (presenter as LoginPasswordPresenter).onForgotPasswordClick() }

        // The autofill attributes exist only from API 26, so older devices get no password hint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            passEditText.importantForAutofill = EditText.IMPORTANT_FOR_AUTOFILL_YES
            passEditText.setAutofillHints(View.AUTOFILL_HINT_PASSWORD)
        }

        val config = AuthLibBridge.config

        presenter.attachView(this)
        loginEditText.addTextChangedListener(loginWatcher)
        passEditText.addTextChangedListener(passwordWatcher)
        loginEditText.addTextChangedListener(loginTracker)
        passEditText.addTextChangedListener(passwordTracker)
        passEditText.setOnEditorActionListener(EditorActionListener(this))
        loginButton.setOnClickListener { presenter.onLoginClick() }
    }

    /**
     * After a configuration change, any pending keyboard transition for this view is replayed from
     * the last IME bottom inset. For example, with lastBottom 600 and threshold 200,
     * keyboardCallback receives 600. With lastBottom 150, hiddenCallback runs instead.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        KeyboardTransitions.pendingTransitions[view as ViewGroup]?.let {
            val lastBottom = ImeHeightTracker.lastBottom
            if (lastBottom > ImeHeightTracker.keyboardThreshold) {
                it.withKeyboardConfig.invoke(
                    if (lastBottom != 0) {
                        lastBottom
                    } else {
                        ImeHeightTracker.keyboardThreshold
                    }
                )
            } else {
                it.withoutKeyboardConfig.invoke()
            }
        }
    }

    /**
     * The view is still attached here, so the cast below succeeds. Watchers and the keyboard
     * observer are detached before super tears the view down.
     */
    override fun onDestroyView() {
        loginEditText.removeTextChangedListener(loginWatcher)
        passEditText.removeTextChangedListener(passwordWatcher)
        loginEditText.removeTextChangedListener(loginTracker)
        passEditText.removeTextChangedListener(passwordTracker)
        val group = view as ViewGroup
        // The observer is unregistered before the map entry is dropped, so the tracker keeps no
        // reference to the destroyed view group.
        KeyboardTransitions.pendingTransitions[group]?.run { ImeHeightTracker.removeObserver(this) }
        KeyboardTransitions.pendingTransitions.remove(group)
        super.onDestroyView()
    }

    override fun focusLogin() {
        AuthUtils.requestFocusAndShowKeyboard(loginEditText)
    }

    override fun showSmartLockDialog(onConfirmAction: () -> Unit, onDenyOrCancelAction: () -> Unit) {
        VkBaseAlertDialog.Builder(requireContext()).apply {
            setMessage(R.string.vk_auth_use_smart_lock_data)
            setPositiveButton(R.string.vk_auth_use_smart_lock_data_positive) { _, _ -> onConfirmAction() }
            setNegativeButton(R.string.vk_auth_use_smart_lock_data_negative) { _, _ -> onDenyOrCancelAction() }
            // Cancelling by back press or an outside tap counts as a denial, so one of the two
            // callbacks always runs.
            setOnCancelListener(DialogInterface.OnCancelListener { onDenyOrCancelAction() })
            setCancelable(true)
            create().show()
        }
    }

    override fun showIncorrectLogin() {
        incorrectLoginView.v()
    }

    fun setLogin(login: String) {
        // Writing into arguments keeps the flag and the login across fragment recreation. If
        // arguments is null, nothing is stored.
        arguments?.putBoolean("WITH_CLOSE_BUTTON", withCloseButton)
        arguments?.putString("LOGIN", login)
        toolbar?.setNavigationIconVisible(withCloseButton)
        // Passing an empty password clears the password field.
        setCredentials(login, "")
    }

    override fun setCredentials(login: String, password: String?) {
        loginEditText.setText(login)
        // Setting the selection to the text length puts the cursor after the last character, e.g.
        // "abc" gives position 3.
        loginEditText.setSelection(login.length)
        // A null password also clears the field, so stale input never remains.
        if (password != null) {
            passEditText.setText(password)
            passEditText.setSelection(password.length)
        } else {
            passEditText.setText("")
        }
    }

    override fun setLoginButtonLoading(loading: Boolean) {
        // The button stays disabled while a request is loading, which blocks repeated submits.
        loginButton.isEnabled = !loading
    }

    override fun setInteractionEnabled(isEnabled: Boolean) {
        val isEnableInteractions = isEnabled
        oauthContainer.setEnabled(isEnableInteractions)
        loginEditText.isEnabled = isEnableInteractions
        passEditText.isEnabled = isEnableInteractions
    }

    override fun setOAuthServices(services: List<VkOAuthService>) {
        oauthContainer.setOAuthServices(services)
    }

    override fun setOAuthVisible(isVisible: Boolean) {
        if (isVisible) {
            oauthContainer.v()
        } else {
            oauthContainer.k()
        }
    }

    /**
     * The lambdas read the fields only when tracking runs. The password goes through a_2.d instead
     * of being read as raw text.
     */
    override fun getTrackingElements(): List<Pair<TrackingElement.Registration, () -> String>> {
        return listOf(
            TrackingElement.Registration.PHONE_NUMBER to { loginEditText.text.toString() },
            TrackingElement.Registration.PASSWORD to { a_2.d(passEditText) }
        )
    }

    /**
     * Every edit copies the text into the presenter and refreshes the login button state.
     */
    private val loginWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            (presenter as LoginPasswordPresenter).apply {
                login = s.toString()
                updateLoginButton(false)
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    private val passwordWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            (presenter as LoginPasswordPresenter).apply {
                password = s.toString()
                updateLoginButton(false)
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    /**
     * The lazy getters read resources on first use, after the fragment is attached. Both layout
     * transitions use these sizes.
     */
    internal val logoSize = lazy { resources.getDimensionPixelSize(R.dimen.vk_auth_logo_size) }
    internal val logoSizeMini = lazy { resources.getDimensionPixelSize(R.dimen.vk_auth_logo_size_mini) }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
