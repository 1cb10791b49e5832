/*
 * Forwards registration-funnel analytics to RegistrationFunnelsTracker, clearing
 * RegistrationElementsTracker's tracked elements in one case. Some methods call the tracker
 * directly on the caller's thread. Others go through trackIfTracking, which queues a task with
 * ThreadUtils.execute and runs the work only if the tracker's state has a current value at that
 * moment. Screen events are wrapped in ScreenEventAction and also queued through
 * ThreadUtils.execute, so each send* screen method passes through two queued steps: first the
 * state check, then the action. Field items are built as one-entry lists: a name, two empty
 * strings, then the value as text.
 */
package com.vk.registration.funnels

import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen
import com.vk.stat.sak.scheme.SchemeStatSak.RegistrationFieldItem
import com.vk.stat.sak.scheme.SchemeStatSak.TypeRegistrationItem
import com.vk.superapp.core.utils.ThreadUtils

/**
 * The API for tracking registration funnels.
 */
object RegistrationFunnel {
    /**
     * Records a flow from VERIFICATION_BUSY_NUMBER to NOWHERE_DIALOG with a null third argument,
     * and only if a funnel is current when the queued task runs.
     */
    fun trackBusyNumberNowhereDialog() {
        trackIfTracking {
            RegistrationFunnelsTracker.trackScreenFlow(
                EventScreen.VERIFICATION_BUSY_NUMBER,
                EventScreen.NOWHERE_DIALOG,
                null,
            )
        }
    }

    fun logScreenLoadingFailed(funnel: RegistrationFunnel) {
        // Reset runs first, with null and false, and the failure is recorded right after it; both
        // run on the caller's thread with no check for a current funnel.
        RegistrationFunnelsTracker.reset(null, false)
        RegistrationFunnelsTracker.trackFailure(
            RegistrationFunnelsTracker,
            TypeRegistrationItem.EventType.SCREEN_LOADING_FAILED,
            null,
            null,
        )
    }

    fun logSelectCountryDone(countryId: String) {
        // Builds one item named SELECT_COUNTRY_NAME with countryId in the last slot, so a
        // countryId of "7" yields a one-entry list carrying "7".
        val fieldItems = ArrayList<RegistrationFieldItem>().apply {
            add(
                RegistrationFieldItem(
                    RegistrationFieldItem.Name.SELECT_COUNTRY_NAME,
                    "",
                    "",
                    countryId,
                )
            )
        }
        RegistrationFunnelsTracker.trackEvent(TypeRegistrationItem.EventType.SELECT_COUNTRY_DONE, fieldItems)
    }

    /**
     * This overload and the next pass straight to the tracker on the caller's thread, with no
     * check for a current funnel.
     */
    fun send(eventType: TypeRegistrationItem.EventType) {
        RegistrationFunnelsTracker.trackEvent(eventType)
    }

    fun send(eventType: TypeRegistrationItem.EventType, fieldItems: ArrayList<RegistrationFieldItem>?) {
        RegistrationFunnelsTracker.trackEvent(eventType, fieldItems)
    }

    fun logSmartLockUseAgreed() {
        RegistrationFunnelsTracker.trackEvent(TypeRegistrationItem.EventType.SMART_LOCK_USE_AGREED)
    }

    fun logSmartLockUseCanceled() {
        RegistrationFunnelsTracker.trackEvent(TypeRegistrationItem.EventType.SMART_LOCK_USE_CANCELED)
    }

    fun sendScreenEvent(
        eventScreen: EventScreen,
        fieldItems: ArrayList<RegistrationFieldItem>? = null,
    ) {
        // The first argument is null and the last is false; the action is queued rather than run
        // inline, so it completes after this method returns.
        ThreadUtils.execute(ScreenEventAction(null, eventScreen, fieldItems, false))
    }

    // Runs the block only while a funnel is being tracked
    fun trackIfTracking(block: () -> Unit) {
        // The check happens inside the queued task, so it reads the tracker state when the task
        // runs, not when this method is called.
        ThreadUtils.execute {
            // A null current value means no funnel is active, and the block is dropped without any
            // error.
            if (RegistrationFunnelsTracker.state.current() != null) {
                block()
            }
        }
    }

    fun logOauthAskConfirmed() {
        RegistrationFunnelsTracker.trackEvent(TypeRegistrationItem.EventType.OAUTH_ASK_CONFIRMED)
    }

    fun logPartialSilentExpandPasswordScreen() {
        // The log* screen methods call trackScreen directly inside the check, while the send*
        // methods below go through sendScreenEvent and are queued a second time.
        trackIfTracking {
            RegistrationFunnelsTracker.trackScreen(EventScreen.PARTIAL_SILENT_EXPAND_PASSWORD, null)
        }
    }

    fun logRegistrationEmailPasswordScreen() {
        trackIfTracking {
            RegistrationFunnelsTracker.trackScreen(EventScreen.REGISTRATION_EMAIL_PASSWORD, null)
        }
    }

    fun logLkPasswordScreen() {
        trackIfTracking {
            RegistrationFunnelsTracker.trackScreen(EventScreen.LK_PASSWORD, null)
        }
    }

    fun logProceedOtherCountryCode(countryId: String) {
        val fieldItems = ArrayList<RegistrationFieldItem>().apply {
            add(
                RegistrationFieldItem(
                    RegistrationFieldItem.Name.SELECT_COUNTRY_NAME,
                    "",
                    "",
                    countryId,
                )
            )
        }
        RegistrationFunnelsTracker.trackEvent(TypeRegistrationItem.EventType.PROCEED_OTHER_COUNTRY_CODE, fieldItems)
    }

