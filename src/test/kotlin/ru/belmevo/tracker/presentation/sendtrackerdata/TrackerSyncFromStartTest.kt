package ru.belmevo.tracker.presentation.sendtrackerdata

import android.accounts.Account
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.WorkManager
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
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
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.belmevo.app.AppStarter
import ru.belmevo.app.DeviceStart
import ru.belmevo.app.presentation.mainscreen.MainActivity
import ru.belmevo.app.presentation.start.StartActivity
import ru.belmevo.profile.presentation.loyalty.storeSession
import ru.belmevo.services.ScreenTestApp

/**
 * From the start: the manifest's Application registers its lifecycle observer with the process; a signed-in user
 * with Google Fit connected opens the app from the launcher (whose start sends the statistics so far) and leaves it,
 * which queues the hourly background sync; an hour later WorkManager runs it as SendTrackerStatisticWorker, which
 * posts the steps Google Fit recorded meanwhile to the backend (v1/tracker/statistic/), where they make the day's steps.
 * The Application builds the tracker's API client as it starts, on the endpoint stored then (the debug menu restarts
 * the app for a new one), so the backend's endpoint is stored (AppStarter) before the Application is made (lazily).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TrackerSyncFromStartTest {

    private val backend = BackendServer.start()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        forgetWorkManager()
        // nor with TrueTime's cache (the stand-in's statics, which Robolectric keeps too)
        ag.c_2.d.c.set(false)
    }

    @After
    fun tearDown() {
        SignInStore.zbc(app).zbd()
        backend.close()
        forgetWorkManager()
    }

    @Test
    fun leavingTheAppSyncsTheStepsWalkedMeanwhileAnHourLater() {
        // the app's own settings (the endpoint), as the device keeps them from before the app starts
        // and the user signed in at an earlier start
        val session = backend.newSession(false)
        storeSession(session)
        val launch = AppStarter(backend, log = {}).launchIntent()
        val account = GoogleSignInAccount.fromAccountAndScopes(Account("user@example.com", "com.google"),
            Scope("https://www.googleapis.com/auth/fitness.activity.read"), Scope("https://www.googleapis.com/auth/fitness.location.read"))
        SignInStore.zbc(app).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account)
        backend.call("POST", "v1/tracker/connect/", """{"deviceId":"${device.id.DeviceIdProvider2(app).deviceId}"}""")
        val steps = {
            JsonParser.parseString(backend.call("GET", "v1/tracker/dashboard", token = session.accessToken)).asJsonObject
                .getAsJsonObject("data").getAsJsonObject("dailyStatistic")["steps"].asLong
        }

        // a device creates the declared providers (WorkManager's setup, the process lifecycle) before the app runs;
        // Robolectric on the first use of their authorities
        DeviceStart.createProviders()
        // the launcher hands on to MainActivity and finishes unstarted
        val start = Robolectric.buildActivity(StartActivity::class.java, launch).create()
        start.destroy()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // the app's start sends the statistics so far (none)
        ScreenTestApp.idleUntil { "trackerToday" in session.state }
        assertEquals(Lifecycle.State.RESUMED, ProcessLifecycleOwner.get().lifecycle.currentState)

        // the user leaves the app: the process is stopped once its last activity is, and the hourly sync is queued
        main.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val workManager = WorkManager.getInstance(app) as WorkManagerImpl
        val queued = workManager.getWorkInfosForUniqueWork("send_tracker_statistic").get().single()
        val spec = CompletableFuture.supplyAsync { workManager.workDatabase.workSpecDao().getWorkSpec(queued.id.toString())!! }.get()
        assertEquals(SendTrackerStatisticWorker::class.java.name, spec.workerClassName)
        assertEquals(TimeUnit.MINUTES.toMillis(60), spec.intervalDuration)

        // a minute later the user walks, Google Fit records it; an hour passes (the worker sends at most once an hour,
        // and its use case not twice within 5 s of the wall clock)
        val source = DataSource.Builder().setAppPackageName("com.google.android.gms").setStreamName("walk")
            .setDataType(DataType.TYPE_STEP_COUNT_DELTA).setType(DataSource.TYPE_RAW).build()
        val walkStart = System.currentTimeMillis() + 60_000
        Fitness.getHistoryClient(app, account).insertData(DataSet.builder(source).add(DataPoint.builder(source)
            .setField(Field.FIELD_STEPS, 1234).setTimeInterval(walkStart, walkStart + 600_000, TimeUnit.MILLISECONDS).build()).build())
        Thread.sleep(5_000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(61))

        // WorkManager runs the queued work (Robolectric's process has no name, so its schedulers never pick it up:
        // launched as they do, through WorkManager's own launcher and processor)
        WorkLauncherImpl(workManager.processor, workManager.workTaskExecutor)
            .startWork(StartStopToken(WorkGenerationalId(queued.id.toString(), 0)), null)
        val end = System.nanoTime() + Duration.ofSeconds(30).toNanos()
        while (steps() == 0L && System.nanoTime() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(1234L, steps())
    }
}
