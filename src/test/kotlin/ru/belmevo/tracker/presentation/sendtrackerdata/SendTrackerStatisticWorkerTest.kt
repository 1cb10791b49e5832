package ru.belmevo.tracker.presentation.sendtrackerdata

import android.accounts.Account
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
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
import kotlinx.coroutines.runBlocking
import androidx.work.impl.WorkManagerImpl
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowApplication

/**
 * J60: when the app goes to the background, WorkManager runs SendTrackerStatisticWorker through the app's worker
 * factory; for a signed-in user with a connected tracker it reads the steps Google Fit recorded and posts them to the
 * backend (v1/tracker/statistic/), where they make the day's steps.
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

    /** A process starts without WorkManager; Robolectric keeps the library's instance from test to test. */
    private fun forgetWorkManager() {
        for (name in listOf("sDefaultInstance", "sDelegatedInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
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
        runBlocking { app.component.trackerRepositoryProvider.get().setTrackingActive(true) }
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

        // WorkManager runs work only in the app's own process, known by its name: Robolectric's process has none
        ShadowApplication.setProcessName(app.applicationInfo.processName)
        // the app's startup initializer sets WorkManager up with the app's workers; then the app goes to the background
        app.contentResolver.acquireContentProviderClient("kz.belmevo.android.app.belmevo-initialization")!!.close()
        app.component.applicationLifecycleObserverProvider.get().trackerApplicationLifecycleObserver.onStopApp()

        val steps = {
            JsonParser.parseString(get("v1/tracker/dashboard", session.accessToken)).asJsonObject
                .getAsJsonObject("data").getAsJsonObject("dailyStatistic")["steps"].asLong
        }
        val end = System.nanoTime() + Duration.ofSeconds(30).toNanos()
        while (steps() == 0L && System.nanoTime() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(1234L, steps())
    }

    private fun post(path: String, body: String) {
        val connection = java.net.URL(backend.baseUrl() + path).openConnection() as java.net.HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
        connection.inputStream.use { it.readBytes() }
    }

    private fun get(path: String, token: String): String {
        val connection = java.net.URL(backend.baseUrl() + path).openConnection()
        connection.setRequestProperty("Authorization", "Bearer $token")
        return connection.getInputStream().use { it.readBytes().decodeToString() }
    }
}