    fun sendBannedAccount(fieldItems: ArrayList<RegistrationFieldItem>?) {
        // The state is checked in the first queued task, and the ScreenEventAction runs in a
        // second one, so the state can change between the two.
        trackIfTracking {
            sendScreenEvent(EventScreen.BANNED_ACCOUNT, fieldItems)
        }
    }

    fun sendConsentScreen() {
        trackIfTracking {
            sendScreenEvent(EventScreen.CONSENT_SCREEN)
        }
    }

    fun sendContactingSupport() {
        trackIfTracking {
            sendScreenEvent(EventScreen.CONTACTING_SUPPORT)
        }
    }

    fun sendExistentAccount(fieldItems: ArrayList<RegistrationFieldItem>?) {
        trackIfTracking {
            sendScreenEvent(EventScreen.REGISTRATION_EXISTENT_ACCOUNT, fieldItems)
        }
    }

    fun sendExistentAccountNoPassword(fieldItems: ArrayList<RegistrationFieldItem>?) {
        trackIfTracking {
            sendScreenEvent(EventScreen.REGISTRATION_EXISTENT_ACCOUNT_NO_PASSWORD, fieldItems)
        }
    }

    fun sendHaveAccountCredentials() {
        trackIfTracking {
            sendScreenEvent(EventScreen.HAVE_ACCOUNT_CREDENTIALS)
        }
    }

    fun sendPartialSilentExpandPassword() {
        trackIfTracking {
            sendScreenEvent(EventScreen.PARTIAL_SILENT_EXPAND_PASSWORD)
        }
    }

    fun sendPassportRestore(fieldItems: ArrayList<RegistrationFieldItem>?) {
        trackIfTracking {
            sendScreenEvent(EventScreen.PASSPORT_RESTORE, fieldItems)
        }
    }

    fun sendRegistrationPassword(fieldItems: ArrayList<RegistrationFieldItem>?) {
        trackIfTracking {
            sendScreenEvent(EventScreen.REGISTRATION_PASSWORD, fieldItems)
        }
    }

    fun sendRegistrationPasswordAdd(fieldItems: ArrayList<RegistrationFieldItem>?) {
        trackIfTracking {
            sendScreenEvent(EventScreen.REGISTRATION_PASSWORD_ADD, fieldItems)
        }
    }

    fun sendRegistrationInfoAboutYourself(fieldItems: ArrayList<RegistrationFieldItem>?) {
        trackIfTracking {
            sendScreenEvent(EventScreen.REGISTRATION_INFO_ABOUT_YOURSELF, fieldItems)
        }
    }

    fun sendRegistrationInfoAboutYourselfAdd(fieldItems: ArrayList<RegistrationFieldItem>?) {
        trackIfTracking {
            sendScreenEvent(EventScreen.REGISTRATION_INFO_ABOUT_YOURSELF_ADD, fieldItems)
        }
    }

    fun sendRegistrationEmailPassword(fieldItems: ArrayList<RegistrationFieldItem>?) {
        trackIfTracking {
            sendScreenEvent(EventScreen.REGISTRATION_EMAIL_PASSWORD, fieldItems)
        }
    }

    fun sendRestoreAccount(fieldItems: ArrayList<RegistrationFieldItem>?) {
        trackIfTracking {
            sendScreenEvent(EventScreen.RESTORE_ACCOUNT, fieldItems)
        }
    }

    fun sendVerificationBusyNumber() {
        trackIfTracking {
            sendScreenEvent(EventScreen.VERIFICATION_BUSY_NUMBER)
        }
    }

    fun sendVerificationEnterNumber() {
        trackIfTracking {
            sendScreenEvent(EventScreen.VERIFICATION_ENTER_NUMBER)
        }
    }

    fun logConsentScreenFlow() {
        // Passes only the screen; the other two flow arguments are null, unlike the busy-number
        // dialog flow, which names a second screen.
        trackIfTracking {
            RegistrationFunnelsTracker.trackScreenFlow(EventScreen.CONSENT_SCREEN, null, null)
        }
    }

    fun logPartialExpandEnterPasswordFlow() {
        trackIfTracking {
            RegistrationFunnelsTracker.trackScreenFlow(EventScreen.PARTIAL_EXPAND_ENTER_PASSWORD, null, null)
        }
    }

    fun logPartialSilentExpandPasswordFlow() {
        trackIfTracking {
            RegistrationFunnelsTracker.trackScreenFlow(EventScreen.PARTIAL_SILENT_EXPAND_PASSWORD, null, null)
        }
    }

    fun logRegistrationEmailPasswordFlow() {
        trackIfTracking {
            RegistrationFunnelsTracker.trackScreenFlow(EventScreen.REGISTRATION_EMAIL_PASSWORD, null, null)
        }
    }

    fun logLkPasswordFlow() {
        trackIfTracking {
            RegistrationFunnelsTracker.trackScreenFlow(EventScreen.LK_PASSWORD, null, null)
        }
    }

    fun sendAccountsCount(accountsCount: Int) {
        // Both trackers are cleared on the caller's thread before the screen event is queued, so
        // earlier funnel data is gone before START_PROCEED_AS is sent.
        RegistrationFunnelsTracker.clear()
        RegistrationElementsTracker.trackedElements.clear()

        // The count is stored as text, so 3 accounts yields an ACCOUNTS_CNT item whose value is
        // "3".
        val fieldItems = ArrayList<RegistrationFieldItem>().apply {
            add(
                RegistrationFieldItem(
                    RegistrationFieldItem.Name.ACCOUNTS_CNT,
                    "",
                    "",
                    accountsCount.toString(),
                )
            )
        }

        // This call is not wrapped in trackIfTracking, so the event is queued even when no funnel
        // is current.
        sendScreenEvent(EventScreen.START_PROCEED_AS, fieldItems = fieldItems)
    }
}
