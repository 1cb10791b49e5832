/*
 * Shows each UiBlockParam in a RecyclerView as a pair of texts. Every row uses
 * BlockParamViewHolder, and the item's title and text go into its first and second text views.
 */
package block.params.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.uiblock.UiBlockParam
import ru.belmevo.main.presentation.block.list.BlockParamViewHolder
import ui.adapter.BaseListAdapter

class BlockParamAdapter : BaseListAdapter<UiBlockParam, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        BlockParamViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both casts rely on onCreateViewHolder ignoring viewType and always building a
        // BlockParamViewHolder.
        with((holder as BlockParamViewHolder)) {
            (getItem(position) as UiBlockParam).let { param ->
                binding.run {
                    firstText.text = param.title
                    secondText.text = param.text
                }
            }
        }
    }
}
