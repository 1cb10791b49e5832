// Stands in for the VK kit's statistics scheme (com.vk.stat.sak.scheme.SchemeStatSak, not served): the payload
// type the kit's own event items implement, and the registration-funnel screens, events and fields the tree's
// kit code reports (only the values it names).
package com.vk.stat.sak.scheme

object SchemeStatSak {
    enum class ErrorView { INPUT, FULLSCREEN, ALERT }

    /** An event's action: the [payload] item it reports ([a] makes one, R8 name). */
    class TypeAction private constructor(val payload: Payload) {
        interface Payload

        companion object {
            @JvmStatic
            fun a(payload: Payload): TypeAction = TypeAction(payload)
        }
    }

    /** A VK Connect navigation item; no caller makes one. Its event types ([EventType.GO]: a move between screens). */
    class TypeVkConnectNavigationItem : TypeAction.Payload {
        enum class EventType { GO }
    }

    /** A navigation field of an event: the [name] of the place it leads to and its [value]. */
    class NavigationFieldItem(val name: Name, val value: String) {
        enum class Name { VERIFICATION_AWAY }
    }

    /** A session step of the kit's statistics, with the app, user and device it was made for. */
    class TypeSakSessionsEventItem(
        val step: Step,
        val sakVersion: String,
        val packageName: String,
        val appId: Int,
        val isFirstSession: Boolean,
        val userId: Long,
        val deviceId: String,
    ) : TypeAction.Payload {
        enum class Step { COMPLETE_SESSION }
    }

    enum class EventScreen {
        ALERT_AUTH_PHONE, BANNED_ACCOUNT, CONSENT_SCREEN, CONTACTING_SUPPORT, HAVE_ACCOUNT_CREDENTIALS, LK_PASSWORD,
        MULTI_ACC_ADD_ACCOUNT, NOWHERE, NOWHERE_DIALOG, OAUTH_ESIA, OAUTH_OK, ONBOARDING_VERIFICATION,
        PARTIAL_EXPAND_ENTER_PASSWORD, PARTIAL_EXPAND_HAVE_ACCOUNT, PARTIAL_SILENT_EXPAND_PASSWORD, PASSPORT_RESTORE,
        REGISTRATION_EMAIL_PASSWORD, REGISTRATION_EXISTENT_ACCOUNT, REGISTRATION_EXISTENT_ACCOUNT_NO_PASSWORD,
        REGISTRATION_INFO_ABOUT_YOURSELF, REGISTRATION_INFO_ABOUT_YOURSELF_ADD, REGISTRATION_PASSWORD,
        REGISTRATION_PASSWORD_ADD, RESTORE_ACCOUNT, START, START_PROCEED_AS, VERIFICATION_ASK_NUMBER,
        VERIFICATION_BUSY_NUMBER, VERIFICATION_ENTER_NUMBER, ALERT_PHONE_SUCCESS_VERIFICATION,
        ALERT_SUCCESS_UNLINK_PHONE_NUMBER,
    }

    class TypeRegistrationItem(val eventType: EventType) : TypeAction.Payload {
        enum class EventType {
            ACCESS_TOKEN_PROVIDED, ACCOUNT_WAS_ADDED_TO_MULTIACC_WITH_AUTH, ALERT_NO_AVAILABLE_FACTORS, CAPTCHA_REFRESH, FULL_LOGOUT,
            GOOGLE_NEW_NUMBER, LOGIN_TAP, MULTIACC_ADD_ANOTHER_ACCOUNT_TAP, MULTI_ACC_ADD_ACCOUNT,
            MULTI_ACC_ADD_ACCOUNT_TAP, OAUTH_ASK_CONFIRMED, ONE_TAP_EMPTY_BUTTON_CLICK, ONE_TAP_START_BUTTON_CLICK,
            ONE_TAP_USER_BUTTON_CLICK, PASSW_TAP, PROCEED_OTHER_COUNTRY_CODE, REGISTRATION_START, SBER_NEW_NUMBER,
            SCREEN_LOADING_FAILED, SELECT_AUTH_BY_PHONE, SELECT_COUNTRY_DONE, SMART_LOCK_SAVING_CONFIRMED,
            SMART_LOCK_SAVING_DECLINED, SMART_LOCK_USE_AGREED, SMART_LOCK_USE_CANCELED, SWITCH_FROM_ACCOUNT,
            SWITCH_TO_ACCOUNT, TINKOFF_NEW_NUMBER, TOKEN_RELOAD_FROM_AM, YANDEX_NEW_NUMBER,
            FAST_SILENT_TOKEN_PROVIDED_AUTHORIZATION, SILENT_TOKEN_PROVIDED_AUTHORIZATION, SILENT_TOKEN_PROVIDED_REGISTRATION,
            AUTH_BY_UNKNOWN, AUTH_SILENT, AUTH_FAST_SILENT, AUTH_BY_LOGIN, AUTH_BY_OAUTH, REGISTRATION, AUTH_BY_BUTTON,
            AUTH_BY_PHONE, AUTH_BY_EMAIL, AUTH_BY_ECOSYSTEM_PUSH,
            OPEN_ACCOUNT, NO_USER_ACCOUNT_TAP,
        }
    }

    /** One field of a funnel event: its [name], the value before and after a change, and the reported [value]. */
    data class RegistrationFieldItem(
        val name: Name,
        val startValue: String = "",
        val previousValue: String = "",
        val value: String = "",
    ) {
        enum class Name {
            ACCOUNTS_CNT, LOGOUT_REASON, OAUTH_SERVICE, SELECT_COUNTRY_NAME, SOURCE, VERIFICATION_FACTOR_NUMBER,
            VERIFICATION_TYPE,
        }
    }
}
