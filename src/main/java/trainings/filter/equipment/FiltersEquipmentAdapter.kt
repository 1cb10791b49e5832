/*
 * Shows equipment tags as selectable cards; each bind sets the label, the male image, and the
 * selection state and colors from the tag's isSelectedByUser flag. A click on the first card
 * reports the tag and the opposite of the second card's current selection through onItemClick.
 * That callback must be assigned before the adapter creates any holder.
 */
package trainings.filter.equipment

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import compat.ContextCompatHelper
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.load
import ru.belmevo.trainings.data.model.TrainingsTag
import ru.belmevo.trainings.presentation.filters.equipment.FiltersEquipmentViewHolder
import ui.adapter.BaseListAdapter

class FiltersEquipmentAdapter : BaseListAdapter<TrainingsTag, RecyclerView.ViewHolder>() {

    /**
     * Reading it before assignment throws UninitializedPropertyAccessException; onCreateViewHolder
     * passes it into each holder.
     */
    lateinit var onItemClick: (TrainingsTag, Boolean) -> Unit

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        with((holder as FiltersEquipmentViewHolder)) {
            val item = getItem(position) as TrainingsTag
            val itemBinding = binding
            // The listener reads isSelected at click time, so after a rebind it reports the
            // inverse of the latest state: a selected tag gives false.
            itemBinding.firstCard.setOnClickListener {
                onItemClick.invoke(
                    item,
                    !itemBinding.secondCard.isSelected
                )
            }

            itemBinding.label.text =
                item.name
            val icon = itemBinding.imageViewEquipmentPicture
            icon.load(item.maleImage)

            val binding = binding
            val surfaceColor = ContextCompatHelper.getColorStateList(
                R.color.surface_selector,
                binding.firstCard.context
            )
            val onSurfaceColor = ContextCompatHelper.getColorStateList(
                R.color.on_surface_selector,
                binding.firstCard.context
            )
            binding.secondCard.run {
                isSelected = item.isSelectedByUser
                if (isSelected) {
                    // A selected tag uses its own background color when it has one and the surface
                    // selector otherwise; an unselected tag always uses the surface selector.
                    item.backgroundColor?.let {
                        setCardBackgroundColor(it)
                    } ?: setCardBackgroundColor(surfaceColor)
                } else {
                    setCardBackgroundColor(surfaceColor)
                }
            }
            binding.label.run {

                if (binding.secondCard.isSelected) {
                    item.textColor?.let {
                        setTextColor(it)
                    } ?: setTextColor(onSurfaceColor)
                } else {
                    setTextColor(onSurfaceColor)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        FiltersEquipmentViewHolder(
            parent,
            onItemClick
        )
}
