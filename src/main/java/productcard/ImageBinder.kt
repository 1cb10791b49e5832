package productcard

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.presentation.products.adapter.images.ProductImageInListViewHolder
import ru.belmevo.commonui.extensions.load

/**
 * The swipeable photo gallery of a product cell: the pager of the product's photos with its dot
 * indicator. The page shown is reported through onSelectImagePage (product id, page), so a list can
 * bring the cell back on that page after recycling. A tap on a photo counts as a tap on the cell.
 */
class ImageBinder(
    private val tabLayout: TabLayout,
    private val imagePager: ViewPager2,
    private val cartHidden: Boolean = false,
    private val onSelectImagePage: (String, Int) -> Unit = { _, _ -> },
    private val onItemClick: () -> Unit
) {

    private val imagesAdapter = ImagesAdapter()

    private var productId: String? = null

    /** Called once per cell, from its holder's init. */
    fun setup() {
        imagePager.adapter = imagesAdapter
        TabLayoutMediator(tabLayout, imagePager) { _, _ -> }.attach()
        imagePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                productId?.let { onSelectImagePage(it, position) }
            }
        })
    }

    /** Shows the product's photos, opened on page [index]. */
    fun bind(index: Int, product: Product) {
        // Cleared first, so restoring the page does not report it as a new selection.
        productId = null
        val urls = product.mediasPhotoUrls.ifEmpty { listOfNotNull(product.primaryPhotoUrl) }
        imagesAdapter.submit(urls)
        imagePager.setCurrentItem(index.coerceIn(0, (urls.size - 1).coerceAtLeast(0)), false)
        // Cells without a cart (compact lists) show no page dots.
        tabLayout.isVisible = !cartHidden && urls.size > 1
        productId = product.id
    }

    private inner class ImagesAdapter : RecyclerView.Adapter<ProductImageInListViewHolder>() {

        private var urls: List<String> = emptyList()

        @SuppressLint("NotifyDataSetChanged")
        fun submit(urls: List<String>) {
            if (this.urls == urls) return
            this.urls = urls
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = urls.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductImageInListViewHolder =
            ProductImageInListViewHolder(parent) { onItemClick() }

        override fun onBindViewHolder(holder: ProductImageInListViewHolder, position: Int) {
            holder.label = urls[position]
            (holder.itemView as ImageView).load(urls[position])
        }
    }
}
