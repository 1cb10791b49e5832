/*
 * Shows the product description tab using two web views. restoreState loads non-empty rich content
 * into webView, hides webViewDescription and turns off pager swiping. showContent hides webView
 * and loads the description, stripped of span tags and with asset-font styles prepended, into
 * webViewDescription. onDestroyView saves webView's height in viewModel.position, and the next
 * restoreState applies it as the web view's height.
 */
package ru.belmevo.catalog.presentation.product.information.description

import android.os.Bundle
import androidx.core.view.isVisible
import description.DescriptionWebViewClient
import description.SpanRegexHolder
import kz.belmevo.android.app.R
import ru.belmevo.catalog.databinding.FragmentProductTabDescriptionBinding
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Description tab that renders HTML in two web views: richContent goes to webView in
 * restoreState, and description goes to webViewDescription in showContent.
 */
class ProductTabDescriptionFragment :
    BaseProductTabDescriptionFragment(R.layout.fragment_product_tab_description) {

    /**
     * Resolved from the fragment's view, so every getter below works only while the view exists.
     */
    private val binding by viewBinding(FragmentProductTabDescriptionBinding::bind)

    override val heightListenerLayout get() = binding.root

    override val firstTechnologyBinding get() = binding.firstTechnology

    override val secondTechnologyBinding get() = binding.secondTechnology

    override val stickersRecyclerView get() = binding.recyclerViewStickers

    override val showMoreButton get() = binding.textViewAllTechnologies

    override val technologiesTitle get() = binding.textViewTechnologiesTitle

    override fun restoreState(bundle: Bundle?) {
        super.restoreState(bundle)
        // Runs only when richContent is non-null and not empty; otherwise webView is left as the
        // layout defines it.
        details.richContent?.run {
            if (isNotEmpty()) {
                with(binding.webView) {
                    isVisible = true
                    settings.javaScriptEnabled = true
                    // Restores the height saved in onDestroyView
                    viewModel.position?.let {
                        // Assigning layoutParams, not just changing height, makes the view lay out
                        // again with the saved height.
                        layoutParams = layoutParams.apply {
                            height = it
                        }
                    }
                    setContentVisible(false)

                    with(binding.webViewDescription) {
                        isVisible = false
                    }

                    // Passes a lambda, so informationListener is read each time the lambda runs
                    // rather than captured now.
                    setHorizontalScrollListener { informationListener }
                    // A null base URL is used, and the appended style sets the body margin to
                    // zero.
                    loadDataWithBaseURL(
                        null,
                        details.richContent.orEmpty() + "<style>body { margin: 0; }</style>",
                        "text/html; charset=utf-8",
                        "UTF-8",
                        null
                    )
                }
                // Pager swiping stays off whenever rich content is shown.
                informationListener?.setPagerSwipeEnabled(false)
            }
        }
    }

    override fun onDestroyView() {
        // Read before super.onDestroyView so the binding can still reach the web view; with no
        // view, 0 is stored.
        viewModel.position =
            if (view != null) binding.webView.height else 0
        super.onDestroyView()
    }

    /**
     * Overridden without calling super, so the base class's onViewReady work does not run here.
     */
    override fun onViewReady() {
        // Do nothing
    }

    override fun showContent() {
        binding.webView.isVisible = false
        with(binding.webViewDescription) {
            isVisible = !details.description.isNullOrEmpty()
            // Reads the visibility just set, so the viewModel is touched only for a non-empty
            // description.
            if (isVisible) {
                // Initializes the lazy view model
                viewModel
            }
            // Removes every match of SPAN_REGEX and every literal closing span tag before the HTML
            // is loaded.
            val preparedHttp = details.description.orEmpty()
                .replace(SpanRegexHolder.SPAN_REGEX, "").replace("</span>", "")
            // The asset base URL lets the @font-face URL load the font from app assets; an empty
            // description still loads the style block.
            loadDataWithBaseURL(
                "file:///android_asset/",
                """
            <style>
                @font-face {
                    font-family: MyFont;
                    src: url("file:///android_asset/font/gothamssm_book.otf")
                }
                * { color: black; }
                body { margin: 0; font-family: MyFont; font-size: 0.9em; }
                li { color: #676767; margin-bottom: 16px; }
                b {  color: black; margin-bottom: 8px; }
            </style>
        """ + preparedHttp,
                "text/html; charset=utf-8",
                "UTF-8",
                null
            )
            webViewClient =
                DescriptionWebViewClient(this@ProductTabDescriptionFragment)
        }
        // Called last, after both web views are set up.
        super.showContent()
    }

    companion object
}
