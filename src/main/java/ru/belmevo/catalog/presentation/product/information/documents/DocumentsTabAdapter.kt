/*
 * Lists a product's documents in a RecyclerView. Each row shows the document name with the file
 * extension taken from its URL, plus a size string picked by unit. Each holder receives the click
 * callback when it is created, and every bind attaches a listener that passes the bound document
 * to it.
 */
package ru.belmevo.catalog.presentation.product.information.documents

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import diffutil.DiffUtilItemCallbackFactory
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.ProductDocument

class DocumentsTabAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory
) : ListAdapter<ProductDocument, RecyclerView.ViewHolder>(diffUtilItemCallbackFactory.create()) {

    /**
     * Set this before the list is shown: onCreateViewHolder copies the current value into each
     * holder, and holders created earlier keep the old one.
     */
    var onItemClick: (ProductDocument) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DocumentsTabViewHolder(parent, onItemClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as DocumentsTabViewHolder).binding.run {
            val itemName: String = item.name
            val itemUrl: String = item.fileUrl
            // The extension keeps its dot, so "a/report.pdf" gives ".pdf", which is appended to
            // the display name.
            val itemExtension = itemUrl.substring(itemUrl.lastIndexOf("."))

            firstText.text = "$itemName$itemExtension"
            // The first value of the pair is the unit string resource and the second is the number
            // formatted into it.
            secondText.text = rootView.context.getString(
                item.sizeInBytes.toPair().first,
                item.sizeInBytes.toPair().second
            )
            rootView.setOnClickListener { holder.onItemClick(item) }
        }
    }

    /**
     * Picks the largest unit the size reaches, then uses integer division; for example, 1536 gives
     * the kilobyte string with 1. A null size is treated as 0 bytes.
     */
    private fun Int?.toPair(): Pair<Int, Int> {
        val size = this ?: 0
        return when {
            size >= ONE_GIGABYTE -> R.string.product_documents_file_size_giga_byte to size / ONE_GIGABYTE
            size >= ONE_MEGABYTE -> R.string.product_documents_file_size_mega_byte to size / ONE_MEGABYTE
            size >= ONE_KILOBYTE -> R.string.product_documents_file_size_kilo_byte to size / ONE_KILOBYTE
            else -> R.string.product_documents_file_size_byte to size
        }
    }

    private companion object {
        /**
         * 1024 cubed is 1,073,741,824, which still fits in an Int.
         */
        private const val ONE_GIGABYTE = 1024 * 1024 * 1024
        private const val ONE_MEGABYTE = 1024 * 1024
        private const val ONE_KILOBYTE = 1024
    }
}
