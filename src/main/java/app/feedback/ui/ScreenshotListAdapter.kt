/*
 * Shows the chosen screenshots as views appended to the result frame and keeps a count hint in
 * step with the items list. The list is shared and mutable, so after it is changed elsewhere,
 * refreshCountHint must be called to update the hint.
 */
package app.feedback.ui

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import kz.belmevo.android.app.R
import ru.ixrenia.sdk.api.network.entities.Design

class ScreenshotListAdapter(
    val items: MutableList<ImageData>,
    private val design: Design,
    val binding: ResultBinding,
    val listener: ItemListener,
) {

    fun addImage(imageData: ImageData) {
        items.add(imageData)
        refreshCountHint()

        // With attachToRoot true, the row is added to resultFieldFrame at once. The ImageData is
        // stored as a tag on both the close button and the card.
        val itemBinding = RxFboUxFormScreenshotListItemLayoutBinding.inflate(
            LayoutInflater.from(binding.root.context),
            binding.resultFieldFrame,
            true)

        itemBinding.closeButton.backgroundTintList = ColorStateList.valueOf(design.btnBgColor.intValue)
        itemBinding.closeButton.tag = imageData
        itemBinding.closeButton.setOnClickListener {
            // onItemAdded (ScreenshotItemActions) asks first, then removes the item and its view and updates the result
            listener.onItemAdded(imageData)
        }

        itemBinding.closeButtonIcon.imageTintList = ColorStateList.valueOf(design.btnTextColor.intValue)
        itemBinding.imageView.setImageBitmap(imageData.preview)

        itemBinding.card.tag = imageData
        itemBinding.card.setOnClickListener { view -> listener.onItemRemoved(view.tag as ImageData) }
    }

    /**
     * Hides the hint when the list is empty. With two items, the format arguments are "2" and "3".
     */
    fun refreshCountHint() {
        if (items.isEmpty()) {
            binding.resultFieldVal.visibility = View.GONE
        } else {
            binding.resultFieldVal.visibility = View.VISIBLE
            binding.resultFieldValue.text = binding.root.resources.getString(
                R.string.uxfb_screenshots_count_hint,
                items.count().toString(),
                3.toString())
        }
    }
}
