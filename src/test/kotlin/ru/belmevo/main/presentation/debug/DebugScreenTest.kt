/*
 * Exercises the debug menu by hosting debug_graph in ScreenTestApp with the app pointed at a local
 * BackendServer. Each test calls publishLeakCanaryComponents first, because the menu reads its
 * LeakCanary switch from LeakCanaryHolder. The tests cover several things: the stored environment
 * and custom endpoint, a custom endpoint without a scheme being refused, and the trainings screen
 * and back. They also cover the full test push with its three actions, and the web-view dialogs
 * screen opening the payment page in a WebView. Every step polls ScreenTestApp.idleUntil for the
 * next screen or view state before acting.
 */
package ru.belmevo.main.presentation.debug

import android.app.Application
import android.content.Context
import app.leakcanary.LeakCanaryComponents
import app.leakcanary.impl.LeakCanaryPreferencesImpl
import config.LeakCanaryConfig
import leakcanary.LeakCanaryHolder
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import com.google.android.material.textfield.TextInputLayout
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.leakcanary.data.preferences.LeakCanaryPreferenceStorage
import ru.belmevo.main.presentation.debug.webviewdialog.DebugWebViewDialogFragment
import ru.belmevo.main.presentation.pushcommandtest.PushCommandTestFragment
import ru.belmevo.main.presentation.trainingsdebug.TrainingsDebugFragment
import ru.belmevo.services.ScreenTestApp

/** What BelmevoApplication.onCreate publishes first: the LeakCanary switch the debug menu reads and sets. */
fun publishLeakCanaryComponents(application: Application) {
    // Sets the holder's components, with preferences stored through the application. It must run
    // before the graph is hosted so the menu finds them.
    LeakCanaryHolder.components =
        LeakCanaryComponents(LeakCanaryConfig(), LeakCanaryPreferencesImpl(LeakCanaryPreferenceStorage(application)))
}

