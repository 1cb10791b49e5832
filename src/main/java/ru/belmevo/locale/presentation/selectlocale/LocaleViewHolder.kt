/*
 * A RecyclerView holder that inflates one locale row without attaching it to the parent, and
 * exposes the row's binding and click callback for the adapter to wire up.
 */
package ru.belmevo.locale.presentation.selectlocale

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R
import locale.LocaleItem
import ru.belmevo.locale.databinding.ItemLocaleBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class LocaleViewHolder(
    parent: ViewGroup,
    val onItemClick: (LocaleItem) -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_locale, parent, false)
) {

    val binding: ItemLocaleBinding by viewBinding(ItemLocaleBinding::bind)
}
