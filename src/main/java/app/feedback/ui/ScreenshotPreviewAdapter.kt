/*
 * A RecyclerView adapter that shows the preview bitmap of each ImageData in a fixed list. It uses
 * one image view per row, inflated from the list item layout.
 */
package app.feedback.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R

class ScreenshotPreviewAdapter(val items: List<ImageData>) :
    RecyclerView.Adapter<ScreenshotPreviewAdapter.PreviewViewHolder>() {
    /**
     * Must be set before holders are created, because each holder copies it into its image view at
     * construction; later changes do not reach existing holders.
     */
    var onItemClickListener: View.OnClickListener? = null

    inner class PreviewViewHolder(previewViewPagerViewHolderBinding: FrameBinding) :
        RecyclerView.ViewHolder(previewViewPagerViewHolderBinding.root) {
        val imageView: ImageView

        init {
            imageView = previewViewPagerViewHolderBinding.fieldIcon
            imageView.setOnClickListener(onItemClickListener)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.ux_form_preview_screenshot_list_item_layout,
                parent,
                false
            )
        // A layout without this image view fails here, with the resource name in the message.
        val imageView = view.findViewById<ImageView>(R.id.uxFormPreviewScreenshotListItemImageView)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                    + view.resources.getResourceName(R.id.uxFormPreviewScreenshotListItemImageView)
            )
        return PreviewViewHolder(
            FrameBinding(view as FrameLayout, imageView)
        )
    }

    override fun onBindViewHolder(holder: PreviewViewHolder, i: Int) {
        // Only the preview bitmap is shown, not the full image bytes; a reused holder gets its
        // bitmap replaced on each bind.
        holder.imageView.setImageBitmap(items[i].preview)
    }
}
