/*
 * Shows one products section as a swipeable card with a title, a nested product list, a prepay
 * label and an optional store term. When swipe actions are enabled, the icon toggles the list and
 * rotates, and the delete frame reports the section through productsActions. A BooleanRef created
 * on each bind carries the unfolded state to both the icon handler and the SwipeStateListener.
 * bindActions passes the shared caches and callback down to the list and must run before the
 * delete frame is tapped.
 */
package ru.belmevo.ordering.presentation.ordering2.views.products

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import kotlin.jvm.internal.Ref
import app.ordering.products.ProductsCallback
import app.ordering.products.SwipeStateListener
import app.databinding.DeleteFrameBinding
import app.databinding.SwipeItemBinding
import ru.belmevo.ordering.presentation.ordering2.models.UiProductsDetail
import ru.belmevo.ordering.presentation.ordering2.obtainpoints.ObtainPointGroupAdapter
import delivery.ui.UiProductsSection

internal class OrderingProductsView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val binding = SwipeItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Sets the swipe state once when the view is built; bind does not reset it.
        binding.swipeLayout.setSwipeState(0)
    }

    lateinit var productsActions: ProductsCallback

    fun bind(
        obtainPointId: String,
        productsSection: UiProductsSection,
        productsDetail: UiProductsDetail,
        cachedStates: ObtainPointGroupAdapter.CachedStates
    ) {
        with(productsSection) {
            with(binding.contentBinding) {
                textFirst.text = productsTitle
                productsList.bind(obtainPointId, products, productsDetail, cachedStates)

                image.isVisible = isSwipeActionEnable
                // Expanded state shared between the icon click and the swipe listener
                val isUnfolded = Ref.BooleanRef()
                if (isSwipeActionEnable) {
                    image.setOnClickListener {
                        // The ref starts at false on every bind, so the first tap shows the list
                        // and turns the icon 90 degrees, and the second tap hides it again.
                        isUnfolded.element = !isUnfolded.element
                        productsList.isVisible = isUnfolded.element
                        it.rotation = if (isUnfolded.element) 90f else 0f
                    }

                    // The delete frame binding is rebuilt on every bind from the already inflated
                    // toDeleteBinding root.
                    val actionsBinding = DeleteFrameBinding.bind(binding.toDeleteBinding.root)
                    actionsBinding.deleteFrame.setOnClickListener {
                        productsActions.onDetailsShown(productsSection)
                    }
                }
                // The listener is set even when swipe actions are disabled, and it gets the same
                // ref the icon changes.
                binding.swipeLayout.swipeListener = SwipeStateListener(isUnfolded, binding)
                textSecond.isVisible = needPrepay
                textThird.isVisible = hasStoreTerm
                // The store term text is written only when it is shown, and a hidden label keeps
                // whatever text it had before.
                if (hasStoreTerm) textThird.text = storeTerm
            }
        }
    }

    fun bindActions(
        cachedStates: ObtainPointGroupAdapter.CachedStates,
        productsActions: ProductsCallback
    ) = with(binding) {
        contentBinding.productsList.bindActions(cachedStates, productsActions)
        this@OrderingProductsView.productsActions = productsActions
    }
}
