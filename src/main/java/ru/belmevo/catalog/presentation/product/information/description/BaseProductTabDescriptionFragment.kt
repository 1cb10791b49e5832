/*
 * Reads a ProductDetails from the fragment arguments and shows its stickers and up to two
 * technologies in views that subclasses supply. restoreState wires the sticker adapter and the
 * height listener. It calls showContent right away only when the product has no rich content. The
 * parent fragment is kept as the listener from onAttach to onDetach, if it implements
 * InformationBlockListener. Height changes and image load failures are reported to it with this
 * fragment's position in the parent's fragment manager. Tapping a sticker opens a bottom sheet
 * with the sticker's HTML description.
 */
package ru.belmevo.catalog.presentation.product.information.description

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import databinding.FragmentStickerBottomSheetBinding
import app.binding4.ItemImageTextBinding
import app.product.ui.ProductContentView
import description.DescriptionTabState
import description.FontFaceRegexHolder
import app.theme.addSectionDecoration
import app.theme.createBottomSheetDialog
import information.InformationBlockItem
import information.InformationBlockListener
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.ProductDetails
import ru.belmevo.catalog.data.model.ProductSticker
import ru.belmevo.catalog.data.model.ProductTechnology
import ru.belmevo.catalog.presentation.base.BaseCatalogFragment
import ru.belmevo.catalog.presentation.views.LinearLayoutWithHeightListener
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.load

