package ru.belmevo.profile.domain

import android.content.Context
import usecase.EmptyParams
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.profile.R

class GetUserContactsUseCase(
    private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
    private val phoneHelper: PhoneHelper,
) : UseCaseUnary<EmptyParams, UserContacts>() {

    override suspend fun execute(params: EmptyParams): UserContacts = withContext(dispatcherProvider.mainImmediate) {
        // URL fields are the unformatted number prefixed with "tel:", so they open as dial links.
        // The pretty-format fields carry no prefix.
        UserContacts(
            globalPhoneNumber = phoneHelper.globalPhone,
            globalPhoneNumberUrl = "tel:" + phoneHelper.globalPhone,
            globalPhoneNumberUrlPrettyFormat = phoneHelper.globalPhoneFormatted,
            phoneNumber = phoneHelper.phone,
            phoneNumberUrl = "tel:" + phoneHelper.phone,
            phoneNumberPrettyFormat = phoneHelper.phoneFormatted,
            email = context.getString(R.string.profile_item_contact_us_description_email),
            legalPrivacy = context.getString(R.string.profile_item_rules_privacy_url),
            legalRules = context.getString(R.string.profile_item_rules_url),
        )
    }

    /**
     * Getters read the resource on every access instead of caching, so each value follows the held
     * Context's current resources.
     */
    class PhoneHelper(private val context: Context) {

        val globalPhone: String
            get() = context.getString(R.string.sport_profile_phone_number)
        val globalPhoneFormatted: String
            get() = context.getString(R.string.sport_profile_phone_number_formatted_global)
        val phone: String
            get() = context.getString(R.string.sport_profile_phone_number)
        val phoneFormatted: String
            get() = context.getString(R.string.sport_profile_phone_number_formatted)
    }
}
