/*
 * Row view with a title, an icon and a checkbox. Taps are taken from a separate clickable area,
 * and the checkbox state is only set from outside through setChecked.
 */
package ru.belmevo.ordering.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.belmevo.ordering.databinding.ViewCheckboxRowBinding

class CheckboxRow(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    private val binding: ViewCheckboxRowBinding
    val icon: ImageView

    init {
        binding = ViewCheckboxRowBinding.inflate(LayoutInflater.from(getContext()), this)
        icon = binding.imageViewIcon
    }

    /**
     * Reads from and writes straight to the title TextView, so the title view itself is the only
     * place the text is stored.
     */
    var text: String
        get() = binding.textViewTitle.text.toString()
        set(value) {
            binding.textViewTitle.setText(value)
        }

    fun setChecked(value: Boolean) {
        binding.checkbox.isChecked = value
    }

    /**
     * The listener is attached to viewClickableArea rather than to the row itself, so taps on that
     * area reach the caller.
     */
    fun setOnClickListener(listener: (View?) -> Unit) {
        binding.viewClickableArea.setOnClickListener { listener(it) }
    }

    companion object {

        const val Clickable = 0
    }
}