abstract class BaseProductTabDescriptionFragment(layoutRes: Int) : BaseCatalogFragment(layoutRes),
    InformationBlockItem {

    override val isPluginsEnabled: Boolean
        get() = false

    /**
     * Read lazily on first access; if the argument is missing, error() throws
     * IllegalStateException with "details not presented".
     */
    protected val details: ProductDetails by lazy {
        arguments?.getParcelable<ProductDetails>("details_args") ?: error("details not presented")
    }

    protected val viewModel: DescriptionTabState by appViewModels()

    abstract val stickersRecyclerView: RecyclerView

    abstract val technologiesTitle: TextView

    abstract val showMoreButton: TextView

    abstract val firstTechnologyBinding: ItemImageTextBinding

    abstract val secondTechnologyBinding: ItemImageTextBinding

    abstract val heightListenerLayout: LinearLayoutWithHeightListener

    /**
     * Must be assigned before restoreState runs, because that method reads it; otherwise access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var stickersAdapter: StickersAdapter

    var informationListener: InformationBlockListener? = null

    override fun setupViews() {
        navigate(viewModel)
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        heightListenerLayout.tag = javaClass.simpleName
        stickersAdapter.onStickerClick = ::showStickerBottomSheet
        stickersRecyclerView.adapter = stickersAdapter
        stickersRecyclerView.addSectionDecoration(R.dimen.product_stickers_space)
        // Without rich content the base content is shown at once and pager swipe is enabled; with
        // rich content, swipe is left as it was here.
        if (details.richContent.isNullOrEmpty()) {
            showContent()
            informationListener?.setPagerSwipeEnabled(true)
        }
        // Every height change of this layout is reported with this fragment's index; nothing is
        // sent when no listener is attached.
        heightListenerLayout.onHeightChangeListener = {
            informationListener?.onTabHeightChanged(getFragmentIndex(this), false)
        }
    }

    override fun onViewReady() {
    }

    /**
     * First makes every block visible, then hides each one that has no data. Three technologies
     * bind the first two and show the button, since 3 > 2; one technology hides the second row and
     * the button.
     */
    open fun showContent() {
        setContentVisible(true)
        stickersRecyclerView.isVisible = details.stickers.isNotEmpty()
        stickersAdapter.submitList(details.stickers)
        technologiesTitle.isVisible = details.technologies.isNotEmpty()
        val firstTechnology = details.technologies.firstOrNull()
        val secondTechnology = details.technologies.getOrNull(1)
        firstTechnologyBinding.root.isVisible = firstTechnology != null
        if (firstTechnology != null) bindTechnology(firstTechnologyBinding, firstTechnology)
        secondTechnologyBinding.root.isVisible = secondTechnology != null
        if (secondTechnology != null) bindTechnology(secondTechnologyBinding, secondTechnology)
        with(showMoreButton) {
            isVisible = details.technologies.size > 2
            // "All technologies" opens the technologies screen through the card.
            setOnClickListener {
                (parentFragment as? ProductContentView)?.showProductDetails(details)
            }
        }
    }

    override fun onBecomeVisible() {
        // Applied again each time the tab becomes visible, so swipe is enabled only while the
        // product has no rich content.
        informationListener?.setPagerSwipeEnabled(details.richContent.isNullOrEmpty())
    }

    override fun applyBottomPadding(bottomPadding: Int, bottomNavigationView: View) {
    }

    private fun bindTechnology(binding: ItemImageTextBinding, technology: ProductTechnology) {
        binding.textViewTitle.text = technology.name
        // The two-argument Html.fromHtml needs API 24 (N); older devices use the single-argument
        // form.
        binding.textViewDescription.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(technology.description, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(technology.description)
        }
        binding.imageView.apply {
            // The image is hidden when the URL is null or empty. On a failed load it is collapsed
            // and the height change is reported, because hiding it changes the tab height.
            isVisible = !technology.image.isNullOrEmpty()
            load(
                url = technology.image,
                onFailure = {
                    isGone = true
                    informationListener?.onTabHeightChanged(
                        getFragmentIndex(this@BaseProductTabDescriptionFragment),
                        false
                    )
                }
            )
        }
    }

    private fun showStickerBottomSheet(sticker: ProductSticker) {
        // Inflates with the context of heightListenerLayout, so this needs the fragment's views to
        // exist.
        val binding = FragmentStickerBottomSheetBinding.inflate(LayoutInflater.from(heightListenerLayout.context))
        with(binding.textViewTitle) {
            text = sticker.name
        }
        with(binding.webViewDescription) {
            // Font tags are stripped so the page font from the style block applies
            loadHtml(
                "file:///android_asset/",
                STICKER_HTML_STYLES + FontFaceRegexHolder.FONT_FACE_REGEX.replace(sticker.description.orEmpty(), "")
                    .replace("</font>", "")
            )
        }
        val bottomSheet = createBottomSheetDialog(binding.root)
        with(binding.imageViewClose) {
            setOnClickListener {
                bottomSheet.dismiss()
            }
        }
        bottomSheet.show()
    }

    private fun getFragmentIndex(fragment: Fragment): Int {
        // indexOf returns -1 when the fragment is not in the list, and that is mapped to
        // DEFAULT_INDEX. With fragments [A, this] the result is 1.
        return parentFragmentManager.fragments.indexOf(fragment).takeIf { it >= 0 } ?: DEFAULT_INDEX
    }

    protected fun setContentVisible(visible: Boolean) {
        stickersRecyclerView.isVisible = visible
        technologiesTitle.isVisible = visible
        firstTechnologyBinding.root.isVisible = visible
        secondTechnologyBinding.root.isVisible = visible
        showMoreButton.isVisible = visible
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a parent that implements InformationBlockListener is kept; otherwise the field
        // stays null and every safe call on it does nothing.
        parentFragment?.let {
            if (it is InformationBlockListener) {
                informationListener = it
            }
        }
    }

    override fun onDetach() {
        // Cleared before super.onDetach so that no reference to the parent outlives the
        // attachment.
        informationListener = null
        super.onDetach()
    }

    private companion object {
        const val DEFAULT_INDEX = 0

        const val STICKER_HTML_STYLES = """
    <style>
        @font-face {
            font-family: MyFont;
            src: url("font/gothamssm_book.otf")
        }
        body {
            font-family: MyFont;
            margin-top: 0;
            margin-left: 16px;
            margin-right: 16px;
            margin-bottom: 24px;
        }
    </style>
"""
    }
}
