/*
 * A row view that inflates its checkbox row layout into itself and exposes the icon, title text
 * and checked state, while clicks are taken only from a separate clickable area inside the layout.
 */
package ru.belmevo.stores.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.belmevo.ordering.databinding.ViewCheckboxRowBinding

class CheckboxRow : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val binding = ViewCheckboxRowBinding.inflate(LayoutInflater.from(context), this)

    val icon: ImageView = binding.imageViewIcon

    var text: String
        get() = binding.textViewTitle.text.toString()
        set(value) {
            binding.textViewTitle.text = value
        }

    fun setChecked(isChecked: Boolean) {
        binding.checkbox.isChecked = isChecked
    }

    /**
     * This overload takes a Kotlin function, so it sits beside the inherited View method; a
     * listener set through that inherited method attaches to the row itself, not to the clickable
     * area.
     */
    fun setOnClickListener(listener: (View) -> Unit) {
        binding.viewClickableArea.setOnClickListener { listener(it) }
    }
}
