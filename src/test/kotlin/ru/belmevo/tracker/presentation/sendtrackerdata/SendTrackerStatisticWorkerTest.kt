package ru.belmevo.tracker.presentation.sendtrackerdata

import android.accounts.Account
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.call
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.zbn as SignInStore
import com.google.android.gms.common.api.Scope
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.gson.JsonParser
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A process starts without WorkManager; Robolectric keeps the library's instance from test to test. */
internal fun forgetWorkManager() {
    for (name in listOf("sDefaultInstance", "sDelegatedInstance")) {
        WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
    }
}

/**
 * When the app goes to the background, the tracker's lifecycle observer queues the periodic statistics sync;
 * WorkManager (set up by the app's startup initializer with the app's worker factory) runs it as
 * SendTrackerStatisticWorker, which for a signed-in user with a connected tracker reads the steps Google Fit recorded
 * and posts them to the backend (v1/tracker/statistic/), where they make the day's steps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class SendTrackerStatisticWorkerTest {

    private val backend = BackendServer.start()
    private val app get() = ApplicationProvider.getApplicationContext<ComponentTestApp>()

    @Before
    fun setUp() = forgetWorkManager()

    @After
    fun tearDown() {
        SignInStore.zbc(app).zbd()
        backend.close()
        forgetWorkManager()
    }

    @Test
    fun theBackgroundSyncSendsTheRecordedStepsToTheBackend() {
        app.useBackend(backend.baseUrl())
        val session = backend.newSession(false)
        app.component.profilePreferencesProvider.get().apply {
            regularStorage.edit().putBoolean("profile_is_signed_in", true).apply()
            securedStorage.edit().putString("profile_access_token", session.accessToken)
                .putLong("profile_access_token_expires_at_millis", System.currentTimeMillis() + 3_600_000).apply()
        }
        val account = GoogleSignInAccount.fromAccountAndScopes(Account("user@example.com", "com.google"),
            Scope("https://www.googleapis.com/auth/fitness.activity.read"), Scope("https://www.googleapis.com/auth/fitness.location.read"))
        SignInStore.zbc(app).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account)
        post("v1/tracker/connect/", """{"deviceId":"${device.id.DeviceIdProvider2(app).deviceId}"}""")
        // Google Fit recorded a walk two hours ago
        val source = DataSource.Builder().setAppPackageName("com.google.android.gms").setStreamName("walk")
            .setDataType(DataType.TYPE_STEP_COUNT_DELTA).setType(DataSource.TYPE_RAW).build()
        val walkStart = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(2)
        Fitness.getHistoryClient(app, account).insertData(DataSet.builder(source).add(DataPoint.builder(source)
            .setField(Field.FIELD_STEPS, 1234).setTimeInterval(walkStart, walkStart + 600_000, TimeUnit.MILLISECONDS).build()).build())

        // the app's startup initializer sets WorkManager up with the app's workers; then the app goes to the background
        app.contentResolver.acquireContentProviderClient("kz.belmevo.android.app.belmevo-initialization")!!.close()
        app.component.applicationLifecycleObserverProvider.get().trackerApplicationLifecycleObserver.onStopApp()

        // Robolectric's process has no name, so WorkManager's schedulers never pick the work up: launch the queued
        // work as they do, through WorkManager's own launcher and processor
        val workManager = WorkManager.getInstance(app) as WorkManagerImpl
        val queued = workManager.getWorkInfosForUniqueWork("send_tracker_statistic").get().single()
        WorkLauncherImpl(workManager.processor, workManager.workTaskExecutor)
            .startWork(StartStopToken(WorkGenerationalId(queued.id.toString(), 0)), null)

        val steps = {
            JsonParser.parseString(get("v1/tracker/dashboard", session.accessToken)).asJsonObject
                .getAsJsonObject("data").getAsJsonObject("dailyStatistic")["steps"].asLong
        }
        val end = System.nanoTime() + Duration.ofSeconds(30).toNanos()
        while (steps() == 0L && System.nanoTime() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(1234L, steps())
    }

    private fun post(path: String, body: String) {
        backend.call("POST", path, body)
    }

    private fun get(path: String, token: String): String {
        val connection = java.net.URL(backend.baseUrl() + path).openConnection()
        connection.setRequestProperty("Authorization", "Bearer $token")
        return connection.getInputStream().use { it.readBytes().decodeToString() }
    }
}
