/*
 * Builds the cart screen's view binding from a fragment view that already exists, by finding each
 * required child view by id and casting it to its expected type. The lookups run in a fixed order
 * inside an inline run block. The first view that is missing ends the block, and a
 * NullPointerException then names that view's resource. The children of the nested content view
 * are gathered first into a FragmentContainerBinding. That binding goes into the outer
 * CartScreenBinding along with the root CoordinatorLayout.
 */
package ru.belmevo.ordering.presentation.cart

import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import app.databinding.CartScreenBinding
import app.databinding.FragmentContainerBinding
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView
import ru.belmevo.commonui.presentation.views.quickstartguide.QuickStartGuideBackgroundView
import ru.belmevo.ordering.presentation.cart.views.CartFooterView
import ru.belmevo.ordering.presentation.cart.views.CitySelectView
import ru.belmevo.subfeaturepromotiontimer.presentation.views.PromotionTimerView
import viewbinding.ViewBindingUtils

internal class CartFragmentBindingFactory : (BaseFragment) -> CartScreenBinding {
    override fun invoke(fragment: BaseFragment): CartScreenBinding {
        // requireView throws IllegalStateException when the fragment has no view, so this factory
        // only works while the fragment's view exists.
        val rootView: View = fragment.requireView()
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.appBarCart
        // Because run is inline, the return of the finished binding inside it returns from invoke
        // itself, while return@run only leaves the block and falls through to the throw at the
        // end.
        run {
            val appBarCart = ViewBindingUtils.findChildViewById(R.id.appBarCart, rootView) as AppBarLayout?
                ?: return@run
            // Each lookup first stores its own id in missingId, so a null result exits with that
            // id still set; for example, if citySelectView is absent, the final throw reports the
            // resource name of R.id.citySelectView.
            missingId = R.id.cartFooterView
            val cartFooterView = ViewBindingUtils.findChildViewById(R.id.cartFooterView, rootView) as CartFooterView?
                ?: return@run
            missingId = R.id.citySelectView
            val citySelectView = ViewBindingUtils.findChildViewById(R.id.citySelectView, rootView) as CitySelectView?
                ?: return@run
            missingId = R.id.collapsingToolbarLayout
            val collapsingToolbarLayout =
                ViewBindingUtils.findChildViewById(R.id.collapsingToolbarLayout, rootView) as CollapsingToolbarLayout?
                    ?: return@run
            missingId = R.id.constraintLayoutQsg
            val constraintLayoutQsg =
                ViewBindingUtils.findChildViewById(R.id.constraintLayoutQsg, rootView) as ConstraintLayout?
                    ?: return@run
            missingId = R.id.content
            val content = ViewBindingUtils.findChildViewById(R.id.content, rootView) ?: return@run

            // Views of the included content layout are reported against the content view
            var missingContentId = R.id.fragmentContainerViewEmpty
            // The labeled block returns null only from itself, and the elvis below throws at once,
            // so a missing content child is reported here using content's resources and never
            // reaches the outer throw.
            val container = run content@{
                val fragmentContainerViewEmpty =
                    ViewBindingUtils.findChildViewById(R.id.fragmentContainerViewEmpty, content) as FragmentContainerView?
                        ?: return@content null
                missingContentId = R.id.recyclerViewCart
                val recyclerViewCart =
                    ViewBindingUtils.findChildViewById(R.id.recyclerViewCart, content) as EmptyRecyclerView?
                        ?: return@content null
                missingContentId = R.id.viewContentBlocker
                val viewContentBlocker = ViewBindingUtils.findChildViewById(R.id.viewContentBlocker, content)
                    ?: return@content null
                // The content view is cast to FrameLayout, so a content view of another type fails
                // with ClassCastException rather than a missing-view error.
                FragmentContainerBinding(
                    content as FrameLayout,
                    fragmentContainerViewEmpty,
                    recyclerViewCart,
                    viewContentBlocker
                )
            } ?: throw NullPointerException(
                "Missing required view with ID: " + content.resources.getResourceName(missingContentId)
            )

            // The root is cast only after the content lookups succeed, and it must be a
            // CoordinatorLayout or a ClassCastException is thrown.
            val coordinatorLayout = rootView as CoordinatorLayout
            missingId = R.id.promotionTimerView
            val promotionTimerView =
                ViewBindingUtils.findChildViewById(R.id.promotionTimerView, rootView) as PromotionTimerView?
                    ?: return@run
            missingId = R.id.qsgCartBackground
            val qsgCartBackground =
                ViewBindingUtils.findChildViewById(R.id.qsgCartBackground, rootView) as QuickStartGuideBackgroundView?
                    ?: return@run
            missingId = R.id.stateViewFlipper
            val stateViewFlipper =
                ViewBindingUtils.findChildViewById(R.id.stateViewFlipper, rootView) as StateViewFlipper?
                    ?: return@run
            missingId = R.id.textViewQsgLabel
            val textViewQsgLabel = ViewBindingUtils.findChildViewById(R.id.textViewQsgLabel, rootView) as TextView?
                ?: return@run
            missingId = R.id.toolbar
            val toolbar = ViewBindingUtils.findChildViewById(R.id.toolbar, rootView) as MaterialToolbar?
                ?: return@run
            missingId = R.id.viewStubLocality
            val viewStubLocality = ViewBindingUtils.findChildViewById(R.id.viewStubLocality, rootView) as ViewStub?
                ?: return@run
            // The root layout is passed first, followed by the found views and the nested
            // container binding.
            return CartScreenBinding(
                coordinatorLayout,
                appBarCart,
                cartFooterView,
                citySelectView,
                collapsingToolbarLayout,
                constraintLayoutQsg,
                container,
                promotionTimerView,
                qsgCartBackground,
                stateViewFlipper,
                textViewQsgLabel,
                toolbar,
                viewStubLocality
            )
        }
        // This throw is reached only through a return@run, so missingId names the first view that
        // was not found.
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }
}
