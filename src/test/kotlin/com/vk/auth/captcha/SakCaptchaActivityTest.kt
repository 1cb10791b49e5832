package com.vk.auth.captcha

import android.content.Intent
import android.content.res.Resources
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import app.backoff.ConditionLock
import backend.BackendServer
import captcha.ui.CaptchaBottomSheet
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.math.max

/**
 * The VK kit's captcha. The kit starts its captcha activity with the captcha's image URL and size and waits
 * (ConditionLock) for the user; the activity shows the captcha sheet over a transparent window (its theme read from
 * the design bridge the app's start sets), the send button waits for a code, and any close of the sheet releases the
 * waiting request and finishes the activity; only the send marks the code as submitted.
 */
@RunWith(RobolectricTestRunner::class)
class SakCaptchaActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val backend = BackendServer.start()

    @After
    fun tearDown() = backend.close()

    private fun openCaptcha(): Pair<SakCaptchaActivity, CaptchaBottomSheet> {
        val intent = Intent(app, SakCaptchaActivity::class.java)
            .putExtra("url", backend.baseUrl() + "captcha.php?sid=7")
            .putExtra("width", 200)
            .putExtra("height", 30)
        val activity = Robolectric.buildActivity(SakCaptchaActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("SAK_CAPTCHA") as CaptchaBottomSheet
        return activity to sheet
    }

    /** A request waiting for the captcha, as the kit's waits on ConditionLock. */
    private fun waitingRequest(): Thread {
        val request = Thread { ConditionLock.await() }
        request.start()
        while (request.state != Thread.State.WAITING) Thread.sleep(5)
        return request
    }

    @Test
    fun aTypedCodeIsSentAndReleasesTheWaitingRequest() {
        val (activity, sheet) = openCaptcha()
        val dialog = sheet.requireDialog()
        val code = dialog.findViewById<EditText>(R.id.captcha_code)
        val send = dialog.findViewById<View>(R.id.captcha_btn)
        // The image is laid out from the captcha's size, no smaller than 130 x 50 dp.
        val density = max(1.0f, Resources.getSystem().displayMetrics.density)
        val shown = (code.parent as ViewGroup).getChildAt(0) as ImageView
        assertEquals((200 * density).toInt(), shown.layoutParams.width)
        assertEquals((50 * density).toInt(), shown.layoutParams.height)
        assertFalse(send.isEnabled)

        code.setText("x7kq")
        assertTrue(send.isEnabled)
        val request = waitingRequest()
        send.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        request.join(30000)
        assertFalse(request.isAlive)
        assertTrue(sheet.codeSubmitted)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun closingTheSheetWithoutACodeReleasesTheRequestUnsubmitted() {
        val (activity, sheet) = openCaptcha()
        val request = waitingRequest()

        sheet.requireDialog().cancel()
        shadowOf(Looper.getMainLooper()).idle()

        request.join(30000)
        assertFalse(request.isAlive)
        assertFalse(sheet.codeSubmitted)
        assertTrue(activity.isFinishing)
    }
}
