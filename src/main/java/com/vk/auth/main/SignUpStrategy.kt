/*
 * Drives a multi-screen sign-up flow whose state lives in the shared SignUpDataHolder: the fields
 * the server requires, those already filled, the sid and the pending flag. The ordered screens
 * list sets the sequence: proceedFrom walks forward from a finished screen, and tryOpenScreen asks
 * the router to open a screen that still lacks a required field. When no screen opens, handleField
 * picks the first missing field. With nothing left, performAuth sends the sign-up request and
 * hands it to the delegate. Entry points such as startSignUp or onPhoneVerified must store the sid
 * first, since performAuth reads it with !!.
 */
package com.vk.auth.main

import android.content.Context
import authflow.AuthDelegate
import app.auth.events.PhoneConfirmedInfo
import com.vk.auth.VkAuthHelper
import com.vk.auth.base.BaseAuthPresenter
import com.vk.auth.entername.RequiredNameType
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.screendata.EnterProfileScreenData
import com.vk.auth.screendata.VerificationScreenData
import com.vk.auth.screendata.VkExistingProfileScreenData
import com.vk.superapp.api.dto.auth.VkAuthConfirmResponse
import com.vk.superapp.api.states.VkAuthState
import com.vk.superapp.core.api.models.SignUpField
import com.vk.superapp.core.api.models.SignUpIncompleteFieldsModel
import com.vk.superapp.core.api.models.VkGender
import superapp.SuperappApi

/**
 * Стратегия для входа/регистрации с принятым решением о том какой следующий экран открывать
 * @see startSignUp - начало авторизации. Фактически, передача выбранных полей для регистрации в проект.
 * @see proceedFrom - продолжить регистрацию двигаясь от прошлого экрана
 * @see resetFromPhone - сбросить состояние регистрации, начиная с телефона (включительно)
 */
