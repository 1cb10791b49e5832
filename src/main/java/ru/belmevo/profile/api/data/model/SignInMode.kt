/*
 * Enumerates three sign-in flow modes as a plain enum with no behavior of its own.
 */
package ru.belmevo.profile.api.data.model

enum class SignInMode {

    START_FLOW,

    APP_FULL_SIGN_UP_FLOW,

    REGULAR_FLOW
}
