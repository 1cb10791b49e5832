/*
 * Touch handler that splits a comparison screen into two horizontally scrolling lists. On touch
 * down it locks the outer scroll view, shows the header cover, and picks the list under the finger
 * by screen half. The first few moves decide between a vertical gesture, which gives control back
 * to the scroll view, and a horizontal one, which scrolls the chosen list. On release it flings
 * the list in the last swipe direction.
 */
package comparison

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding4.CatalogScreenBinding
import kotlin.math.abs
import kotlin.math.max
import ru.belmevo.catalog.presentation.comparison.ComparisonFragment

class ComparisonScrollTouchListener(
    private val binding: CatalogScreenBinding,
    private val fragment: ComparisonFragment,
) : View.OnTouchListener {
    private var startX: Float = 0F
    private var startY: Float = 0F

    /**
     * -1 marks that the gesture direction has been decided; zero or more counts moves still being
     * sampled.
     */
    private var moveCount = 0
    private var totalDx = 0F
    private var totalDy = 0F
    private var targetList: RecyclerView? = null
    private var swipeLeft = true


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event!!.x
                startY = event.y
                moveCount = 0
                totalDy = 0F
                totalDx = 0F
                binding.scrollView.scrollingEnabled = false
                binding.includedBinding.viewHeaderCover.visibility = View.VISIBLE

                // Scroll the list on the side of the screen where the touch started
                targetList = when {
                    // Touches left of the screen's middle pick firstList; at or right of it,
                    // secondList.
                    startX < fragment.resources.displayMetrics.widthPixels / 2 -> {
                        binding.includedBinding.firstList
                    }
                    else -> {
                        binding.includedBinding.secondList
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val x = event!!.x
                val y = event.y
                if (moveCount != -1) {
                    // Sampling stops once either total reaches 5. Horizontal travel is divided by
                    // 1.7, so 8.5 px sideways adds 5 to totalDx while 5 px vertically adds 5 to
                    // totalDy.
                    if (max(totalDx, totalDy) < 5F) {
                        moveCount++
                        totalDy += abs(startY - y)
                        totalDx += (abs(startX - x) / 1.7f)
                        startX = x
                        startY = y
                    } else {
                        moveCount = -1
                        // A vertical gesture returns early without updating startX, startY or
                        // swipeLeft.
                        if (totalDy > totalDx) {
                            binding.scrollView.scrollingEnabled = true
                            binding.includedBinding.viewHeaderCover.visibility = View.GONE
                            return true
                        }
                    }
                } else {
                    // Ties count as horizontal, and scrollBy(startX - x) moves the list the way
                    // the finger went: moving left by 10 px scrolls it by +10.
                    if (totalDy <= totalDx) {
                        targetList?.scrollBy((startX - x).toInt(), 0)
                    }
                }
                swipeLeft = startX > x
                startX = x
                startY = y
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                if (swipeLeft) {
                    // This fling runs on every release or cancel, using the direction of the last
                    // move.
                    targetList?.fling(151, 0)
                } else {
                    targetList?.fling(-151, 0)
                }

                binding.scrollView.scrollingEnabled = true
                binding.includedBinding.viewHeaderCover.visibility = View.GONE
            }
        }
        // Every event is consumed.
        return true
    }

}
