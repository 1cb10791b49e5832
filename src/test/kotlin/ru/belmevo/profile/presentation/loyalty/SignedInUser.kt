package ru.belmevo.profile.presentation.loyalty

import android.content.Context
import android.app.Application
import app.preferences3.NonSecurePreferencesStorage
import app.preferences3.SecurePreferencesStorage
import app.preferences3.UserIndependentPreferencesStorage
import app.storage4.PreferencesStorages
import app.util.mappers.PhoneMapper
import backend.BackendServer
import backend.profile.ProfileHandler
import kotlinx.coroutines.runBlocking
import ru.belmevo.app.DeviceStart
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.profile.data.ProfileTestNetwork
import ru.belmevo.verification.api.data.model.Operation
import ru.belmevo.verification.data.model.VerificationMode
import ru.belmevo.verification.data.repository.VerificationRepositoryImpl
import verification2.VerifyApi
import verificationmappers.OperationMapper
import verificationmappers.SendSmsMapper

/**
 * Signs the backend's first user (Aida, 7011234567) in by SMS and leaves the session where a finished sign-in
 * leaves it: the tokens the app's AuthInterceptor sends, and the signed-in flag.
 */
fun signIn(app: Application, backend: BackendServer) = runBlocking {
    val network = ProfileTestNetwork(app, backend)
    val verification = VerificationRepositoryImpl(
        network.retrofit.create(VerifyApi::class.java), SendSmsMapper(), OperationMapper(), PhoneMapper
    )
    val sms = verification.startVerification(Phone(7, "701 123 4567", "KZ"), Operation.SEARCH_ACCOUNT, VerificationMode.SMS)
    val token = verification.requestSecret(sms.requestId, ProfileHandler.lastIssuedCode)
    network.tokensRepository.saveAccount(network.authRepository.registerUser(token, null).token)
    DeviceStart.component(app).profilePreferencesProvider.get().regularStorage.edit().putBoolean("profile_is_signed_in", true).apply()
}

/** Leaves the backend's [session] signed in as a finished sign-in leaves it: its token stored for an hour, the signed-in flag. */
fun useSession(app: Context, session: BackendServer.Session) {
    val preferences = PreferencesStorages(SecurePreferencesStorage(app), NonSecurePreferencesStorage(app), UserIndependentPreferencesStorage(app))
    preferences.regularStorage.edit().putBoolean("profile_is_signed_in", true).apply()
    preferences.securedStorage.edit().putString("profile_access_token", session.accessToken)
        .putLong("profile_access_token_expires_at_millis", System.currentTimeMillis() + 3_600_000).apply()
}

/** [useSession] as a device keeps it from an earlier start: stored before the Application is created (lazily). */
fun storeSession(session: BackendServer.Session) {
    ru.belmevo.app.DeviceStart.store("pref_non_secure_file", mapOf("profile_is_signed_in" to true))
    ru.belmevo.app.DeviceStart.store("pref_file", mapOf("profile_access_token" to session.accessToken,
        "profile_access_token_expires_at_millis" to System.currentTimeMillis() + 3_600_000))
}
