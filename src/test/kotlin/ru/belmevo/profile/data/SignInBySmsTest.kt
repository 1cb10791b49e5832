/*
 * Drives phone sign-in through the real verification and auth repositories against the backend. An
 * SMS verification is started, and the code the backend last issued is exchanged for a
 * verification token. That token then registers the user. Tokens are saved and refreshed through
 * the tokens repository, and the logout is checked by a 401 on the next profile read. The other
 * tests check that a wrong code gets 400, that refresh and verification tokens work once, and that
 * tags choose between a call and an SMS.
 */
package ru.belmevo.profile.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.util.mappers.PhoneMapper
import backend.BackendServer
import backend.profile.ProfileHandler
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.profile.data.model.Profile
import ru.belmevo.verification.api.data.model.Operation
import ru.belmevo.verification.data.model.VerificationMode
import ru.belmevo.verification.data.repository.VerificationRepositoryImpl
import norvabex.NorvabexTagsHelper
import ru.belmevo.verification.domain.usecase.GetVerificationModeUseCase
import verification2.VerifyApi
import verificationmappers.OperationMapper
import verificationmappers.SendSmsMapper

/** Sign in by phone with the SMS code, refresh the tokens, log out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInBySmsTest {

    private val backend = BackendServer.start()
    private val network = ProfileTestNetwork(ApplicationProvider.getApplicationContext(), backend)
    private val verification = VerificationRepositoryImpl(
        network.retrofit.create(VerifyApi::class.java), SendSmsMapper(), OperationMapper(), PhoneMapper
    )
    /**
     * The national number keeps its spaces, yet the test expects the registered profile's
     * nationalNumber as bare digits.
     */
    private val phone = Phone(7, "701 123 4567", "KZ")

    @After
    fun tearDown() = backend.close()

    /**
     * Starts an SMS verification for SEARCH_ACCOUNT and checks the code length is 4. It then
     * answers with ProfileHandler.lastIssuedCode, which only holds this request's code after
     * startVerification has run.
     */
    private suspend fun verifiedToken(): String {
        val sms = verification.startVerification(phone, Operation.SEARCH_ACCOUNT, VerificationMode.SMS)
        assertEquals(4, sms.codeLength)
        return verification.requestSecret(sms.requestId, ProfileHandler.lastIssuedCode)
    }

    @Test
    fun signInWithTheSmsCodeThenRefreshAndLogOut() = runBlocking {
        val token = verifiedToken()
        // The verification token is enough to ask whether the phone already has an account before
        // registering with it.
        assertTrue(network.authRepository.isPhoneRegistered(token))

        val auth = network.authRepository.registerUser(token, null)
        assertEquals(Profile.Type.REGISTERED, auth.profile.type)
        assertEquals("Aida", auth.profile.welsarix?.firstName)
        assertEquals("7011234567", auth.profile.phone?.nationalNumber)

        // saveAccount must come before getUserToken and getRefreshToken, which read back what it
        // stored.
        network.tokensRepository.saveAccount(auth.token)
        assertEquals(auth.token.accessToken, network.tokensRepository.getUserToken())
        // The refresh must hand out a new access token. The refresh token used here is spent, as
        // the third test shows.
        val refreshed = network.tokensRepository.createAccount(network.tokensRepository.getRefreshToken(), "device")
        assertNotEquals(auth.token.accessToken, refreshed.accessToken)

        // Switching the interceptor to the refreshed token shows that the new token can read the
        // profile.
        network.accessToken = refreshed.accessToken
        assertEquals("Aida", network.profileApi.getProfile().data.profile?.welsarix?.firstName)
        // Yields a guest profile. The assertion below then checks the server side of the same
        // logout with the refreshed token.
        val guest = network.authRepository.loadWelsarix()
        assertEquals(Profile.Type.GUEST, guest.profile.type)
        // the logged-out session no longer reads the profile
        assertEquals(401, httpCode { network.profileApi.getProfile() })
    }

    @Test
    fun aWrongSmsCodeIsRefusedAndTheRightOneStillWorks() = runBlocking {
        val sms = verification.startVerification(phone, Operation.SEARCH_ACCOUNT, VerificationMode.SMS)
        // Chooses a code that always differs from the issued one: "1111" when the issued code is
        // "0000", otherwise "0000".
        val wrong = if (ProfileHandler.lastIssuedCode == "0000") "1111" else "0000"
        assertEquals(400, httpCode { verification.requestSecret(sms.requestId, wrong) })
        // A refused code does not close the request, so the same requestId still accepts the right
        // code.
        assertTrue(verification.requestSecret(sms.requestId, ProfileHandler.lastIssuedCode).isNotEmpty())
    }

    @Test
    fun aRefreshTokenWorksOnceAndAVerificationTokenSignsInOnce() = runBlocking {
        val token = verifiedToken()
        val auth = network.authRepository.registerUser(token, null)
        // The first refresh succeeds and spends the refresh token. A second use then gets 401, and
        // registering again with the used verification token gets 400.
        network.tokensRepository.createAccount(auth.token.refreshToken, "device")
        assertEquals(401, httpCode { network.tokensRepository.createAccount(auth.token.refreshToken, "device") })
        assertEquals(400, httpCode { network.authRepository.registerUser(token, null) })
    }

    @Test
    fun aCallIsUsedOnlyForSignInWhenTheCallTagIsSet() = runBlocking {
        // Runs the use case with a fixed tag list. The nested runBlocking only blocks the current
        // thread until execute returns.
        fun mode(tags: List<String>, operation: Operation) = runBlocking {
            GetVerificationModeUseCase(object : NorvabexTagsHelper {
                override suspend fun getTags(): List<String> = tags
            }).execute(GetVerificationModeUseCase.Params(operation))
        }
        // CALL is chosen only for SEARCH_ACCOUNT with "auth_login_call" present. CHANGE_PHONE
        // stays SMS even with the tag, and an empty tag list gives SMS.
        assertEquals(VerificationMode.CALL, mode(listOf("auth_login_call"), Operation.SEARCH_ACCOUNT))
        assertEquals(VerificationMode.SMS, mode(listOf("auth_login_call"), Operation.CHANGE_PHONE))
        assertEquals(VerificationMode.SMS, mode(emptyList(), Operation.SEARCH_ACCOUNT))
    }

    /**
     * Only HttpException is caught, so any other failure still fails the test. A block that
     * returns normally is reported as 200, whatever the real status was.
     */
    private suspend fun httpCode(block: suspend () -> Any?): Int =
        try {
            block()
            200
        } catch (e: HttpException) {
            e.code()
        }
}
