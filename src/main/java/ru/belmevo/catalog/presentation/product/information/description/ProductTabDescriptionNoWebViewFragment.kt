package ru.belmevo.catalog.presentation.product.information.description

import kz.belmevo.android.app.R
import ru.belmevo.catalog.databinding.FragmentProductTabDescriptionNoWebviewBinding
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Same tab without web views; it only supplies the views the base class works with.
 */
class ProductTabDescriptionNoWebViewFragment :
    BaseProductTabDescriptionFragment(R.layout.fragment_product_tab_description_no_webview) {

    private val binding by viewBinding(FragmentProductTabDescriptionNoWebviewBinding::bind)

    override fun getHeightListenerLayout() = binding.root

    override fun getFirstTechnologyBinding() = binding.firstTechnology

    override fun getSecondTechnologyBinding() = binding.secondTechnology

    override fun getStickersRecyclerView() = binding.recyclerViewStickers

    override fun getShowMoreButton() = binding.textViewAllTechnologies

    override fun getTechnologiesTitle() = binding.textViewTechnologiesTitle

    companion object
}
