/*
 * Shows a list of product technologies passed in through navigation arguments. The arguments go to
 * the view model as a list, and its technologies stream drives both the state flipper and the
 * injected adapter. Only a successful result updates the list, so loading or error states leave
 * the adapter's previous items in place.
 */
package ru.belmevo.catalog.presentation.technologies

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import app.result.Result2 as LoadableResult
import app.theme.addSectionDecoration
import javax.inject.Inject
import kz.belmevo.android.app.R
import ru.belmevo.catalog.databinding.FragmentProductTechnologiesBinding
import ru.belmevo.catalog.presentation.base.BaseCatalogFragment
import ru.belmevo.catalog.presentation.product.information.description.TechnologyAdapter
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import screen.tracking.ScreenInfo
import catalog.technologies.ProductTechnologiesArgs
import catalog.technologies.ProductTechnologiesViewModel
import by.kirich1409.viewbindingdelegate.viewBinding

class ProductTechnologiesFragment :
    BaseCatalogFragment(R.layout.fragment_product_technologies) {

    private val binding by viewBinding(FragmentProductTechnologiesBinding::bind)
    private val viewModel by appViewModels<ProductTechnologiesViewModel>()
    private val args by navArgs<ProductTechnologiesArgs>()

    @Inject
    lateinit var technologiesAdapter: TechnologyAdapter

    override val screenInfo = ScreenInfo("Product", "13")

    override fun onViewReady() {
        with(viewModel) {
            // Converts the navigation argument into a List before handing it to the view model.
            val technologies = args.technologies.toList()
            onViewReady(technologies)
        }
    }

    override fun setupViews() {
        with((viewModel)) {
            navigate(viewModel)
            observe(technologies) { result ->
                binding.stateViewFlipper.showResult(result, false)
                // Only Success carries a value, so the adapter is fed from that branch alone.
                if (result is LoadableResult.Success) {
                    technologiesAdapter.submitList(result.value)
                }
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            root.fitTopInsetsWithPadding()
            toolbar.setNavigationOnClickListener { viewModel.onBackClicked() }
            // The adapter here is the same injected instance that setupViews fills with results.
            recyclerViewTechnologies.adapter = technologiesAdapter
            recyclerViewTechnologies.addSectionDecoration(R.dimen.product_technologies_space)
        }
    }
}
