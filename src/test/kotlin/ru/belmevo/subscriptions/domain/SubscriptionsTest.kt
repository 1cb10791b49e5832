/*
 * Builds the subscription stack by hand, with no DI component. A Retrofit SubscriptionsApi talks
 * to the BackendServer, an in-memory Room database supplies the DAO, and a
 * SubscriptionRepositoryImpl sits over both. The use cases under test are wired from getAndCache
 * and getCached, which both wrap that one repository, and the tests read the list back through
 * getCached after each step. The third test touches neither server nor database; it calls
 * ProcessSubscriptionStatusUseCase.resolveStatus directly.
 */
package ru.belmevo.subscriptions.domain

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import android.app.NotificationManager
import android.content.Context
import app.media.metadata.InstanceHolder
import app.notifications.NotificationPermissionManager
import app.preferences3.UserIndependentPreferencesStorage
import app.profile2.ProfileCheckUseCase
import app.subscriptions.di.NotificationEnabledStateUseCase
import org.robolectric.Shadows.shadowOf
import preferences.PreferenceHolder
import app.profile.subscriptions.SubscriptionsApi
import app.subscriptions.di.GetSubscriptionsUseCase
import app.subscriptions2.SubscriptionController.SubscriptionResult
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.belmevo.subscriptions.api.data.model.Subscription
import ru.belmevo.subscriptions.data.db.SubscriptionsDatabase
import ru.belmevo.subscriptions.data.repository.SubscriptionRepositoryImpl
import subscriptions.mapping.SubscriptionEnumMappers

/** The profile's subscriptions are loaded, cached and changed on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubscriptionsTest {

    private val backend = BackendServer.start()
    private val api = Retrofit.Builder().baseUrl(backend.baseUrl())
        .addConverterFactory(GsonConverterFactory.create()).build()
        .create(SubscriptionsApi::class.java)
    /**
     * allowMainThreadQueries lets the DAO run on the test's own thread, which Robolectric treats
     * as the main thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(), SubscriptionsDatabase::class.java
    ).allowMainThreadQueries().build()
    /**
     * One repository instance is shared by every use case, so they all see the same database.
     */
    private val repository = SubscriptionRepositoryImpl(api, SubscriptionEnumMappers(), database.subscriptionDao())
    private val getAndCache = GetAndCacheSubscriptionsDataUseCase(repository)
    private val getCached = GetSubscriptionsUseCase(repository)

    @After
    fun tearDown() {
        // The in-memory database is closed first, then the server.
        database.close()
        backend.close()
    }

    @Test
    fun enablingASubscriptionSubscribesItsWholeGroupAndRefreshesTheCache() = runBlocking {
        val data = getAndCache.execute(InstanceHolder)
        // The server starts with two groups holding three subscriptions in all, the email one
        // unsubscribed.
        assertEquals(listOf("Sales and promotions", "Order status"), data.groups.map { it.groupTitle })
        assertEquals(3, getCached.execute(InstanceHolder).size)
        val email = getCached.execute(InstanceHolder).single { it.communicationChannel == "email" }
        assertEquals(Subscription.Status.UNSUBSCRIBED, email.status)

        // The use case is given getCached, a ChangeSubscriptionsUseCase over the repository and
        // getAndCache, and is asked to enable only the email subscription.
        EnableSubscriptionUseCase(getCached, ChangeSubscriptionsUseCase(repository, getAndCache), getAndCache)
            .execute(EnableSubscriptionUseCase.Params(email))

        val cached = getCached.execute(InstanceHolder)
        assertEquals(3, cached.size)
        // The count stays at 3 after the change, and every entry of the email's group is now
        // SUBSCRIBED, not only the email one.
        assertTrue(cached.filter { it.groupTitle == "Sales and promotions" }.all { it.status == Subscription.Status.SUBSCRIBED })
        // the reload comes from the backend, which kept the change
        val reloaded = getAndCache.execute(InstanceHolder).groups.flatMap { it.subscriptions }
        // A fresh fetch from the server shows email as SUBSCRIBED.
        assertEquals(Subscription.Status.SUBSCRIBED, reloaded.single { it.communicationChannel == "email" }.status)
    }

    @Test
    fun pushSubscriptionIsActiveOnlyWithNotificationsEnabled() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // This check throws through error() if it is ever called, so the test fails if the push
        // path asks about the email.
        val emailNotAsked = object : ProfileCheckUseCase {
            override suspend fun execute(param: InstanceHolder): Boolean = error("the push channel needs no email")
        }
        // The push check combines the subscription status with the system's notification setting,
        // read through NotificationPermissionManager.
        val isPushActive = IsPushSubscriptionActiveUseCaseImpl(
            GetSubscriptionStatusUseCaseImpl(getAndCache, ProcessSubscriptionStatusUseCase(), getCached, emailNotAsked),
            NotificationEnabledStateUseCase(
                NotificationPermissionManager(context, PreferenceHolder(UserIndependentPreferencesStorage(context)))
            ),
        )
        // At this point the system's notification setting has not yet been turned off.
        assertTrue(isPushActive.execute(InstanceHolder))

        // The system notification switch is the only thing that changes between the two calls, so
        // the false result follows from it.
        shadowOf(context.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        assertFalse(isPushActive.execute(InstanceHolder))
    }

    @Test
    fun statusOfAChannelFollowsItsSubscriptionsAndTheEmailConfirmation() {
        // Builds a PHONE subscription whose id and group are fixed; only the channel and the
        // status vary.
        fun subscription(channel: String, status: Subscription.Status) = Subscription(
            Subscription.IdentType.PHONE, "id", channel, status, "group"
        )
        // Resolves the status for the "email" channel from the given items and the confirmation
        // flag.
        fun resolve(confirmed: Boolean, vararg items: Subscription) = ProcessSubscriptionStatusUseCase.resolveStatus(
            ProcessSubscriptionStatusUseCase.Params(items.toList(), "email", confirmed)
        )
        val subscribed = subscription("email", Subscription.Status.SUBSCRIBED)
        val unsubscribed = subscription("email", Subscription.Status.UNSUBSCRIBED)

        // With one unsubscribed and one subscribed email entry, the result is Subscribed and
        // carries the subscribed entry.
        assertEquals(SubscriptionResult.Subscribed(subscribed), resolve(true, unsubscribed, subscribed))
        assertEquals(SubscriptionResult.Unsubscribed(unsubscribed), resolve(true, unsubscribed))
        // an unconfirmed email never counts as subscribed
        assertEquals(SubscriptionResult.Dismissed, resolve(false, unsubscribed))
        // A subscribed email that is not confirmed gives Idle.
        assertEquals(SubscriptionResult.Idle, resolve(false, subscribed))
        // other channels and unknown statuses leave the status open
        assertEquals(SubscriptionResult.Idle, resolve(true, subscription("sms", Subscription.Status.SUBSCRIBED)))
        // An sms-only list or an UNKNOWN email status both give Idle.
        assertEquals(SubscriptionResult.Idle, resolve(true, subscription("email", Subscription.Status.UNKNOWN)))
    }
}
