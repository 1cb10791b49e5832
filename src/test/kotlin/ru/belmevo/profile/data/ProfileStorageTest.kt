/*
 * Checks the profile repository against a local backend, from fetch to logout. A session gets a
 * phone in its state, and its access token is set on the shared network. The profile is then
 * fetched, saved, and read back both directly and through the flow. The raw Room row is also
 * inspected. The repository is built from the same network pieces the app joins, with a tags
 * helper that reports no tags. Clearing every table must leave no stored profile.
 */
package ru.belmevo.profile.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import brisabex.ProfileDataMapper
import brisabex.SexMapping
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import norvabex.NorvabexTagsHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import profile.HouseAddressFormatter
import profilemappers.InformationMapper
import ru.belmevo.profile.data.db.DatabaseStorage
import ru.belmevo.profile.data.repository.ProfileRepositoryImpl

/** The signed-in profile is fetched, kept encrypted in the profile Room database, and cleared on logout. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileStorageTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val backend = BackendServer.start()
    private val network = ProfileTestNetwork(context, backend)
    private val storage = DatabaseStorage(context)
    /**
     * The tags helper always returns an empty list, so no tag-dependent step in the repository
     * sees any tags here.
     */
    private val repository = ProfileRepositoryImpl(
        network.profileApi, storage, network.profileMapper, ProfileDataMapper(network.profileMapper),
        network.preferences, SexMapping(),
        object : NorvabexTagsHelper {
            override suspend fun getTags(): List<String> = emptyList()
        },
        HouseAddressFormatter(context), InformationMapper(), network.authDataMapper
    )

    /**
     * Closes the database before stopping the backend, so each test starts with fresh storage and
     * a fresh server.
     */
    @After
    fun tearDown() {
        storage.database.close()
        backend.close()
    }

    @Test
    fun theFetchedProfileIsStoredEncryptedAndClearedOnLogout() = runBlocking {
        val session = backend.newSession(false).apply { state["phone"] = "77011234567" }
        // The token must be on the network before fetchProfile, because the interceptor reads it
        // on every request and sends no Authorization header while it is null.
        network.accessToken = session.accessToken

        val profile = repository.fetchProfile()
        assertEquals("Aida", profile.welsarix?.firstName)
        repository.saveProfile(profile)

        // The profile read back must equal the fetched one, so encrypting and decrypting it
        // round-trips every field the data class compares.
        assertEquals(profile, repository.getProfile())
        assertEquals(profile, repository.getProfileFlow().first())
        // The stored row's data must not contain the expected first name in plain text, which
        // shows the value is encrypted before it is written. The double !! fails the test if no
        // row or no data was stored.
        assertFalse(storage.database.profileDao().getProfile()!!.data!!.contains("Aida"))

        // Wiping the tables acts as the logout here. After it, getProfile returns null rather than
        // an empty profile.
        storage.clearAllTables()
        assertNull(repository.getProfile())
    }
}
