/*
 * Binds CartItemFull rows to DeliveryProductsViewHolder. Each row shows the item's quantity,
 * whether delivery services are enabled, and a delivery view with tabs and a pager of delivery
 * types. On every bind the adapter looks up the item's obtain point in the cart held by
 * FullCartStorage. That point feeds the nested types adapter and decides which type starts
 * selected. Tab mediators and tab listeners are kept per holder, so a reused holder drops its
 * previous ones before new ones are attached. actionListener must be set before the first holder
 * is created.
 */
package ordering.delivery.products

import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.messaging.s_2
import java.util.WeakHashMap
import ru.belmevo.ordering.data.model.CartItemId
import cart.delivery.ui.DeliveryTabSelectedListener
import cart.delivery.ui.TabTextUpdater
import diffutil.DiffUtilItemCallback
import diffutil.DiffUtilItemCallbackFactory
import app.format.RuIntegerFormat
import app.formatters.InventoryPeriodText
import kotlin.jvm.internal.Ref
import kz.belmevo.android.app.R
import ordering.CartObtainPointUtils
import ordering.OrderingFeatureToggle
import app.phone.PriceFormatter
import ru.belmevo.ordering.data.memory.FullCartStorage
import ru.belmevo.ordering.data.model.CartItemFull
import ru.belmevo.ordering.data.model.DeliveryTypeItem
import ru.belmevo.ordering.presentation.delivery.products.DeliveryProductsViewHolder

class DeliveryProductsAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    private val priceFormatter: PriceFormatter,
    private val fullCartStorage: FullCartStorage,
    private val cartFullHelper: CartObtainPointUtils,
    private val shopInventoryFormatter: InventoryPeriodText,
    private val orderingFeatureToggle: OrderingFeatureToggle
) : ListAdapter<CartItemFull, RecyclerView.ViewHolder>(diffUtilItemCallbackFactory.create()) {

    /**
     * onCreateViewHolder reads this, so it throws UninitializedPropertyAccessException if it is
     * still unset at that point.
     */
    lateinit var actionListener: DeliveryProductsActionListener

    /**
     * Weak keys keep these maps from holding discarded holders alive, and each bind replaces the
     * entry for its holder.
     */
    private val tabMediators = WeakHashMap<RecyclerView.ViewHolder, TabLayoutMediator>()
    private val tabListeners = WeakHashMap<RecyclerView.ViewHolder, DeliveryTabSelectedListener>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any other holder type throws ClassCastException here; onCreateViewHolder creates only
        // this type.
        holder as DeliveryProductsViewHolder

        val cartItemFull = getItem(position)

        // With no cart in storage the row is still rebound, without an obtain point.
        fullCartStorage.cart.let { fullCart ->
            val obtainPoint = fullCart?.let { cartFullHelper.findPointForItem(it, cartItemFull!!) }
            with(holder) {
                bindItem(cartItemFull)

                // The quantity is formatted by RuIntegerFormat before it goes into the count
                // template.
                val count = cartItemFull.quantity
                val countTextView = countBinding.root
                countTextView.text =
                    countTextView.resources.getString(
                        R.string.delivery_method_product_count_template,
                        RuIntegerFormat.formatIntegerRu(count)
                    )

                val deliveryInfo = cartItemFull.deliveryInfo

                contentBinding.servicesText.isVisible = deliveryInfo.isDeliveryServicesEnabled
                contentBinding.servicesImage.isVisible = deliveryInfo.isDeliveryServicesEnabled

                val deliveryView = binding.cartProductDeliveryView
                val pointDeliveryInfo = obtainPoint?.deliveryInfo
                val deliveryTypes = cartItemFull.deliveryInfo.deliveryTypes
                // More than one type shows tabs; one type or none shows a single title line, which
                // is empty when there are none.
                val hasSeveralTypes = deliveryTypes.size > 1
                // The mediator's tab configuration receives this holder now, and the holder is
                // filled in further down, once the selected index is known.
                val selectedType = Ref.ObjectRef<DeliveryTypeItem?>()
                val viewBinding = deliveryView.binding
                // The previous mediator is detached first, so a reused holder never has two
                // mediators bound to the same TabLayout and ViewPager.
                tabMediators.remove(holder)?.detach()
                tabMediators[holder] = TabLayoutMediator(
                    viewBinding.tabLayout,
                    viewBinding.viewPager,
                    s_2(deliveryView, deliveryTypes, selectedType)
                ).also { it.attach() }
                val tabLayout = viewBinding.tabLayout
                // The old listener is removed on every bind, including the single-type case, where
                // no new listener replaces it.
                tabListeners.remove(holder)?.let { tabLayout.removeOnTabSelectedListener(it) }
                val textViewSingleTitle = viewBinding.textViewSingleTitle
                // Tabs are shown only when there is a choice of delivery types
                if (hasSeveralTypes) {
                    tabLayout.addOnTabSelectedListener(
                        DeliveryTabSelectedListener(deliveryTypes, deliveryView, pointDeliveryInfo, cartItemFull)
                            .also { tabListeners[holder] = it }
                    )
                } else {
                    textViewSingleTitle.text = cartItemFull.deliveryInfo.deliveryTypes.firstOrNull()?.title.orEmpty()
                }
                tabLayout.isVisible = hasSeveralTypes
                textViewSingleTitle.isVisible = !hasSeveralTypes

                val typesAdapter = deliveryView.deliveryTypesAdapter
                typesAdapter.cartItemFull = cartItemFull
                // The listener and formatter come from the delivery view, not from this adapter's
                // own shopInventoryFormatter.
                typesAdapter.deliveryActionsListener = deliveryView.actionListener
                typesAdapter.shopInventoryFormatter = deliveryView.shopInventoryFormatter
                typesAdapter.obtainPointDeliveryInfo = pointDeliveryInfo
                // The id is an empty string when the cart has no obtain point for this item.
                typesAdapter.obtainPointId = obtainPoint?.obtainPointId.orEmpty()
                typesAdapter.submitList(deliveryTypes)

                // For types [A, B, C] with B selected at the point, the index is 1. If no point
                // exists or its type is not in the list, indexOf gives -1 and maxOf clamps it to
                // 0.
                val selectedIndex = maxOf(deliveryTypes.indexOf(pointDeliveryInfo?.selectedDeliveryType), 0)
                // Stays null when there are no delivery types.
                selectedType.element = deliveryTypes.getOrNull(selectedIndex)
                // Passing false jumps straight to the page without a smooth scroll.
                viewBinding.viewPager.setCurrentItem(selectedIndex, false)
                // TabTextUpdater runs once before the tab layout's next draw and is then removed;
                // each bind registers a fresh one.
                OneShotPreDrawListener.add(tabLayout, TabTextUpdater(tabLayout, deliveryView, viewBinding))
            }
        }
    }

    /**
     * Each holder captures the listener assigned at creation time, so reassigning actionListener
     * later does not reach holders that already exist.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        DeliveryProductsViewHolder(parent, actionListener, priceFormatter, shopInventoryFormatter, orderingFeatureToggle)
}
