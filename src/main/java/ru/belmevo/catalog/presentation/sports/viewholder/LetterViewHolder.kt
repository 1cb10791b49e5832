/*
 * Renders one sticky-header letter as the text of the inflated item_letter layout's root view.
 */
package ru.belmevo.catalog.presentation.sports.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemLetterBinding
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.inflate
import by.kirich1409.viewbindingdelegate.viewBinding

class LetterViewHolder(
    parent: ViewGroup
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_letter)) {

    private val binding by viewBinding(ItemLetterBinding::bind)

    fun setLetter(letter: Char) {
        binding.root.apply {
            val text = letter.toString()
            setText(text)
            // Stores the lowercase form, so headers for 'T' and 't' carry the same tag "t".
            tag = text.lowercase()
        }
    }
}
