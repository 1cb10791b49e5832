package adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import diffutil.DiffUtilItemCallback
import locale.LocaleItem
import ru.belmevo.locale.presentation.selectstartlocale.list.SelectLocaleViewHolder

/** The list of languages on the start locale screen; a tap on one goes to [onLocaleClick]. */
class SelectLocaleAdapter : ListAdapter<LocaleItem, SelectLocaleViewHolder>(DiffUtilItemCallback<LocaleItem>()) {

    var onLocaleClick: (LocaleItem) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectLocaleViewHolder =
        SelectLocaleViewHolder(parent) { onLocaleClick(it) }

    override fun onBindViewHolder(holder: SelectLocaleViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
