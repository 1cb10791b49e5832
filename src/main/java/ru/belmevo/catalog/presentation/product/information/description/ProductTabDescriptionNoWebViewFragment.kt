/*
 * Description tab for a layout without web views. It only maps each view property that
 * BaseProductTabDescriptionFragment expects to a view in its own binding, and all behaviour comes
 * from the base class.
 */
package ru.belmevo.catalog.presentation.product.information.description

import kz.belmevo.android.app.R
import ru.belmevo.catalog.databinding.FragmentProductTabDescriptionNoWebviewBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class ProductTabDescriptionNoWebViewFragment :
    BaseProductTabDescriptionFragment(R.layout.fragment_product_tab_description_no_webview) {

    /**
     * The binding comes from the fragment's view, so these getters are valid only while that view
     * exists.
     */
    private val binding by viewBinding(FragmentProductTabDescriptionNoWebviewBinding::bind)

    override val heightListenerLayout get() = binding.root

    override val firstTechnologyBinding get() = binding.firstTechnology

    override val secondTechnologyBinding get() = binding.secondTechnology

    override val stickersRecyclerView get() = binding.recyclerViewStickers

    override val showMoreButton get() = binding.textViewAllTechnologies

    override val technologiesTitle get() = binding.textViewTechnologiesTitle

    companion object
}
