/*
 * Gives the stories SDK this app's own views for list items. It inflates an image or video layout
 * with the holder's context, then fills the view when the SDK calls back with the opened state,
 * title, thumbnail or video URL. Each setter finds its child by id and does nothing when the view
 * or the child is missing. The id and audio callbacks are left empty.
 */
package app.main.sectionbanner

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.inappstory.sdk.stories.ui.video.VideoPlayer
import com.inappstory.sdk.stories.ui.views.IStoriesListItem
import kz.belmevo.android.app.R
import logging.Logger as Logger2
import ru.belmevo.commonui.extensions.load
import ru.belmevo.main.presentation.dashboard.sectionadapter.MainSectionStoriesViewHolder

internal class StoryListItemView(private val holder: MainSectionStoriesViewHolder) : IStoriesListItem {
    override fun getView(): View {
        // The root is null, so the layout params declared on the layout's root element are
        // dropped.
        return LayoutInflater.from(holder.itemView.context).inflate(R.layout.item_inapp_story_image, null, false)
    }

    override fun getVideoView(): View {
        return LayoutInflater.from(holder.itemView.context).inflate(R.layout.item_inapp_story_video, null, false)
    }

    override fun setOpened(view: View?, value: Boolean) {
        view?.findViewById<View>(R.id.viewBorder)?.let {
            // Resource 0 clears the background, so opened items show none and unopened items show
            // bg_inapp_story_item.
            it.setBackgroundResource(if (value) 0 else R.drawable.bg_inapp_story_item)
        }
    }

    override fun setTitle(view: View?, title: String?, titleColor: Int?) {
        view?.findViewById<TextView>(R.id.textViewCaption)?.apply {
            text = title
            // A null titleColor keeps the caption's current text colour.
            titleColor?.let { setTextColor(it) }
        }
    }

    override fun setId(view: View?, id: Int) {}

    override fun setHasAudio(view: View?, hasAudio: Boolean) {}

    override fun setImage(view: View?, src: String?, placeholderColor: Int) {
        view?.findViewById<ImageView>(R.id.imageViewThumbnail)?.apply {
            setBackgroundColor(placeholderColor)
            // The placeholder colour stays as the background. An IllegalArgumentException from
            // load is only logged, so a bad source leaves the placeholder in place instead of
            // crashing.
            try {
                load(src)
            } catch (e: IllegalArgumentException) {
                Logger2.instance.error(e)
            }
        }
    }

    override fun setVideo(view: View?, url: String?) {
        view?.findViewById<VideoPlayer>(R.id.videoPlayer)?.loadVideo(url)
    }
}
