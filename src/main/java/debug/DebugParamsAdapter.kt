/*
 * Shows debug parameters in a RecyclerView, using each layout resource id as the view type so
 * items with extra info get their own layout and holder. The two click callbacks are handed to the
 * holders when they are created.
 */
package debug

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R
import app.main.block.TextParam as DebugElement
import ru.belmevo.main.presentation.debug.DebugParamViewHolder
import ru.belmevo.main.presentation.debug.DebugParamWithInfoViewHolder
import ui.adapter.BaseListAdapter

class DebugParamsAdapter :
    BaseListAdapter<DebugElement, RecyclerView.ViewHolder>() {

    /**
     * Both callbacks are lateinit and must be assigned before the first holder is created, or
     * creation throws UninitializedPropertyAccessException.
     */
    lateinit var onShowInfoClick: (DebugElement.ParamWithInfo) -> Unit
    lateinit var onCopyValueClick: (String) -> Unit

    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is DebugElement.ParamWithInfo -> R.layout.item_debug_param_with_info
            else -> R.layout.item_debug_param
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        when (viewType) {
            R.layout.item_debug_param_with_info ->
                DebugParamWithInfoViewHolder(
                    parent,
                    onShowInfoClick
                )
            R.layout.item_debug_param -> DebugParamViewHolder(
                parent,
                onCopyValueClick
            )
            else -> error("unsupported view type")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any item that is not ParamWithInfo reaches the Param cast, so a third item type throws
        // ClassCastException.
        when (holder) {
            is DebugParamWithInfoViewHolder -> holder.bind(getItem(position) as DebugElement.ParamWithInfo)
            is DebugParamViewHolder -> holder.bind(getItem(position) as DebugElement.Param)
        }
    }
}
