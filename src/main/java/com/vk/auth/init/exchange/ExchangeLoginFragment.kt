/*
 * Shows a carousel of saved profiles with a continue button, plus buttons to use another account,
 * register, and enter or leave a carousel settings mode. Views are bound in onViewCreated and
 * their clicks go to ExchangeLoginPresenter, which createPresenter builds and H3 attaches. A
 * TermsControllerNew is built over the legal-notes view with the presenter as its TermsActions.
 */
package com.vk.auth.init.exchange

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import profile.ProfileCarouselView
import com.vk.auth.init.carousel.BaseProfileCarouselFragment
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.main.AuthStatSender
import com.vk.auth.screendata.MultiAccountData
import com.vk.auth.terms.TermsControllerNew
import com.vk.core.extensions.k
import com.vk.core.extensions.l
import com.vk.core.extensions.s
import com.vk.core.extensions.v
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.vk.registration.funnels.RegistrationFunnelsTracker
import com.vk.stat.sak.scheme.SchemeStatSak
import com.vk.superapp.api.analytics.RegistrationStatFlowType
import com.vk.superapp.api.dto.auth.UserItem
import app.config.ApiConfigHolder
import kz.belmevo.android.app.R
import app.callbacks6.AuthPresenter
import terms.TermsActions

open class ExchangeLoginFragment : BaseProfileCarouselFragment<ExchangeLoginPresenter>(), ProfileCarouselView {

    lateinit var termsController: TermsControllerNew

    lateinit var useAnotherAccountButton: View
    var l: View? = null
    lateinit var settingsButton: View
    lateinit var settingsDoneButton: View
    lateinit var o: Group
    lateinit var legalNotesView: TextView

    final override fun getEventScreen(): SchemeStatSak.EventScreen = SchemeStatSak.EventScreen.START_PROCEED_AS

    /**
     * The side buttons take the opposite of the flag after the base class handles it: B2(true)
     * disables use-another-account, register and settings, and B2(false) enables them.
     */
    final override fun B2(enabled: Boolean) {
        super.B2(enabled)
        val isEnabled = !enabled
        useAnotherAccountButton.isEnabled = isEnabled
        l?.isEnabled = isEnabled
        settingsButton.isEnabled = isEnabled
    }

    final override fun createPresenter(savedInstanceState: Bundle?): ExchangeLoginPresenter {
        return ExchangeLoginPresenter(savedInstanceState, MultiAccountData.c)
    }

    final override fun H3() {
        presenter.attachView(this)
    }

    final override fun J3(position: Int, users: List<UserItem>) {
        // With more than one user the label names the selected profile, e.g. three users at
        // position 2 use users[2].c; with zero or one user the generic text is shown and
        // users[position] is not read.
        continueButton?.text =
            if (users.size > 1) getString(R.string.vk_auth_account_continue_as, users[position].c) else getString(R.string.vk_auth_account_continue)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.vk_auth_exchange_login_fragment, container, false)

    final override fun onDestroyView() {
        // The terms formatter is detached before the base class tears down the view.
        termsController.termsFormatter.detach()
        super.onDestroyView()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        useAnotherAccountButton = view.findViewById(R.id.use_another_account)
        useAnotherAccountButton.s {
            presenter.v0()
        }

        l = view.findViewById(R.id.register)
        // Register path: logs the sign-up click, starts the registration funnel, sets the
        // AUTH_WITHOUT_PASSWORD flow type, sets the sign-up data flag and routes to phone entry.
        l?.s {
            val presenter = presenter
            presenter.statSender.onElementClick(AuthStatSender.Screen.EXCHANGE_LOGIN, AuthStatSender.Status.EXCHANGE_LOGIN, AuthStatSender.Element.SIGN_UP_BUTTON)
            RegistrationFunnelsTracker.a(SchemeStatSak.TypeRegistrationItem.EventType.REGISTRATION_START)
            ApiConfigHolder.registrationFlowType = RegistrationStatFlowType.AUTH_WITHOUT_PASSWORD
            presenter.signUpDataHolder().e = true
            presenter.router().navigateResetPhone()
        }

        settingsButton = view.findViewById(R.id.settings)
        // This handler and the one below use o and settingsDoneButton, which are assigned further
        // down; that works because the lambdas read these lateinit fields only when clicked, after
        // onViewCreated has finished.
        settingsButton.setOnClickListener {
            // The carousel is left out of the automatic transition, so only the surrounding
            // buttons animate while it switches into configuring mode.
            TransitionManager.beginDelayedTransition(view as ViewGroup, AutoTransition().excludeTarget(userCarousel, true))
            userCarousel.setConfiguring(true)
            o.l()
            settingsDoneButton.v()
        }

        settingsDoneButton = view.findViewById(R.id.settings_done)
        // Mirror of the settings handler: the carousel leaves configuring mode and both button
        // views are toggled back.
        settingsDoneButton.setOnClickListener {
            TransitionManager.beginDelayedTransition(view as ViewGroup, AutoTransition().excludeTarget(userCarousel, true))
            userCarousel.setConfiguring(false)
            o.v()
            settingsDoneButton.k()
        }

        o = view.findViewById(R.id.disabled_settings_buttons)

        legalNotesView = view.findViewById(R.id.exchange_login_legal_notes)
        // The controller gets the continue button's text as it is at this moment, or an empty
        // string when there is no continue button.
        termsController = TermsControllerNew(presenter, legalNotesView, continueButton?.text?.toString() ?: "")

        view.findViewById<View>(R.id.logo)?.s {
            val presenter = presenter
            // Throws while the auth library config has not been initialized
            AuthLibBridge.config
        }
    }
}
