/*
 * Shows a product's size table in a web view, with a state flipper covering loading, error and
 * retry, and a toolbar titled from the loaded table. The Params come from the navigation arguments
 * key and are passed unchanged to the view model both on the first fetch (when the view is ready)
 * and on each retry. Each result the view model emits is rendered into the flipper, and on success
 * the content is turned into one HTML string for the web view.
 */
package ru.belmevo.catalog.presentation.sizetable

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.glue.toAbsoluteUrl
import app.result.Result2 as Result
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.parcelize.Parcelize
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductSizeTable
import ru.belmevo.catalog.databinding.FragmentSizeTableBinding
import ru.belmevo.catalog.presentation.base.BaseCatalogFragment
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.commonui.extensions.setMargins
import screen.tracking.ScreenInfo
import fragment.args.appScreenArgs
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import sizetable.SizeTableFragmentArgs

internal class SizeTableFragment :
    BaseCatalogFragment(R.layout.fragment_size_table) {

    private val binding: FragmentSizeTableBinding by viewBinding(FragmentSizeTableBinding::bind)

    private val viewModel: SizeTableViewModel by appViewModels()

    private val args: SizeTableFragmentArgs by navArgs()

    /**
     * Resolved lazily from args.argsKey, so the first fetch and every retry use the same Params
     * instance.
     */
    private val params: Params by appScreenArgs { args.argsKey }

    override val screenInfo: ScreenInfo = ScreenInfo(pageType = "Product")

    override fun onSetupLayout(instanceState: Bundle?) {
        with(binding) {
            root.fitTopInsetsWithPadding()
            // Retry repeats the whole fetch with the same params, so the analytics events are sent
            // again as well.
            stateViewFlipper.setRetryMethod { viewModel.fetchSizeTable(params) }
            toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        }
    }

    override fun onViewReady() {
        viewModel.fetchSizeTable(params)
    }

    override fun onBindViewModel() {
        with(viewModel) {
            navigate(viewModel)
            observe(result) { result ->
                renderLoadableResult(binding.stateViewFlipper, result, false)
                // Only a success changes the toolbar and web content; other results are left to
                // renderLoadableResult.
                if (result is Result.Success) {
                    val sizeTable = result.value
                    binding.apply {
                        toolbar.title = sizeTable.name
                        val startMargin = resources.getDimensionPixelSize(R.dimen.sm_ui_margin_16)
                        // HTML tables get 16dp side margins, while an image fills the full width
                        // with zero margins; an empty tableHtml ("") takes the image branch just
                        // like null.
                        val htmlWithStyles =
                            if (!sizeTable.tableHtml.isNullOrEmpty()) {
                                webViewTable.setMargins(left = startMargin, right = startMargin)
                                sizeTable.tableHtml
                            } else {
                                webViewTable.setMargins(left = 0, right = 0)
                                val image = sizeTable.jpgImageUrl.toAbsoluteUrl()
                                """<img style="width:100%" src="$image" />"""
                            }.let {
                                // Resetting the body margin and padding leaves the view margins
                                // set above as the only side spacing.
                                val style = "<style>body { margin: 0; padding: 0; }</style>"
                                style + it
                            }

                        webViewTable.loadHtml(null, htmlWithStyles)
                    }
                }
            }
        }
    }

    /**
     * Holds an optional preloaded table, the product whose id is used for loading and for
     * analytics, and a set name used only in analytics.
     */
    @Parcelize
    data class Params(
        val productSizeTable: ProductSizeTable? = null,
        val product: Product,
        val productSetName: String? = null
    ) : Parcelable
}
