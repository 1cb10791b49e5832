/*
 * Binds one product card in the guide's alternative-products list by giving the base product
 * holder each view it needs from the item's layout binding. The item view is created from the
 * parent and layout before this class's body runs. The binding is then read from that view, and
 * each overridden property is taken from the binding once during construction. The cart action
 * view and loading bar are not taken from the binding: the setters store them in private fields,
 * and their getters return null until a setter has run. Construction also attaches a
 * characteristic list to its own adapter and sets up the image binder.
 */
package ru.belmevo.catalog.presentation.products.guide

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.guide.altproducts.AltProductCharacteristicAdapter
import com.google.android.gms.internal.fitness.t0_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import databinding.GuideAltProductBinding
import app.theme.addSectionDecoration
import app.phone.PriceFormatter
import kz.belmevo.android.app.R
import app.catalog.listeners.ProductClickListener
import ru.belmevo.catalog.presentation.products.adapter.BaseProductViewHolder
import ru.belmevo.catalog.presentation.products.adapter.ProductBadgesView
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsClickListener
import ru.belmevo.commonui.presentation.views.StrikeThroughTextView
import ui.viewbinding.ViewBindingDelegate

class GuideAltProductViewHolder(
    parent: ViewGroup,
    priceFormatter: PriceFormatter,
    productItemClickListener: ProductClickListener,
    productOperationsClickListener: ProductOperationsClickListener
) : BaseProductViewHolder(t0_2.g(parent, R.layout.item_guide_alt_product), priceFormatter, productItemClickListener, productOperationsClickListener) {

    /**
     * Built by the delegate from itemView; every binding-backed property below reads it during
     * construction, so itemView must already hold the guide alt-product layout.
     */
    val binding: GuideAltProductBinding by ViewBindingDelegate { viewHolder: RecyclerView.ViewHolder ->
        GuideAltProductBinding.bind(viewHolder.itemView)
    }

    override val selectButton: View = binding.viewClickableArea
    public override val titleView: TextView = binding.textViewTitle
    override val ratingIcon: ImageView = binding.imageViewRating

    override val ratingView: TextView = binding.textViewRating
    override val reviewsCountView: TextView = binding.textViewReviewsCount
    public override val outOfStockView: TextView = binding.textViewUnavailable
    public override val priceView: TextView = binding.textViewMainPrice
    override val oldPriceView: StrikeThroughTextView = binding.textViewSecondPrice
    public override val badgesView: ProductBadgesView = binding.productBadgesBelowImage
    override val likeButton: FloatingActionButton = binding.fabLike
    override val favoriteProgressBar: ProgressBar = binding.progressBarFavorite
    override val imagePager: ViewPager2 = binding.viewPagerImages
    override val tabLayout: TabLayout = binding.tabLayoutIndicator
    override val richIconView: ImageView = binding.imageViewRichIcon
    override val bottomActionButton: MaterialButton = binding.buttonBottomAction
    override val productImageView: ShapeableImageView = binding.viewProductImageCoverGuide
    override val compareProgress: ProgressBar = binding.progressBarComparison
    override val compareFab: FloatingActionButton = binding.fabCompare
    /**
     * A getter rather than a stored value, so it returns whatever setActionView last stored and is
     * null before the first call.
     */
    override val cartButtonView: View? get() = _cartButton
    override val materialCartButton: MaterialButton? = binding.buttonCartNew
    override val iconCartButton: ImageButton? = binding.buttonCartOld
    /**
     * Like cartButtonView, it reads the field filled by setProgressBar and is null until that
     * runs.
     */
    override val loadingBar: ProgressBar? get() = _loadingBar
    override val inCartProgress: ProgressBar? = binding.progressBarCartNewInCart
    override val notInCartProgress: ProgressBar? = binding.progressBarCartNewNotInCart
    override val spinner: ProgressBar? = binding.progressBarCartOld

    /**
     * Both paddings are resolved to pixel sizes once per holder, from the item view's resources.
     */
    val normalPricePaddingTop = itemView.resources
        .getDimensionPixelSize(R.dimen.product_item_grid_price_padding_top_normal)
    val largePricePaddingTop = itemView.resources
        .getDimensionPixelSize(R.dimen.product_item_grid_price_padding_top_large)

    /**
     * Each holder gets its own adapter, created before the init block attaches it to the
     * characteristics list.
     */
    internal val characteristicAdapter: AltProductCharacteristicAdapter = AltProductCharacteristicAdapter()

    /**
     * These backing fields start null and change only through the two setters below.
     */
    private var _loadingBar: ProgressBar? = null
    private var _cartButton: View? = null

    init {
        with(binding.recyclerViewCharacteristics) {
            adapter = characteristicAdapter
            addSectionDecoration(R.dimen.sm_ui_padding_8)
        }

        // Runs after every binding-backed view property above has been assigned, because property
        // initialisers and init blocks run in declaration order.
        imageBinder.setup()
    }

    /**
     * Stores the bar that loadingBar returns; passing null clears it.
     */
    override fun setProgressBar(progressBar: ProgressBar?) {
        _loadingBar = progressBar
    }

    /**
     * Stores the view that cartButtonView returns; passing null clears it.
     */
    override fun setActionView(view: View?) {
        _cartButton = view
    }
}
