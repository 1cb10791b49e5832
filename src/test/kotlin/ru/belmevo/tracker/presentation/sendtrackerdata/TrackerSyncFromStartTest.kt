package ru.belmevo.tracker.presentation.sendtrackerdata

import android.accounts.Account
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import backend.BackendServer
import backend.call
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.zbn as SignInStore
import com.google.android.gms.common.api.Scope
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
import ru.belmevo.app.AppStarter
import ru.belmevo.app.presentation.mainscreen.MainActivity
import ru.belmevo.app.presentation.start.StartActivity
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp

/**
 * J60 from the start: the manifest's Application registers its lifecycle observer with the process; a signed-in user
 * with Google Fit connected opens the app from the launcher and leaves it, which queues the hourly background sync
 * (SendTrackerStatisticWorker; its run: SendTrackerStatisticWorkerTest).
 */
@RunWith(RobolectricTestRunner::class)
class TrackerSyncFromStartTest {

    private val backend = BackendServer.start()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = forgetWorkManager()

    @After
    fun tearDown() {
        SignInStore.zbc(app).zbd()
        backend.close()
        forgetWorkManager()
    }

    @Test
    fun leavingTheAppQueuesTheBackgroundSync() {
        val launch = AppStarter(backend, log = {}).launchIntent()
        val session = backend.newSession(false)
        useSession(app, session)
        val account = GoogleSignInAccount.fromAccountAndScopes(Account("user@example.com", "com.google"),
            Scope("https://www.googleapis.com/auth/fitness.activity.read"), Scope("https://www.googleapis.com/auth/fitness.location.read"))
        SignInStore.zbc(app).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account)
        backend.call("POST", "v1/tracker/connect/", """{"deviceId":"${device.id.DeviceIdProvider2(app).deviceId}"}""")

        // a device creates the declared providers (WorkManager's setup, the process lifecycle) before the app runs;
        // Robolectric on the first use of their authorities
        for (authority in listOf("belmevo-initialization", "androidx-startup"))
            app.contentResolver.acquireContentProviderClient("kz.belmevo.android.app.$authority")!!.close()
        // the launcher hands on to MainActivity and finishes unstarted
        val start = Robolectric.buildActivity(StartActivity::class.java, launch).create()
        start.destroy()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()

        ScreenTestApp.idleUntil { ProcessLifecycleOwner.get().lifecycle.currentState == Lifecycle.State.RESUMED }
        assertEquals(Lifecycle.State.RESUMED, ProcessLifecycleOwner.get().lifecycle.currentState)

        // the user leaves the app: the process is stopped once its last activity is
        main.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val workManager = WorkManager.getInstance(app) as WorkManagerImpl
        val queued = workManager.getWorkInfosForUniqueWork("send_tracker_statistic").get().single()
        val spec = CompletableFuture.supplyAsync { workManager.workDatabase.workSpecDao().getWorkSpec(queued.id.toString())!! }.get()
        assertEquals(SendTrackerStatisticWorker::class.java.name, spec.workerClassName)
        assertEquals(TimeUnit.MINUTES.toMillis(60), spec.intervalDuration)
    }
}
