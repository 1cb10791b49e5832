package mediaviewer

import androidx.navigation.NavDirections
import ru.belmevo.catalog.presentation.mediaviewer.MediaContentItem

/** Where the media viewer leads: a tapped video opens the full-screen player with its URL. */
class MediaViewerDestinations {

    fun toVideoPlayer(video: MediaContentItem.Video): NavDirections = ActionMediaViewerFragmentToVideoPlayerGraph(video.videoUrl)
}
