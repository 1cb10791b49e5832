package giftcard

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.di5.ComponentTestApp
import kz.belmevo.android.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.belmevo.app.presentation.mainscreen.MainActivity
import ru.belmevo.app.presentation.start.DeepLinkStartActivity

/**
 * The gift card page's web link from outside the app: the deep-link trampoline normalizes it to belmevo://giftcard,
 * which the gift card handler (last in the handler list) claims, and the running MainActivity opens the card's designer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class GiftCardDeepLinkTest {

    @Test
    fun theGiftCardWebLinkOpensTheCardDesigner() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("locale_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("locale_select_locale_on_start", true).commit()
        val view = Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/giftcard")).setPackage(app.packageName)
        assertEquals(DeepLinkStartActivity::class.java.name, app.packageManager.resolveActivity(view, 0)?.activityInfo?.name)

        // the app is running: the trampoline hands the link to MainActivity's new intent
        val running = Robolectric.buildActivity(MainActivity::class.java).setup()
        Robolectric.buildActivity(DeepLinkStartActivity::class.java, view).setup()
        val main = running.newIntent(shadowOf(app).nextStartedActivity).get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(R.id.createEgcFragment, main.getNavHostFragment().navController.currentDestination?.id)
    }
}
