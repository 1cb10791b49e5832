/*
 * Shows a list of photo strings, or gift-card tiles instead when isGiftCard is set. One flag
 * switches both the loaded image and the background for every row.
 */
package app.seldevo.photos

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.load
import ru.belmevo.ordering.presentation.seldevo.photos.PhotoViewHolder
import ui.adapter.BaseListAdapter

class PhotoAdapter : BaseListAdapter<String, RecyclerView.ViewHolder>() {

    /**
     * Applies to all rows at once. Changing it does not rebind rows that are already shown.
     */
    var isGiftCard = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PhotoViewHolder(parent)
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        (vh as PhotoViewHolder).apply {
            with(getItem(position)) {
                // In gift-card mode the item string is not used. The gift-card drawable replaces
                // the avatar drawable as the second argument.
                binding.image.load(
                    if (isGiftCard) "" else this,
                    if (isGiftCard) R.drawable.ordering__ic_gift_card_type_mini else R.drawable.ic_avatar,
                )

                if (isGiftCard) {
                    binding.image.setBackgroundResource(R.drawable.bg_gift_card_type)
                } else {
                    // Recycled holders may still carry the gift-card background from an earlier
                    // bind, so it is cleared explicitly.
                    binding.image.background = null
                }
            }
        }
    }
}