/**
 * The debug menu (debug_graph, belmevo-app://debug) shows the stored environment, the stored custom endpoint and
 * the app's details; a custom endpoint must look like http…/api/ (the switch itself: ChangeEnvironmentUseCaseTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class DebugScreenTest {

    private val backend = BackendServer.start()

    @After
    fun tearDown() = backend.close()

    @Test
    fun theMenuShowsTheEnvironmentAndRefusesAMalformedCustomEndpoint() {
        val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        app.useBackend(backend.baseUrl())
        publishLeakCanaryComponents(app)
        // commit() writes synchronously, so DEVELOP is stored before the menu reads it, and the
        // dev radio button is expected checked.
        app.getSharedPreferences("pref_environment", Context.MODE_PRIVATE).edit()
            .putString("key_current_environment", "DEVELOP").commit()

        ScreenTestApp.host(R.navigation.debug_graph)
        // A local function re-reads the current screen's view on each call, so it stays correct
        // after the screen changes.
        fun view() = ScreenTestApp.screen()!!.requireView()
        // The menu is treated as loaded once its details list has at least one item.
        ScreenTestApp.idleUntil { (view().findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount ?: 0) > 0 }
        assertTrue(view().findViewById<RadioButton>(R.id.radioButtonDevEndpoint).isChecked)
        // The custom endpoint field shows the base URL that useBackend set.
        assertEquals(backend.baseUrl(), view().findViewById<TextView>(R.id.editTextCustomEndpoint).text.toString())

        view().findViewById<RadioButton>(R.id.radioButtonCustomEndpoint).performClick()
        // This value has no http scheme. Applying it must fail validation and show the error
        // string on the field's TextInputLayout.
        view().findViewById<TextView>(R.id.editTextCustomEndpoint).text = "127.0.0.1/api/"
        view().findViewById<android.view.View>(R.id.buttonApplyEnvironment).performClick()
        ScreenTestApp.idleUntil { view().findViewById<TextInputLayout>(R.id.textInputLayoutCustomEndpoint).error != null }
        assertEquals(app.getString(R.string.debug_custom_endpoint_error),
            view().findViewById<TextInputLayout>(R.id.textInputLayoutCustomEndpoint).error.toString())
    }

    /** The menu's trainings button opens the trainings debug screen (belmevo-app://debug/trainings); its back arrow returns. */
    @Test
    fun theTrainingsButtonOpensTheTrainingsDebugScreen() {
        val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        app.useBackend(backend.baseUrl())
        publishLeakCanaryComponents(app)

        ScreenTestApp.host(R.navigation.debug_graph)
        ScreenTestApp.idleUntil { ScreenTestApp.screen() is DebugFragment }
        ScreenTestApp.screen()!!.requireView().findViewById<android.view.View>(R.id.buttonDebugTrainings).performClick()
        ScreenTestApp.idleUntil { ScreenTestApp.screen() is TrainingsDebugFragment }
        val trainings = ScreenTestApp.screen()!!.requireView()
        assertEquals(app.getString(R.string.debug_trainings_favorites),
            trainings.findViewById<TextView>(R.id.buttonTestFavoriteTrainings).text.toString())

        // The back arrow is found as the first ImageButton among the toolbar's children.
        val toolbar = trainings.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is android.widget.ImageButton }.performClick()
        // Returning means the current screen is DebugFragment again.
        ScreenTestApp.idleUntil { ScreenTestApp.screen() is DebugFragment }
    }

    /**
     * The menu's push command button opens the push command test screen; its full push posts a notification whose
     * three actions carry the copy (with the code to copy), share and remind-later commands.
     */
    @Test
    fun theFullTestPushCarriesItsThreeCommands() {
        val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        app.useBackend(backend.baseUrl())
        publishLeakCanaryComponents(app)

        ScreenTestApp.host(R.navigation.debug_graph)
        ScreenTestApp.idleUntil { ScreenTestApp.screen() is DebugFragment }
        ScreenTestApp.screen()!!.requireView().findViewById<android.view.View>(R.id.buttonTestPushCommand).performClick()
        ScreenTestApp.idleUntil { ScreenTestApp.screen() is PushCommandTestFragment }
        ScreenTestApp.screen()!!.requireView().findViewById<android.view.View>(R.id.buttonTestFullPush).performClick()

        // Robolectric's shadow of the notification manager lists every notification posted so far.
        val notifications = org.robolectric.Shadows.shadowOf(
            app.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager)
        ScreenTestApp.idleUntil { notifications.allNotifications.isNotEmpty() }
        // single() requires exactly one posted notification.
        val push = notifications.allNotifications.single()
        assertEquals("\u041a\u0440\u0443\u0442\u043e\u0439 \u0434\u0436\u0435\u043c\u043f\u0435\u0440",
            push.extras.getString(android.app.Notification.EXTRA_TITLE))
        assertEquals(3, push.actions.size)
        // The first action's PendingIntent keeps its intent in the shadow. Some extra must equal
        // 123456, the code to copy.
        val copy = org.robolectric.Shadows.shadowOf(push.actions[0].actionIntent).savedIntent
        assertTrue(copy.extras!!.keySet().any { copy.extras!!.get(it) == "123456" })
    }

    /**
     * The menu's web-view button opens the web-view dialogs screen (belmevo-app://debug/webview_dialogs); its gift-card
     * payment opens the payment SDK's page (payew_nav_graph), which loads the payment form.
     */
    @Test
    fun theWebViewDialogsOpenThePaymentFormPage() {
        val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        app.useBackend(backend.baseUrl())
        publishLeakCanaryComponents(app)
        // A current WebView package is set before the payment page's WebView is created.
        org.robolectric.shadows.ShadowWebView.setCurrentWebViewPackage(
            android.content.pm.PackageInfo().apply { packageName = "com.android.webview" })

        ScreenTestApp.host(R.navigation.debug_graph)
        ScreenTestApp.idleUntil { ScreenTestApp.screen() is DebugFragment }
        ScreenTestApp.screen()!!.requireView().findViewById<android.view.View>(R.id.buttonWebViewDialogs).performClick()
        ScreenTestApp.idleUntil { ScreenTestApp.screen() is DebugWebViewDialogFragment }
        ScreenTestApp.screen()!!.requireView().findViewById<android.view.View>(R.id.buttonEgc).performClick()
        // The fragment and its view are both awaited, because the WebView is read right after.
        ScreenTestApp.idleUntil { ScreenTestApp.screen() is payew.PayewWebViewFragment && ScreenTestApp.screen()?.view != null }

        // The payment fragment's root view is the WebView itself.
        val page = ScreenTestApp.screen()!!.requireView() as android.webkit.WebView
        // Only the prefix is checked: the payment host's payment path with a paymentIdHash query.
        assertTrue(org.robolectric.Shadows.shadowOf(page).lastLoadedUrl
            .startsWith("https://payments.example/payment?paymentIdHash="))
    }
}
