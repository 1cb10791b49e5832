/*
 * Reads the device's user contacts on the IO dispatcher, handing the work to a helper that
 * receives this use case. PhoneHelper exposes the app's phone number strings from resources, plain
 * and formatted.
 */
package ru.belmevo.profile.domain

import android.content.Context
import usecase.EmptyParams
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import kz.belmevo.android.app.R
import app.profile.model.UserContact

class GetUserContactsUseCase(
    val context: Context,
    private val dispatcherProvider: DispatcherProvider,
    val phoneHelper: PhoneHelper,
) : UseCaseUnary<EmptyParams, List<UserContact>>() {

    /** The device's named contacts with a Russian-format phone (read off the main thread). */
    override suspend fun execute(params: EmptyParams): List<UserContact> = withContext(dispatcherProvider.io) {
        // The helper gets this instance, whose public context and phoneHelper it can reach; it
        // runs inside the IO context, so it does not block the caller's thread.
        GetUserContactsUseCaseExecute2(this@GetUserContactsUseCase).invokeSuspend()
    }

    /**
     * globalPhone and phone read the same string resource; only the two formatted variants come
     * from different resources.
     */
    class PhoneHelper(val context: Context) {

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
