/*
 * Shows the active stream as a tappable block that is hidden while there is none. bindActiveStream
 * sets visibility from activeStream.stream. Only when a stream is present does it make an image
 * tap pass the whole ActiveStream to onStreamClick.
 */
package ru.belmevo.stream.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isGone
import databinding.ViewActiveStreamBinding
import app.stream.model2.ActiveStream

class ActiveStreamView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    val binding: ViewActiveStreamBinding =
        ViewActiveStreamBinding.inflate(LayoutInflater.from(context), this)

    fun bindActiveStream(activeStream: ActiveStream) {
        with(binding) {
            root.isGone = activeStream.stream == null
            activeStream.stream?.let {
                imageViewStream.setOnClickListener {
                    onStreamClick(activeStream)
                }
            }
        }
    }

    /**
     * Read when the tap happens, so it can be assigned after binding.
     */
    var onStreamClick: (ActiveStream) -> Unit = {}

    init {
        // Binding an empty ActiveStream makes the view start out hidden.
        bindActiveStream(ActiveStream(null, null))
    }
}
