/*
 * Bottom sheet that shows the legal details of the seller given in its navigation arguments.
 * setupViews writes the argument into the view model's productSeller. The observer registered in
 * setupObservers then fills the name, address and INN labels from each value and links the about
 * text to the seller's info page. The close icon dismisses the sheet.
 */
package ru.belmevo.catalog.presentation.product.seller

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import app.binding4.FragmentProductSellerBinding
import kz.belmevo.android.app.R
import ru.belmevo.catalog.presentation.base.BaseCatalogBottomSheetDialogFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import catalog.seller.ProductSellerFragmentArgs
import catalog.seller.ProductSellerViewModel
import by.kirich1409.viewbindingdelegate.dialogViewBinding

class ProductSellerFragment : BaseCatalogBottomSheetDialogFragment(R.layout.fragment_product_seller) {

    private val binding by dialogViewBinding { FragmentProductSellerBinding.bind(it.requireView()) }
    private val viewModel: ProductSellerViewModel by appViewModels()

    private val navArgs by navArgs<ProductSellerFragmentArgs>()

    override fun setupViews() {
        // The screen is rendered only through the observer below, so this value must be set for
        // any text to appear.
        viewModel.productSeller.value = navArgs.productSeller
    }

    override fun setupObservers() {
        viewModel.navigateTo()
        viewModel.productSeller.observe { productSeller ->
            binding.textViewLegalName.text = resources.getString(R.string.product_seller_name, productSeller.name)
            binding.textViewAddress.text = resources.getString(R.string.product_seller_address, productSeller.address)
            binding.textViewInn.text = resources.getString(R.string.product_seller_inn, productSeller.inn)
            // With no attached context the safe call skips the tap, so nothing opens.
            binding.textViewAbout.setOnClickListener { context?.openURL(productSeller.infoPage) }
        }
    }

    override fun setupWithBundle(bundle: Bundle?) {
        binding.imageViewClose.setOnClickListener { dismiss() }
    }
}
