/*
 * Shows user photo thumbnails and hides itself when there are none. The adapter and click callback
 * must be assigned before bind, which resubmits the URLs and rebinds taps to report the index
 * within that list.
 */
package ru.belmevo.catalog.presentation.product.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.binding4.ViewListBinding
import kz.belmevo.android.app.R
import ru.belmevo.catalog.presentation.product.adapters.UserPhotosAdapter

@Suppress("DEPRECATION")
class ProductUserPhotosView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_product_user_photos, this)
        orientation = VERTICAL
    }

    /**
     * Declared after init, so it is built once the layout is inflated, since Kotlin runs
     * initializers in source order.
     */
    private val binding = ViewListBinding.bind(this)
    lateinit var userPhotosAdapter: UserPhotosAdapter
    lateinit var onPhotoClick: (images: List<String>, index: Int) -> Unit

    fun bind(photos: List<String>?) {
        val urls = photos.orEmpty()
        isVisible = urls.isNotEmpty()
        userPhotosAdapter.submitList(urls)
        userPhotosAdapter.onPhotoClick = { onPhotoClick(urls, it) }
    }

}
