/*
 * Runs the feedback SDK end to end against the local BackendServer. FeedbackLauncher.initFeedback
 * is given settings whose dedicated API address points at that server. The test waits for
 * IxreNiaManager to load the campaigns, then shows one through CampaignShowTask. It checks the
 * visit and the answers through FeedbackHandler, and the host callbacks through a listener that
 * logs them. The form is a Robolectric dialog: the tests find views in its decor view, click them,
 * and idle the looper until the asynchronous calls to the API land.
 */
package app.feedback

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import app.feedback.ui.CampaignShowTask
import app.feedback.ui.getDeviceId
import backend.BackendServer
import backend.feedback.FeedbackHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import kz.belmevo.android.app.R
import ru.belmevo.services.ScreenTestApp.Companion.idleUntil
import ru.ixrenia.pub.sdk.UXFbOnEventsListener
import ru.ixrenia.pub.sdk.UXFbSettings
import xyz.dramenia.IxreNiaManager

/**
 * The feedback SDK started through its public entry loads the app's campaigns from its API; a campaign
 * started by its event is a visit on the API and news for the host, is not started again when it is a one-time
 * one, shows its form, and the answers given in the form reach the API.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class FeedbackSdkTest {

    /**
     * A new server per test instance, so visits and answers start empty in each test.
     */
    private val backend = BackendServer.start()
    /**
     * The feedback part of the server, queried for the visits and answers it has recorded.
     */
    private val feedback = backend.part(FeedbackHandler::class.java)

    @After
    fun tearDown() = backend.close()

    /** The SDK's own form of a dedicated API address: "IxreNia#" + url, XOR-ed with the key, in Base64. */
    private fun dedicated(url: String): String {
        // Each byte of the text is XOR-ed with the key byte at its index modulo the key's 7 bytes.
        // For example, byte 9 uses key byte 2. The result is Base64-encoded on one line.
        val key = "IxreNia".toByteArray()
        val plain = "IxreNia#$url".toByteArray()
        return Base64.encodeToString(ByteArray(plain.size) { (plain[it].toInt() xor key[it % key.size].toInt()).toByte() }, Base64.NO_WRAP)
    }

    /** The view of the page showing this text (the test fails if none does). */
    private fun View.withText(text: String): View = find(text) ?: throw AssertionError("no view shows \"$text\"")

    /**
     * Searches depth-first and returns the first TextView whose text matches exactly and that is
     * shown. isShown skips views that are hidden or sit under a hidden parent, so text on a page
     * that is not visible is not matched.
     */
    private fun View.find(text: String): View? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    @Test
    fun aCampaignStartedByItsEventIsVisitedOnceShowsItsFormAndItsAnswersReachTheApi() {
        // Callbacks are logged as strings in the order they arrive, so the assertions check both
        // which callbacks fired and in what order.
        val events = mutableListOf<String>()
        val listener = object : UXFbOnEventsListener {
            override fun uxFbOnStartCampaign(campaignId: Int, eventName: String) { events += "start $campaignId $eventName" }
            override fun uxFbOnFinishCampaign(campaignId: Int, eventName: String) { events += "finish $campaignId $eventName" }
            // A termination would show up as "terminate <id>". The final list has no such entry,
            // so the campaign finished rather than being ended early.
            override fun uxFbOnTerminateCampaign(campaignId: Int, eventName: String, answeredPages: Int, totalPages: Int) {
                events += "terminate $campaignId"
            }
            override fun uxFbOnFieldsEvent(campaignId: Int, eventName: String, fields: Map<String, Array<String>>) {}
        }
        // The default settings are changed only in their dedicated API address, which points at
        // the test server.
        val settings = UXFbSettings.Companion.`$$INSTANCE`.default.apply { apiUrlDedicated = dedicated(backend.baseUrl()) }
        FeedbackLauncher.initFeedback(ApplicationProvider.getApplicationContext<Application>(), "shop-feedback", settings, listener)

        val manager = IxreNiaManager.getInstance()
        // Loading runs asynchronously, so the test idles until the map is filled. The server
        // offers one campaign, keyed by its event "order_done".
        idleUntil { manager.loadedCampaigns.isNotEmpty() }
        assertEquals(listOf("order_done"), manager.loadedCampaigns.keys.toList())

        // A running activity is set up before the campaign is shown; the form appears as a dialog
        // after this.
        Robolectric.buildActivity(Activity::class.java).setup()
        val campaign = manager.loadedCampaigns.getValue("order_done")
        // Shows the campaign for its event directly. The start callback fires at once, and the
        // one-time campaign is taken out of loadedCampaigns.
        CampaignShowTask(manager, "order_done", 0, campaign).accept(campaign)
        assertEquals(listOf("start 501 order_done"), events)
        assertFalse("a one-time campaign is not started again", manager.loadedCampaigns.containsKey("order_done"))
        // The visit reaches the server asynchronously. Waiting until the count is 1, then
        // asserting it, confirms that one show records exactly one visit for campaign 501.
        idleUntil { feedback.visits(getDeviceId(), 501) == 1 }
        assertEquals(1, feedback.visits(getDeviceId(), 501))

        // the campaign's form shows its first page: a score of 9 for the required NPS question, a comment, Send;
        // then the last page's Close hands the answers on
        val form = ShadowDialog.getLatestDialog()
        assertTrue(form.isShowing)
        val page = form.window!!.decorView
        val nps = page.requireViewById<SeekBar>(R.id.uxFormNpsWidgetSeekBar)
        // Setting progress in code does not call the listener as a user drag would, so the touch
        // start, change and stop callbacks are called by hand with fromUser = true. Progress 90
        // arrives as a score of 9 in the answer, as asserted below.
        shadowOf(nps).onSeekBarChangeListener.apply {
            onStartTrackingTouch(nps)
            nps.progress = 90
            onProgressChanged(nps, 90, true)
            onStopTrackingTouch(nps)
        }
        page.requireViewById<EditText>(R.id.uxFormCommentEditText).setText("Faster delivery")
        page.withText("Send").performClick()
        // Only checks that the thank-you page is shown; withText throws if it is not.
        page.withText("Thank you!")
        page.withText("Close").performClick()
        // The answers are sent after Close, so the test idles until the server has them.
        idleUntil { feedback.answers().isNotEmpty() }
        assertFalse(form.isShowing)
        val answer = feedback.answers().single()
        assertEquals(getDeviceId(), answer["uid"].asString)
        // Maps each field of the first page by its fieldId, which lets "nps" and "comment" be read
        // regardless of field order.
        val fields = answer["pages"].asJsonArray[0].asJsonObject["fields"].asJsonArray.associate {
            it.asJsonObject["fieldId"].asString to it.asJsonObject["value"]
        }
        assertEquals(9, fields.getValue("nps").asInt)
        assertEquals("Faster delivery", fields.getValue("comment").asString)
        // Start, then finish, with no termination in between, and the manager holds no current
        // campaign afterwards.
        assertEquals(listOf("start 501 order_done", "finish 501 order_done"), events)
        assertNull(manager.currentCampaign)
    }

    /** A screenshot field's screenshot steps the form aside; cancelling the screenshot brings the form back. */
    @Test
    fun aCancelledScreenshotBringsTheFormBack() {
        // No listener here; only the form's views are checked.
        val settings = UXFbSettings.Companion.`$$INSTANCE`.default.apply { apiUrlDedicated = dedicated(backend.baseUrl()) }
        FeedbackLauncher.initFeedback(ApplicationProvider.getApplicationContext<Application>(), "shop-feedback", settings, null)
        val manager = IxreNiaManager.getInstance()
        idleUntil { manager.loadedCampaigns.isNotEmpty() }
        Robolectric.buildActivity(Activity::class.java).setup()
        val campaign = manager.loadedCampaigns.getValue("order_done")
        CampaignShowTask(manager, "order_done", 0, campaign).accept(campaign)

        val form = ShadowDialog.getLatestDialog()
        val page = form.window!!.decorView
        // Taking a screenshot opens a second dialog and sets the form page to GONE.
        page.requireViewById<View>(R.id.uxFormScreenshotTakeButton).performClick()
        val screenshot = ShadowDialog.getLatestDialog()
        assertTrue(screenshot !== form && screenshot.isShowing)
        assertEquals(View.GONE, page.visibility)
        screenshot.window!!.decorView.requireViewById<View>(R.id.uxFormTakeScreenshotCancelButton).performClick()
        // Restoring the form is posted to the main looper, so the looper is run before the
        // visibility checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screenshot.isShowing)
        assertEquals(View.VISIBLE, page.visibility)
    }
}
