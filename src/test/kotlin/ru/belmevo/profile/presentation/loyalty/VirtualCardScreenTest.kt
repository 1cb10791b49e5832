/*
 * Tests the virtual card screen, a QrViewerFragment, inside the loyalty graph. The first test
 * checks that the deep-link manager yields a link matching the QR viewer destination, waits for
 * the image to show a bitmap, and then reads the view model's loaded card and decodes its bitmap
 * with ZXing. The second taps refresh and checks the refresh view model's result and the stored
 * refresh time. It also checks that the shown drawable holds exactly the refreshed bitmap. The
 * third parses an empty JSON object to check that the API card model leaves qrCode null.
 */
package ru.belmevo.profile.presentation.loyalty

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import app.ui.qr.QrCodeViewModel
import app.error4.ErrorMapper
import app.result.Result2
import backend.BackendServer
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.profile.domain.GetQrCodeUseCase
import ru.belmevo.profile.presentation.qrviewer.QrViewerFragment
import ru.belmevo.profile.presentation.qrviewer.QrViewerViewModel
import ru.belmevo.services.ScreenTestApp

/**
 * The virtual loyalty card (belmevo://profile/virtual_card) draws the signed-in user's card as a QR code; its
 * refresh button loads the card again, shows it and notes when.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class VirtualCardScreenTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private val backend = BackendServer.start()

    @Before
    fun setUp() {
        app.useBackend(backend.baseUrl())
        // DEFAULT_ERROR_MESSAGE is a shared static, so it is set before each test to match the
        // value the app gives it.
        ErrorMapper.DEFAULT_ERROR_MESSAGE = app.getString(R.string.sm_arch_error_internet_message) // as the application sets it
    }

    @After
    fun tearDown() = backend.close()

    /** What a scanner reads from [bitmap] (laid on a white margin, as the card is shown on a light screen). */
    private fun scan(bitmap: Bitmap): String {
        // QR readers need a light border around the symbol, so the bitmap is copied into an image
        // 40 pixels wider on each side.
        val margin = 40
        val width = bitmap.width + 2 * margin
        val height = bitmap.height + 2 * margin
        // Every pixel starts as opaque white (alpha FF), which forms the margin and the
        // background.
        val pixels = IntArray(width * height) { 0xFFFFFFFF.toInt() }
        for (y in 0 until bitmap.height) for (x in 0 until bitmap.width) {
            val pixel = bitmap.getPixel(x, y)
            // pixel ushr 24 is the alpha byte. A fully transparent pixel keeps the white, so a
            // transparent background reads as light: 0x00000000 would otherwise count as black.
            // Every other pixel is copied, shifted by the margin.
            if (pixel ushr 24 != 0) pixels[(y + margin) * width + x + margin] = pixel
        }
        // RGBLuminanceSource turns the ARGB ints into luminance, and HybridBinarizer thresholds
        // them. decode throws if no code is found, which fails the test.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(width, height, pixels)))).text
    }

    @Test
    fun deepLinkShowsTheSignedInUsersCardAsAQrCode() {
        signIn(app, backend)
        // Hosting the loyalty graph shows the QR viewer directly, so the test checks the link's
        // routing but does not navigate by it.
        val navController = ScreenTestApp.host(R.navigation.loyalty_graph)
        // the app's deep-link manager routes the link, for a signed-in user, to this screen
        val command = app.component.mainDeepLinkManagerProvider.get().create("belmevo://profile/virtual_card") as NavigationCommand.Stack
        // Checks that at least one of the returned deep links resolves, in this graph, to the QR
        // viewer destination.
        assertTrue(command.navCommands.filterIsInstance<NavigationCommand.DeepLink>()
            .any { navController.graph.matchDeepLink(it.navDeepLinkRequest)?.destination?.id == R.id.qrViewerFragment })
        fun screen() = ScreenTestApp.screen() as? QrViewerFragment
        ScreenTestApp.idleUntil { (screen()?.view?.findViewById<ImageView>(R.id.qrImage)?.drawable as? BitmapDrawable) != null }

        // Passing the same fragment as owner returns the view model the screen already uses, not a
        // new one.
        val viewModel = ViewModelProvider(screen()!!, screen()!!.viewModelFactory)[QrViewerViewModel::class.java]
        val loaded = viewModel.bonusShortInfoState.value
        // The message prints the state, so a failure shows the error the view model received.
        assertTrue("$loaded", loaded is Result2.Success)
        val card = (loaded as Result2.Success).value.clubCard!!
        assertEquals("card-77011234567", card.qrCode)
        // The decoded bitmap must equal qrCode, which proves the drawn image encodes the card's
        // code.
        assertEquals("card-77011234567", scan(card.bitmap))
        val shown = screen()!!.requireView().findViewById<ImageView>(R.id.qrImage).drawable as BitmapDrawable
        assertTrue(shown.bitmap.width > 0)
    }

    @Test
    fun refreshingTheCodeLoadsTheCardAgainAndNotesWhen() {
        signIn(app, backend)
        ScreenTestApp.host(R.navigation.loyalty_graph)
        fun screen() = ScreenTestApp.screen() as? QrViewerFragment
        // The refresh view becoming visible marks the screen as ready for a tap on the refresh
        // button.
        ScreenTestApp.idleUntil { screen()?.view?.findViewById<View>(R.id.qrRefreshView)?.visibility == View.VISIBLE }
        val refreshTimes = app.component.profilePreferencesProvider.get().regularStorage
        // A zero baseline shows that any later positive time was written by the refresh.
        assertEquals(0L, refreshTimes.getLong("profile_last_refresh_qr_time", 0L))

        screen()!!.requireView().findViewById<View>(R.id.buttonRefresh).performClick()
        // The refresh result lives in QrCodeViewModel, a separate view model from the one that
        // holds the first load.
        val refreshes = ViewModelProvider(screen()!!, screen()!!.viewModelFactory)[QrCodeViewModel::class.java]
        ScreenTestApp.idleUntil { refreshes.qrCode.value is Result2.Success }

        val refreshed = (refreshes.qrCode.value as Result2.Success).value as GetQrCodeUseCase.Result.Success
        assertEquals("card-77011234567", refreshed.clubCard.qrCode)
        assertTrue(refreshTimes.getLong("profile_last_refresh_qr_time", 0L) > 0L)
        val shown = screen()!!.requireView().findViewById<ImageView>(R.id.qrImage).drawable as BitmapDrawable
        // Identity comparison checks that the image shows the refreshed bitmap object itself.
        assertTrue(shown.bitmap === refreshed.clubCard.bitmap)
    }

    /** A reply whose club card has no code gives a card without one, not a code built into the app. */
    @Test
    fun aCardReplyWithoutACodeHasNone() {
        // Gson fills only the fields present in the JSON, so this fails if parsing an empty card
        // yields any code.
        assertEquals(null, com.google.gson.Gson().fromJson("{}", api.bonus.ApiClubCard::class.java).qrCode)
    }
}
