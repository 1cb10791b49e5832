package ru.belmevo.main.managers

import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import java.lang.ref.WeakReference
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.app.presentation.mainscreen.MainActivity
import ru.belmevo.mobileservicescore.appupdate.AppUpdateManagerImpl
import ru.belmevo.services.ScreenTestApp

/**
 * A flexible update that the store offers is started from the home feed; once it is downloaded, the main screen
 * shows a snackbar whose action installs it (the store is Play's own FakeAppUpdateManager).
 * Managers built by hand as AppComponent's provider builds them: it calls AppUpdateManagerFactory.create, no seam.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class InAppUpdateTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private val backend = BackendServer.start().also { app.useBackend(it.baseUrl()) }

    @After
    fun tearDown() = backend.close()

    @Test
    fun downloadedFlexibleUpdateIsInstalledFromTheSnackbar() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val store = FakeAppUpdateManager(app).apply { setUpdateAvailable(2, AppUpdateType.FLEXIBLE) }
        val updates = AppUpdateManagerImpl(app, store, ContextCompat.getMainExecutor(app))
        val downloaded = AppUpdateDownloadedManager(updates)
        // as the splash does when it is attached
        downloaded.activityRef = WeakReference(main)
        updates.controller.registerActivity(main)
        // as the home feed does when it is shown
        updates.controller.checkInAppUpdate(false)
        ScreenTestApp.idleUntil { store.isConfirmationDialogVisible }
        store.userAcceptsUpdate()
        store.downloadStarts()
        assertFalse(store.isInstallSplashScreenVisible)
        store.downloadCompletes()

        val action = { main.window.decorView.findViewById<Button>(com.google.android.material.R.id.snackbar_action) }
        ScreenTestApp.idleUntil { action()?.isShown == true }
        assertEquals(app.getString(R.string.app_update_update), action()!!.text.toString())
        action()!!.performClick()
        assertTrue(store.isInstallSplashScreenVisible)
    }
}
