package ru.belmevo.catalog.presentation.videoplayer

import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import com.google.android.exoplayer2.ui.PlayerView
import kz.belmevo.android.app.R
import app.product.ui.ActionProductFragmentToMediaViewerGraph
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.catalog.presentation.mediaviewer.MediaContentItem
import ru.belmevo.catalog.presentation.mediaviewer.MediaViewerFragment
import ru.belmevo.services.ScreenTestApp

/** J17: the full-screen button of a video page in the product's media viewer opens the player screen
 *  (media_viewer_graph's video_player_graph), which prepares that video's URL in its player and plays when ready. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class VideoPlayerScreenTest {

    private val backend = BackendServer.start()

    @Before
    fun setUp() = ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    @Test
    fun aVideoPagesFullScreenButtonOpensThePlayerOnItsUrl() {
        val videoUrl = backend.baseUrl().trimEnd('/') + "/media/1001.mp4"
        // The viewer with the arguments the product card opens it with: a photo and the video, on the tapped video.
        val items = arrayOf<MediaContentItem>(MediaContentItem.Photo("https://images.example/products/1001-side.png"),
            MediaContentItem.Video("https://images.example/products/1001.png", videoUrl))
        ScreenTestApp.host(R.navigation.media_viewer_graph, ActionProductFragmentToMediaViewerGraph(items, 1).arguments)
        fun fullScreenButton() = (ScreenTestApp.screen() as? MediaViewerFragment)?.view
            ?.findViewById<View>(R.id.imageViewIconFullScreen)
        ScreenTestApp.idleUntil { fullScreenButton() != null }
        fullScreenButton()!!.performClick()

        fun player() = (ScreenTestApp.screen() as? VideoPlayerFragment)?.view?.findViewById<PlayerView>(R.id.playerView)?.player
        ScreenTestApp.idleUntil { player() != null }
        val player = player()!!
        assertEquals(videoUrl, player.currentMediaItem?.localConfiguration?.uri.toString())
        assertTrue(player.playWhenReady)
    }
}
