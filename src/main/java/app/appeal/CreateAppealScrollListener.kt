/*
 * Scroll listener for the orders list. It moves the header frame's top offset between margin and
 * padding, and gives the frame elevation once the list leaves its top.
 */
package app.appeal

import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.profile.databinding.OrdersBottomDialogBinding
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.setMargins
import ru.belmevo.profile.presentation.createappeal.CreateAppealFragment

class CreateAppealScrollListener(
    val binding: OrdersBottomDialogBinding,
    val fragment: CreateAppealFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The offset is checked on every scroll event, and any value above zero means the list is
        // not at its top.
        binding.frameLayout.elevation =
            if (recyclerView.computeVerticalScrollOffset() > 0) {
                // When scrolled, the same dimension moves from margin to padding, so the frame's
                // content keeps its height.
                binding.frameLayout.setMargins(top = 0)
                binding.frameLayout.updatePadding(
                    top = binding.frameLayout.resources.getDimensionPixelSize(
                        R.dimen.create_appeal_orders_top_margin
                    )
                )
                fragment.resources.getDimensionPixelSize(R.dimen.design_appbar_elevation).toFloat()
            } else {
                binding.frameLayout.setMargins(
                    top = binding.frameLayout.resources.getDimensionPixelSize(
                        R.dimen.create_appeal_orders_top_margin
                    )
                )
                binding.frameLayout.updatePadding(top = 0)
                // At the top, elevation returns to zero, so no shadow is drawn.
                0f
            }
    }
}
