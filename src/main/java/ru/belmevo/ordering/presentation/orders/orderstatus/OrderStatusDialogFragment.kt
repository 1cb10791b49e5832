/*
 * Bottom-sheet dialog that lists the order statuses passed in through navigation arguments. The
 * statuses go from the arguments into OrderStatusViewModel, whose statuses stream is observed and
 * pushed into orderStatusAdapter, which also backs the RecyclerView. A scroll listener raises the
 * app bar only while the list is scrolled, and the close icon dismisses the dialog.
 */
package ru.belmevo.ordering.presentation.orders.orderstatus

import app.orders.adapter.OrderStatusAdapter
import android.app.Dialog
import android.os.Bundle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import databinding.FragmentOrderStatusBinding
import kz.belmevo.android.app.R
import ordering.status.OrderStatusDialogFragmentArgs
import ordering.status.OrderStatusViewModel
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import app.theme.configureBottomSheet
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.belmevo.commonarchitecture.presentation.base.appViewModels

class OrderStatusDialogFragment : BaseBottomSheetDialogFragment(R.layout.fragment_order_status) {

    val binding by viewBinding(FragmentOrderStatusBinding::bind)
    val args by navArgs<OrderStatusDialogFragmentArgs>()
    /**
     * Has to be assigned before setupObservers or setupWithBundle touch it, because reading it
     * unset throws.
     */
    internal lateinit var orderStatusAdapter: OrderStatusAdapter
    val viewModel by appViewModels<OrderStatusViewModel>()

    /**
     * The cast expects the superclass to build a BottomSheetDialog, and configuring it here
     * applies the settings before it is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as BottomSheetDialog).configureBottomSheet()
        return dialog
    }

    override fun setupViews() {
        // The array argument is converted to a List for the view model.
        viewModel.setStatuses(args.statuses.toList())
    }

    override fun setupObservers() {
        with(viewModel) {
            navigateTo()

            statuses.observe { statuses -> orderStatusAdapter.submitList(statuses) }
        }
    }

    override fun setupWithBundle(savedInstanceState: Bundle?) = with(binding) {
        root.fitTopInsetsWithPadding()
        imageViewClose.setOnClickListener { dismiss() }
        recyclerView.run {
            adapter = orderStatusAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The app bar is raised only while the list is scrolled away from its top
                    val scrolledToTop = recyclerView.computeVerticalScrollOffset() > 0
                    // With offset 0 the elevation is 0f, and with any positive offset, such as
                    // 120, it becomes the design_appbar_elevation dimension in pixels.
                    val appBarElevation = if (scrolledToTop) {
                        recyclerView.resources.getDimensionPixelSize(R.dimen.design_appbar_elevation).toFloat()
                    } else {
                        APP_BAR_DEFAULT_ELEVATION
                    }
                    appBarLayout.elevation = appBarElevation
                }
            })
        }
    }

    companion object {
        private const val APP_BAR_DEFAULT_ELEVATION = 0f
    }
}
