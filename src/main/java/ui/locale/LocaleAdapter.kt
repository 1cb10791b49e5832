/*
 * Shows selectable locales in a RecyclerView and diffs list updates with a callback from the
 * injected factory. Each row shows the language icon at the start of the text and the label. The
 * selected item gets a medium font and a check mark. Taps go to onItemClick.
 */
package ui.locale

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import app.theme.setTextAppearanceAttr
import diffutil.DiffUtilItemCallbackFactory
import kz.belmevo.android.app.R
import locale.LocaleItem
import ru.belmevo.locale.presentation.selectlocale.LocaleViewHolder

class LocaleAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory
) : ListAdapter<LocaleItem, LocaleViewHolder>(diffUtilItemCallbackFactory.create<LocaleItem>()) {

    /**
     * Assign it before the first view holder is created. onCreateViewHolder passes it on, and an
     * unassigned lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var onItemClick: (LocaleItem) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocaleViewHolder {
        return LocaleViewHolder(parent, onItemClick)
    }

    override fun onBindViewHolder(holder: LocaleViewHolder, position: Int) {
        val item = getItem(position)
        val viewBinding = holder.binding
        with(item) {
            with(viewBinding) {
                textViewLocale.setCompoundDrawablesRelativeWithIntrinsicBounds(item.languageIconRes, 0, 0, 0)
                textViewLocale.text = item.label
                // Both branches set a text appearance, and the check visibility is set on every
                // bind. So a recycled row never keeps the previous item's style or check mark.
                if (selected) {
                    textViewLocale.setTextAppearanceAttr(R.attr.smUiFontBody2Medium)
                } else {
                    textViewLocale.setTextAppearanceAttr(R.attr.smUiFontBody2Regular)
                }

                imageViewCheck.isVisible = selected
                // The listener is set again on each bind, so a tap reports the item bound now.
                root.setOnClickListener { holder.onItemClick(item) }
            }
        }
    }
}
