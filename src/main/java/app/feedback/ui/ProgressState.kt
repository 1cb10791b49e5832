package app.feedback.ui

import android.util.TypedValue
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import ru.ixrenia.sdk.api.network.entities.Design
import xyz.dramenia.CenterOffset
import xyz.dramenia.ItemCountFunction
import xyz.dramenia.MeasuredWidthProvider
import xyz.dramenia.ProgressRangeFunction
import xyz.dramenia.SizeProduct

/**
 * One position label (1..ratingCount) of a rating slider. The labels share the row evenly and the row is as wide
 * as the slider's max, so label n spans (n - 1) * width .. n * width of the progress (range), and the thumb snaps
 * to its middle (progressValue), kept within the row. All is read once the row is laid out.
 */
class ProgressState(
    val textView: AppCompatTextView,
    val position: Int,
    val container: LinearLayout,
    val design: Design,
) {
    val progressView get() = textView

    /** The label's text size in dip as inflated; the slider grows it near the thumb. */
    val baseTextSize: Float = textView.textSize / textView.resources.displayMetrics.density

    /** The label's width, once measured. */
    private val measuredWidth = lazy(MeasuredWidthProvider(this))

    fun totalSize(): Int = measuredWidth.value as Int

    fun columns(): Int = totalSize()

    /** Labels before this one. */
    val rows get() = position

    val factor get() = position

    val start: Lazy<Int> = lazy(ItemCountFunction(this))

    val end: Lazy<Int> = lazy(SizeProduct(this))

    val range: Lazy<IntRange> = lazy(ProgressRangeFunction(this))

    val sizeState: Lazy<Int> get() = start

    /** How far the label's middle lies outside the row (0 inside it). */
    private val centerOffset = lazy(CenterOffset(this))

    val progressValue: Lazy<Int> = lazy { wrap(start.value + totalSize() / 2) }

    init {
        textView.text = position.toString()
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, baseTextSize)
    }

    /** A point of the row kept within it. */
    fun wrap(x: Int): Int = x.coerceIn(0, maxOf(container.width, 0))

    fun offsetFor(@Suppress("UNUSED_PARAMETER") progress: Int): Int = centerOffset.value
}
