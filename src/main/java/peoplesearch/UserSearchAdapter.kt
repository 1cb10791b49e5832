/*
 * Binds WebUserShortInfo items into UserViewHolder rows. onCreateViewHolder hands the click
 * callback to each new holder. onBindViewHolder stores the user on the holder, sets the title,
 * shows the subtitle only when it has text, and loads an avatar whose size is picked by the
 * holder's thumbSize.
 */
package peoplesearch

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vk.core.extensions.k
import com.vk.core.extensions.v
import com.vk.lists.ListDataSet
import com.vk.lists.h_2
import com.vk.superapp.api.dto.user.WebUserShortInfo

class UserSearchAdapter(val clickListener: (WebUserShortInfo) -> Unit) : h_2<RecyclerView.ViewHolder>() {

    /**
     * a is cast to ListDataSet and the item to WebUserShortInfo; either mismatch throws
     * ClassCastException.
     */
    private fun itemAt(index: Int): WebUserShortInfo =
        ((a as ListDataSet<*>).d(index)) as WebUserShortInfo


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val casted = holder as UserViewHolder
        val user = itemAt(position)
        casted.user = user
        val name = user.a()
        casted.titleView.text = name
        val subtitle = user.h
        // Null and empty subtitles are handled alike; for both, only k() is called on the subtitle
        // view.
        val noSubtitle = subtitle.isNullOrEmpty()
        if (noSubtitle) {
            // do nothing
        } else {
            casted.subtitleView.text = subtitle
            casted.subtitleView.v()
        }
        if (noSubtitle) {
            casted.subtitleView.k()
        }
        val size = casted.thumbSize
        val imageSize = user.g.a(size)
        // When no image size is found the URL is null, and that null is still passed to loadUrl
        // with the holder's options.
        val url = imageSize?.a
        casted.avatarController.loadUrl(url, casted.imageOptions)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        UserViewHolder(parent, clickListener)


}
