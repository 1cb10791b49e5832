package ru.belmevo.locale.presentation.selectstartlocale.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.commonui.extensions.inflate as inflateChild
import by.kirich1409.viewbindingdelegate.viewBinding
import kz.belmevo.android.app.R
import locale.LocaleItem
import ru.belmevo.locale.databinding.ItemSelectLocaleBinding

/**
 * [RecyclerView.ViewHolder] для элемента списка выбора языка.
 */
class SelectLocaleViewHolder(
    parent: ViewGroup, private val onItemSelect: (LocaleItem) -> Unit,
) : RecyclerView.ViewHolder(parent.inflateChild(R.layout.item_select_locale)) {

    /**
     * Binds lazily to the view inflated from item_select_locale in the constructor, so it works
     * from first access.
     */
    private val binding: ItemSelectLocaleBinding by viewBinding(ItemSelectLocaleBinding::bind)

    /** Shows the language's flag and name, checked when it is the current one; a tap hands it on. */
    fun bind(item: LocaleItem) {
        binding.radioButtonLocale.apply {
            text = item.label
            setCompoundDrawablesRelativeWithIntrinsicBounds(item.languageIconRes, 0, 0, 0)
            isChecked = item.selected
            setOnClickListener { onItemSelect(item) }
        }
    }
}
