/*
 * Describes navigation from the media viewer to the video player graph. The action id is fixed and
 * the only argument is the video URL. Two instances with the same URL compare equal and hash the
 * same.
 */
package mediaviewer

import android.os.Bundle
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections

class ActionMediaViewerFragmentToVideoPlayerGraph(
    val videoUrl: String
) : NavDirections {

    override val actionId: Int = R.id.action_mediaViewerFragment_to_video_player_graph

    /**
     * Builds a new bundle on every read; actionId is the fixed action id.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The URL is stored under the key "videoUrl"; a null URL cannot occur because the
            // property is non-null.
            result.putString("videoUrl", this.videoUrl)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionMediaViewerFragmentToVideoPlayerGraph) return false
        if (videoUrl != other.videoUrl) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return videoUrl.hashCode()
    }

    override fun toString(): String {
        return "ActionMediaViewerFragmentToVideoPlayerGraph(videoUrl=$videoUrl)"
    }
}
