/*
 * Shows the swipe-hint overlay once for one cart row. It prepares the row's holder and draws a
 * square-cornered highlight the anchor's size below the app bar. It then shows the overlay, hides
 * the screen host, schedules SwipeLayoutCloseRunnable and attaches QsgCloseClickListener. Finally
 * it records the hint as shown, in view model state and through setCartSwipeHelperShownUseCase.
 */
package ru.belmevo.ordering.presentation.cart

import android.graphics.Point
import android.view.View
import androidx.core.view.updatePadding
import androidx.lifecycle.viewModelScope
import app.cart.args.QsgCloseClickListener
import app.cart.args.SwipeLayoutCloseRunnable
import com.bumptech.glide.Glide
import ru.belmevo.ordering.databinding.FragmentCartBinding as CartScreenBinding
import app.drawing.RoundRectDrawer
import kotlinx.coroutines.launch
import app.media.metadata.InstanceHolder
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView
import ru.belmevo.ordering.presentation.cart.product.BaseCartProductViewHolder

class SwipeHelperRunnable(
    private val anchorView: View,
    private val recyclerView: EmptyRecyclerView,
    private val targetView: View,
    private val binding: CartScreenBinding,
    private val fragment: CartFragment,
) : Runnable {
    override fun run() {
        // getChildViewHolder throws if targetView is not a direct child of recyclerView.
        val holder = recyclerView.getChildViewHolder(targetView)
        if (holder is BaseCartProductViewHolder) {
            holder.contentBinding.imageViewIcon.apply {
                // Glide is asked to clear the icon only when it has no drawable yet.
                if (drawable == null) {
                    Glide.with(this).clear(this)
                }
            }
        }

        val background = RoundRectDrawer()

        // The app-bar height is both the highlight's vertical offset and extra label padding: a 56
        // px bar and a 120 px anchor give offset 56 and top padding 176.
        with(binding.appBar.height) {
            background.setOffset(Point(/* x = */0, /* y = */this))
            binding.textViewQsgLabel.updatePadding(top = anchorView.height + this)
        }
        // The highlight is the anchor's size, with square corners.
        background.configure(
            anchorView.height,
            0f,
            anchorView.width
        )

        with(binding.quickStartBackground) {
            setDrawer(background)
        }

        binding.constraintLayoutQsg.visibility = View.VISIBLE
        fragment.screenHost?.setVisible(false)

        // Close runs on the anchor's message queue about 500 ms after the overlay is shown.
        anchorView.postDelayed(SwipeLayoutCloseRunnable(anchorView), 500L)

        binding.quickStartBackground.setOnClickListener(
            QsgCloseClickListener(binding, fragment, anchorView, holder)
        )
        // The in-memory flag is set before the use case suspends, so observers see it at once.
        fragment.viewModel.viewModelScope.launch {
            fragment.viewModel.swipeHelperShown.value = true
            fragment.viewModel.setCartSwipeHelperShownUseCase.execute(InstanceHolder)
        }
        binding.content.viewContentBlocker.visibility = View.GONE
    }
}
