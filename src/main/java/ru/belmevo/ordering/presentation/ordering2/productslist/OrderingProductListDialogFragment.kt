/*
 * Shows, as a bottom sheet, the product details passed in through navigation arguments. setupViews
 * puts those products into the view model, and setupObservers forwards each list from
 * viewModel.products to the adapter. setupWithBundle sets the toolbar title, wires the close
 * button and attaches the adapter, dividers and a scroll listener that raises the app bar whenever
 * the list is not at its top.
 */
package ru.belmevo.ordering.presentation.ordering2.productslist

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.ordering.productsdetail.OrderingProductListDialogFragmentArgs
import app.ordering.productsdetail.OrderingProductsViewModel
import app.ordering.productsdetail.ProductsDetailAdapter
import app.theme.addDividerDecoration
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.ordering.databinding.FragmentOrderingProductListBinding
import ru.belmevo.ordering.presentation.base.BaseOrderingBottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.dialogViewBinding

class OrderingProductListDialogFragment : BaseOrderingBottomSheetDialogFragment(R.layout.fragment_ordering_product_list) {
    /**
     * The binding is built lazily from requireView(), so it may only be read once the fragment's
     * view exists; otherwise requireView throws.
     */
    private val binding: FragmentOrderingProductListBinding by dialogViewBinding { fragment ->
        FragmentOrderingProductListBinding.bind(fragment.requireView())
    }
    private val viewModel: OrderingProductsViewModel by appViewModels()
    private val navArgs: OrderingProductListDialogFragmentArgs by navArgs()
    /**
     * Must be assigned before setupObservers or setupWithBundle run, because both read it and an
     * unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var productsDetailAdapter: ProductsDetailAdapter

    override fun setupViews() {
        // The same productsDetail argument also supplies the toolbar title in setupWithBundle.
        viewModel.productsLiveData.value = navArgs.productsDetail.products
    }

    override fun setupObservers() {
        viewModel.navigateTo()
        viewModel.products.observe { productList ->
            productsDetailAdapter.submitList(productList)
        }
    }

    override fun setupWithBundle(bundle: Bundle?) {
        binding.toolbar.title = navArgs.productsDetail.productsTitle
        binding.imageViewClose.setOnClickListener { findNavController().popBackStack() }
        binding.recyclerViewProducts.apply {
            adapter = productsDetailAdapter
            addDividerDecoration()
            addOnScrollListener(AppBarElevationListener(binding, this@OrderingProductListDialogFragment))
        }
    }

    // Lifts the app bar while the list is scrolled away from its top.
    private class AppBarElevationListener(
        private val binding: FragmentOrderingProductListBinding,
        private val fragment: OrderingProductListDialogFragment
    ) : RecyclerView.OnScrollListener() {

        override fun onScrolled(
            recyclerView: RecyclerView,
            dx: Int,
            dy: Int
        ) {
            // The offset is 0 only at the very top: an offset of 0 gives elevation 0F, while any
            // positive offset, such as 15, gives the sm_ui_margin_4 size converted to pixels.
            binding.appBarLayout.elevation = if (binding.recyclerViewProducts.computeVerticalScrollOffset() > 0) {
                binding.recyclerViewProducts.resources.getDimensionPixelSize(R.dimen.sm_ui_margin_4).toFloat()
            } else {
                0F
            }
        }
    }
}