open class SignUpStrategy(
    val context: Context,
    val dataHolder: SignUpDataHolder,
    val router: SignUpRouter,
    val strategyInfo: StrategyInfo
) {

    /**
     * Screen order here defines the flow order used by proceedFrom, hasPendingScreens and
     * getNextScreens.
     */
    val screens = strategyInfo.screens

    /**
     * Stores the fields and sid for a fresh sign-up and marks it pending; if no listed screen
     * opens, the first required-but-unfilled field is handled, and an empty difference leads
     * straight to performAuth.
     */
    fun startSignUp(
        signUpFields: List<SignUpField>,
        sid: String,
        signUpFieldsModel: SignUpIncompleteFieldsModel?,
        authDelegate: AuthDelegate,
        skipPassword: Boolean
    ) = with(dataHolder) {
        requiredFields = signUpFields
        this.sid = sid
        isPending = true
        incompleteFieldsModel = signUpFieldsModel
        this.skipPassword = skipPassword
        if (!hasPendingScreens()) {
            handleField((requiredFields - filledFields).getOrNull(0), authDelegate)
        }
    }

    /**
     * Records the password, marks PASSWORD filled, then continues with the screen after PASSWORD.
     */
    fun submitPassword(
        password: String,
        authDelegate: BaseAuthPresenter.AuthDelegate
    ) = with(dataHolder) {
        this.password = password
        filledFields.add(SignUpField.PASSWORD)
        proceedFrom(SignUpRouter.DataScreen.PASSWORD, authDelegate)
    }

    fun onPhoneVerified(
        verificationScreenData: VerificationScreenData,
        vkAuthConfirmResponse: VkAuthConfirmResponse,
        authDelegate: BaseAuthPresenter.AuthDelegate
    ): Unit = with(dataHolder) {
        // Clears filled marks for the phone screen and every later screen, so those screens ask
        // again under the new server state; with screens [PHONE, NAME, PASSWORD] the fields of all
        // three are unmarked.
        filledFields.removeAll(
            getNextScreens(
                SignUpRouter.DataScreen.PHONE,
                screens
            ).flatMap { it.fields }
        )
        isPending = false

        phone = (verificationScreenData as? VerificationScreenData.Phone)?.phone
        sid = vkAuthConfirmResponse.sid
        requiredFields = vkAuthConfirmResponse.requiredFields
        isLoginRequired = vkAuthConfirmResponse.isLoginRequired
        phoneConfirmed = verificationScreenData.phoneConfirmed
        trusted = vkAuthConfirmResponse.trusted

        val incompleteModel = vkAuthConfirmResponse.incompleteFieldsModel
        if (incompleteModel != null) {
            incompleteFieldsModel = incompleteModel
            // Only refreshed when a model arrives; a model with nothing but a non-UNDEFINED gender
            // still counts as incomplete.
            hasIncompleteFields = incompleteModel.firstName != null
                    || incompleteModel.lastName != null
                    || incompleteModel.birthday != null
                    || incompleteModel.phone != null
                    || incompleteModel.gender != VkGender.UNDEFINED
        }

        val passwordScreenVisibility = vkAuthConfirmResponse.passwordScreenVisibility
        val profileInfo = vkAuthConfirmResponse.profileInfo
        // The sid screen is forced when there is no profile or the password screen is not to be
        // skipped.
        val forceScreen = profileInfo == null
                || passwordScreenVisibility != VkAuthConfirmResponse.PasswordScreen.SKIP

        // If the router opens a sid screen, that screen owns the flow from here and nothing else
        // runs.
        if (router.tryOpenSidScreen(vkAuthConfirmResponse.sid, forceScreen)) {
            return
        }

        if (phoneConfirmed) {
            val nextStep = vkAuthConfirmResponse.nextStep
            if (nextStep != null) {
                val confirmedInfo = PhoneConfirmedInfo(
                    verificationScreenData,
                    vkAuthConfirmResponse,
                    authDelegate,
                    nextStep
                )
                val bonusesInfo = BonusesInfo(
                    context = context,
                    dataHolder = this,
                    router = router,
                    strategyInfo = strategyInfo
                )
                // A handled result finishes the step itself; otherwise the flow continues after
                // PHONE using the delegate carried by the result.
                bonusesInfo.phoneConfirmedFlow(confirmedInfo).apply {
                    if (isHandled) {
                        handle()
                    } else {
                        strategy.proceedFrom(SignUpRouter.DataScreen.PHONE, this.delegate)
                    }
                }
                return
            }
        }

        if (profileInfo != null) {
            val shouldWaitFor2FA = vkAuthConfirmResponse.hasPassword
            // Auto login needs both permission from the verification data and an existing password
            // on the account.
            val isAutoLogin = verificationScreenData.autoLoginAllowed && shouldWaitFor2FA

            // Either way the delegate receives a sid-based fast login with the verified phone;
            // isAutoLogin is passed as its flag.
            if (isAutoLogin || passwordScreenVisibility == VkAuthConfirmResponse.PasswordScreen.SKIP) {
                authDelegate.proceed(
                    VkAuthHelper.fastLogin(
                        context,
                        VkAuthState.bySid(vkAuthConfirmResponse.sid, verificationScreenData.phone, isAutoLogin),
                        metaInfo
                    )
                )
            } else {
                // The existing-profile screen shows the password step only when visibility is
                // SHOW.
                router.openExistingProfile(
                    VkExistingProfileScreenData(
                        phone = verificationScreenData.phone,
                        profileInfo = profileInfo,
                        showPasswordScreen = passwordScreenVisibility == VkAuthConfirmResponse.PasswordScreen.SHOW,
                        sid = vkAuthConfirmResponse.sid,
                        hasPassword = shouldWaitFor2FA
                    )
                )
            }
        } else {
            // No existing profile: the phone step counts as done and the flow moves to the next
            // screen.
            proceedFrom(SignUpRouter.DataScreen.PHONE, authDelegate)
        }
    }

    /**
     * Opens the profile screen, asking for first and last name when FIRST_LAST_NAME is required,
     * else a full name when NAME is, else no name; the back option follows isPending.
     */
    fun openEnterProfile() = with(dataHolder) {
        router.showEnterProfile(
            EnterProfileScreenData(
                requiredNameType = if (requiredFields.contains(SignUpField.FIRST_LAST_NAME)) RequiredNameType.FIRST_AND_LAST_NAME else if (requiredFields.contains(
                        SignUpField.NAME
                    )
                ) RequiredNameType.FULL_NAME else RequiredNameType.WITHOUT_NAME,
                needGender = requiredFields.contains(SignUpField.GENDER),
                needBirthday = requiredFields.contains(SignUpField.BIRTHDAY),
                hasIncompleteFields = hasIncompleteFields,
                hasPreviousScreen = isPending
            )
        )
    }

    /**
     * Clears collected data for a restart; phoneConfirmed itself is kept, and when it is true
     * every field but PASSWORD becomes required again.
     */
    fun reset() = with(dataHolder) {
        login = null

        phone = null
        code = null

        firstName = null
        avatarBitmap = null
        lastName = null
        patronymic = null
        gender = VkGender.UNDEFINED
        birthday = null

        password = null

        sid = null

        requiredFields = if (phoneConfirmed) SignUpField.all.toMutableList().apply { remove(SignUpField.PASSWORD) } else SignUpField.all
        filledFields.clear()

        isPending = false
        incompleteFieldsModel = null
        isLoginRequired = null

        nonce = null
        trusted = null

        // hasPendingScreens may open a screen itself, e.g. PHONE now opens the phone reset because
        // phone is null and isPending is false; the plain reset runs only when nothing opened.
        if (!hasPendingScreens()) {
            router.navigateResetPhone()
        }
    }

    /**
     * Unmarks fields from the phone screen onward and returns to the phone step, passing the sid
     * only when the holder reports one.
     */
    fun resetFromPhone() = with(dataHolder) {
        filledFields.removeAll(
            getNextScreens(
                SignUpRouter.DataScreen.PHONE,
                screens
            ).flatMap { it.fields }
        )
        isPending = false
        val nonNullSid = if (hasSid) sid else null
        router.navigateResetPhone(nonNullSid)
    }

    /**
     * @return true если экран был открыт и нужно остановиться
     */
    fun hasPendingScreens(): Boolean {
        // find stops at the first screen that opens, so one call opens at most one screen.
        return screens.find {
            tryOpenScreen(it)
        } != null
    }

    fun proceedFrom(
        from: SignUpRouter.DataScreen,
        authDelegate: AuthDelegate
    ) {
        // Example with [PHONE, NAME, PASSWORD] from PHONE: NAME is tried, then PASSWORD; after the
        // last screen, or when from is not listed (index -1), handleField takes over.
        val index = screens.indexOf(from)
        if (index != -1 && index != screens.lastIndex) {
            val nextScreen = screens[index + 1]
            if (!tryOpenScreen(nextScreen)) {
                proceedFrom(nextScreen, authDelegate)
            }
        } else {
            handleField((dataHolder.requiredFields - dataHolder.filledFields).getOrNull(0), authDelegate)
        }
    }

    /**
     * A null field, or one belonging to neither the name nor the password screen, ends the flow
     * with performAuth.
     */
    fun handleField(nextField: SignUpField?, authDelegate: AuthDelegate) {
        when {
            nextField == null -> performAuth(dataHolder, authDelegate)
            SignUpRouter.DataScreen.NAME.fields.contains(nextField) -> openEnterProfile()
            SignUpRouter.DataScreen.PASSWORD.fields.contains(nextField) -> router.openPassword(
                dataHolder.isPending
            )
            else -> performAuth(dataHolder, authDelegate)
        }
    }

    /**
     * @return true если экран был открыт и нужно остановиться
     */
    fun tryOpenScreen(screen: SignUpRouter.DataScreen): Boolean {
        with(dataHolder) {
            // Fields still owed: required minus filled, with every matching element removed.
            val fields = requiredFields - filledFields
            when (screen) {
                SignUpRouter.DataScreen.PHONE -> {
                    // The phone step reopens only outside a pending sign-up and while no phone is
                    // stored.
                    if (!isPending && phone == null) {
                        router.navigateResetPhone()
                        return true
                    }
                }

                SignUpRouter.DataScreen.NAME -> {
                    if (containsScreenField(
                            fields,
                            SignUpRouter.DataScreen.NAME
                        )
                    ) {
                        openEnterProfile()
                        return true
                    }
                }

                SignUpRouter.DataScreen.PASSWORD -> {
                    if (containsScreenField(
                            fields,
                            SignUpRouter.DataScreen.PASSWORD
                        )
                    ) {
                        router.openPassword(isPending)
                        return true
                    }
                }
            }
        }
        return false
    }

    fun performAuth(
        dataHolder: SignUpDataHolder,
        delegate: AuthDelegate
    ) {
        // Throws if no earlier step stored a sid.
        val sid = dataHolder.sid!!
        val login = dataHolder.phone
        val password = dataHolder.password
        val avatarUri = dataHolder.avatarBitmap
        val birthday = dataHolder.birthday?.toString()

        val hasProfileScreen = dataHolder.isPending

        val skipPassword = dataHolder.skipPassword
        // Without a pending profile screen the meta source becomes REGISTRATION before metaInfo is
        // read below, so the request carries it.
        if (!hasProfileScreen) {
            dataHolder.metaInfo = dataHolder.metaInfo.copyWith(source = JalsaVelSource.REGISTRATION)
        }
        val metaInfo = dataHolder.metaInfo
        val sendPhone = dataHolder.phoneConfirmed
        AuthLibBridge.getAuthStatSender()
        val authModel = AuthLibBridge.getAuthModel()
        val authApi = SuperappApi.getAuthApi()
        val lastName = dataHolder.lastName
        val patronymic = dataHolder.patronymic
        val fullName = dataHolder.fullName
        val gender = dataHolder.gender

        authModel.clear()

        delegate.proceed(authApi.signUp(
            sid,
            login,
            password,
            avatarUri,
            lastName,
            patronymic,
            fullName,
            gender,
            birthday,
            dataHolder.code,
            skipPassword,
            sendPhone,
            metaInfo
        ))
    }

    companion object {

        /**
         * @return true если среди полей есть хотя бы одно поле этого экрана
         */
        fun containsScreenField(
            fields: List<SignUpField>,
            screen: SignUpRouter.DataScreen
        ): Boolean = fields.any { screen.fields.contains(it) }

        /**
         * Returns screens from the given one to the end, e.g. NAME in [PHONE, NAME, PASSWORD]
         * gives [NAME, PASSWORD]; from must be listed, since an index of -1 makes subList throw.
         */
        private fun getNextScreens(
            from: SignUpRouter.DataScreen,
            screens: List<SignUpRouter.DataScreen>
        ) = screens.subList(screens.indexOf(from), screens.size)
    }
}
