/*
 * A horizontal row of text labels, one per size system (RU, EUR, US, UK, CM), with exactly one
 * label highlighted as selected. populateViews inflates a label for each entry of sizeIds and
 * gives it a SkuTypeClickListener holding its index. A click routes back into onItemSelected,
 * which updates selectedPosition, reports the id to onItemSelectedListener and recolors every
 * label. setDisplayedItems can only drop ids from the row, and it keeps the selection on the same
 * id when that id remains. Only the selected index is saved, and restoring it rebuilds the labels.
 */
package ru.belmevo.catalog.presentation.productskuselector

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import app.slider.restoreState
import app.slider.saveState
import app.theme.resolveAttributeResourceId
import kotlinx.parcelize.Parcelize
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.ProductSkuSize

class ProductSkuTypesView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Index into sizeIds, not an id; it starts on the first entry, RU.
     */
    private var selectedPosition = 0
    /**
     * Mutable because setDisplayedItems removes entries; its order sets both the label order and
     * the meaning of every position.
     */
    private val sizeIds = arrayListOf(
        ProductSkuSize.Id.RU,
        ProductSkuSize.Id.EUR,
        ProductSkuSize.Id.US,
        ProductSkuSize.Id.UK,
        ProductSkuSize.Id.CM
    )
    private val inflater = LayoutInflater.from(context)
    /**
     * A click on the already selected label does nothing, so the listener fires only on a real
     * change. Recoloring by child index relies on the children being in the same order as sizeIds.
     */
    val onItemSelected: (Int) -> Unit = {
        if (selectedPosition != it) {
            selectedPosition = it
            onItemSelectedListener.invoke(sizeIds[selectedPosition])
            children.forEachIndexed { position, view ->
                (view as TextView).applySelectedStyle(position == selectedPosition)
            }
        }
    }

    init {
        orientation = HORIZONTAL
        populateViews()
    }

    private fun populateViews() {
        sizeIds.forEachIndexed { index, id ->
            val isSelected = index == selectedPosition
            // Inflated without a parent, so addView gives the label default layout params instead
            // of those of the XML root.
            val view = inflater.inflate(R.layout.item_sku_type_id, null) as TextView
            with(view) {
                // An id missing from sizeLabels shows the empty placeholder string.
                text = context.getString(sizeLabels[id] ?: R.string.product_sku_empty)
                applySelectedStyle(isSelected)
                setOnClickListener(SkuTypeClickListener(this@ProductSkuTypesView, index))
            }
            addView(view)
        }
    }

    override fun onSaveInstanceState(): Parcelable =
        saveState(super.onSaveInstanceState(), { SavedState(selectedPosition) })

    /**
     * The list itself is not saved, so the restored index is applied to whatever sizeIds holds at
     * that moment. The labels are rebuilt so their colors match, and the listener is not called.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        restoreState(
            state,
            onRestoreInstanceState = { super.onRestoreInstanceState(it) },
            onRestored = { savedState: SavedState ->
                selectedPosition = savedState.selectedPosition
                removeAllViews()
                populateViews()
            }
        )
    }

    var onItemSelectedListener: (ProductSkuSize.Id) -> Unit = {}

    /**
     * Example: with [RU, EUR, US, UK, CM] and US selected (2), passing [EUR, US] leaves [EUR, US],
     * and the selection becomes 1, still US. Ids in newItems that are not already present are
     * ignored. The listener is not notified.
     */
    fun setDisplayedItems(newItems: List<ProductSkuSize.Id>) {
        val newItemsSet = newItems.toSet()
        val removedItems = sizeIds - newItemsSet
        val selectedId = sizeIds.getOrNull(selectedPosition)
        sizeIds.removeAll(removedItems)
        // indexOf gives -1 when the selected id was removed, and then the old index is kept
        // unchanged.
        val newPosition = selectedId?.let { sizeIds.indexOf(it) } ?: -1
        if (newPosition >= 0) selectedPosition = newPosition
        removeAllViews()
        populateViews()
    }

    @Parcelize
    data class SavedState(val selectedPosition: Int) : Parcelable

    private companion object {

        val sizeLabels = mapOf(
            ProductSkuSize.Id.RU to R.string.product_sku_ru,
            ProductSkuSize.Id.EUR to R.string.product_sku_eur,
            ProductSkuSize.Id.US to R.string.product_sku_us,
            ProductSkuSize.Id.UK to R.string.product_sku_uk,
            ProductSkuSize.Id.CM to R.string.product_sku_cm
        )

        /**
         * Selected labels take the theme's colorPrimary and the others colorOnBackground. Both are
         * resolved from theme attributes to color resources.
         */
        fun TextView.applySelectedStyle(selected: Boolean) {
            val colorAttrId = if (selected) android.R.attr.colorPrimary else R.attr.colorOnBackground
            val colorId = context.resolveAttributeResourceId(colorAttrId)
            setTextColor(ContextCompat.getColor(context, colorId))
        }
    }
}
