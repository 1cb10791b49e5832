package app.feedback.ui

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import kz.belmevo.android.app.R
import ru.ixrenia.sdk.api.network.entities.Design

internal class ScreenshotListAdapter(
    private val items: MutableList<ImageData>,
    private val design: Design,
    private val binding: ResultBinding,
    private val listener: ItemListener,
) {

    fun addImage(imageData: ImageData) {
        items.add(imageData)
        // The hint is refreshed before the view exists, because it depends only on items.
        refreshCountHint()

        val itemBinding = RxFboUxFormScreenshotListItemLayoutBinding.inflate(
            LayoutInflater.from(binding.root.context),
            binding.tagsLayout,
            true)

        itemBinding.closeButton.backgroundTintList = ColorStateList.valueOf(design.btnBgColor.intValue)
        itemBinding.closeButton.tag = imageData
        // The closure holds this entry's own data and view, so removing it leaves the other
        // entries alone.
        itemBinding.closeButton.setOnClickListener {
            items.remove(imageData)
            refreshCountHint()
            binding.tagsLayout.removeView(itemBinding.root)
        }

        itemBinding.closeButtonIcon.imageTintList = ColorStateList.valueOf(design.btnTextColor.intValue)
        itemBinding.imageView.setImageBitmap(imageData.preview)

        itemBinding.card.tag = imageData
        // Reads back the tag set just above, so the tag must be set before any click.
        itemBinding.card.setOnClickListener { view -> listener.onClicked(view.tag as ImageData) }
    }

    fun refreshCountHint() {
        // Hidden when empty; otherwise shows the count and a fixed 3, e.g. "2" and "3".
        if (items.isEmpty()) {
            binding.commentLayout.visibility = View.GONE
        } else {
            binding.commentLayout.visibility = View.VISIBLE
            binding.scoreText.text = binding.root.resources.getString(
                R.string.uxfb_screenshots_count_hint,
                items.count().toString(),
                3.toString())
        }
    }
}
