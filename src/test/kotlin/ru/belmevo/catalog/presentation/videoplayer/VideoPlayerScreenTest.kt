package ru.belmevo.catalog.presentation.videoplayer

import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import com.google.android.exoplayer2.ui.PlayerView
import kz.belmevo.android.app.R
import androidx.core.os.bundleOf
import o40.ProductBarcodeArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.catalog.presentation.mediaviewer.MediaViewerFragment
import ru.belmevo.catalog.presentation.product.ProductFragment
import ru.belmevo.catalog.presentation.product.views.ProductVideoView
import ru.belmevo.services.ScreenTestApp

/** The product card's gallery holds the product's video (after its photos); tapping it opens the media viewer on
 *  that video, whose full-screen button opens the player screen (media_viewer_graph's video_player_graph), which
 *  prepares the video's URL in its player and plays when ready. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class VideoPlayerScreenTest {

    private val backend = BackendServer.start()

    @Before
    fun setUp() = ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    @Test
    fun theCardsGalleryVideoOpensThePlayerOnItsUrl() {
        val navController = ScreenTestApp.host(R.navigation.product_graph, ProductBarcodeArgs("4600000010012").toBundle())
        navController.navigate(R.id.productFragment, bundleOf("productId" to "1001"))
        // Product 1001 has 3 photos and the video /media/1001.mp4: the gallery's 4th page (index 3).
        val pager = { (ScreenTestApp.screen() as? ProductFragment)?.binding?.content?.headerImageView?.binding?.viewPager }
        ScreenTestApp.idleUntil { (pager()?.adapter?.itemCount ?: 0) > 3 }
        pager()!!.setCurrentItem(3, false)
        ScreenTestApp.idleUntil { findVideo(pager()!!) != null }
        // The video page's full-screen icon opens the media viewer.
        findVideo(pager()!!)!!.findViewById<View>(R.id.imageViewIconFullScreen).performClick()

        fun fullScreenButton() = (ScreenTestApp.screen() as? MediaViewerFragment)?.view
            ?.findViewById<View>(R.id.imageViewIconFullScreen)
        ScreenTestApp.idleUntil { fullScreenButton() != null }
        fullScreenButton()!!.performClick()

        fun player() = (ScreenTestApp.screen() as? VideoPlayerFragment)?.view?.findViewById<PlayerView>(R.id.playerView)?.player
        ScreenTestApp.idleUntil { player() != null }
        val player = player()!!
        assertEquals("/media/1001.mp4", player.currentMediaItem?.localConfiguration?.uri.toString())
        assertTrue(player.playWhenReady)
    }

    private fun findVideo(view: View): ProductVideoView? = when (view) {
        is ProductVideoView -> view.takeIf { it.isShown }
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findVideo(view.getChildAt(it)) }
        else -> null
    }
}
