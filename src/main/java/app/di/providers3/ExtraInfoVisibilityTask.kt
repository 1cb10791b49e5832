/*
 * Decides from the description's line count whether a stream row is collapsed. At more than three
 * lines, say five, it caps the text at three and shows the extra-info button, wired to the holder.
 * Otherwise it hides the button.
 */
package app.di.providers3

import android.widget.TextView
import androidx.core.view.isVisible
import databinding.ItemStreamBinding
import ru.belmevo.stream.data.model.Stream
import ru.belmevo.stream.presentation.streams.StreamsViewHolder

class ExtraInfoVisibilityTask(
    view: TextView,
    private val stream: Stream,
    private val binding: ItemStreamBinding,
    private val holder: StreamsViewHolder,
) : Runnable {

    override fun run() {
        val showButtonExtraInfo = binding.textViewDescription.lineCount > 3
        holder.binding.buttonExtraInfo.isVisible = showButtonExtraInfo
        with(binding.textViewDescription) {
            if (showButtonExtraInfo) {
                maxLines = 3
                val itemBinding = holder.binding
                itemBinding.buttonExtraInfo.setOnClickListener { holder.onExtraInfoMoreClick(stream) }
            }
            // This runs in both cases, so the holder's listener hears the line count for every
            // row.
            holder.onDescriptionRowCountChangedListener.invoke(stream, lineCount)
        }
    }
}
