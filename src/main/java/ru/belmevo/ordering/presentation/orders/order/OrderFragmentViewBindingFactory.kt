/*
 * Builds the typed view binding for the order screen from the fragment's existing view hierarchy
 * rather than inflating anything. The single invoke call resolves views by id at three levels: the
 * root, then the content container, then the delivery block inside it. It nests the results: the
 * delivery views form an OrderDeliveryBinding, that goes with the content views into a
 * ListContentBinding, and that goes into the returned ScreenWithToolbarBinding. Lookups run
 * strictly top to bottom, and the first missing id or wrong view class ends the call with an
 * exception, so no binding is returned half built.
 */
package ru.belmevo.ordering.presentation.orders.order

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import viewlookup.ViewLookup
import app.databinding.ListContentBinding
import app.databinding.OrderDeliveryBinding
import app.databinding.ScreenWithToolbarBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.jvm.functions.Function1
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper
import ru.belmevo.ordering.presentation.orders.order.shop.DeliveryShopInfoView
import ru.belmevo.ordering.presentation.views.OrderPaymentToolsView
import ru.belmevo.ordering.presentation.views.OrderStatusView
import ru.belmevo.ordering.presentation.views.PaymentStatusView
import ru.belmevo.ordering.presentation.views.TotalsView
import ru.belmevo.subfeaturebasestores.presentation.views.ShopInventoryView

/**
 * Binds the order screen views of the fragment; throws if a required view is missing.
 */
class OrderFragmentViewBindingFactory : Function1<BaseFragment, ScreenWithToolbarBinding> {
    /**
     * Each call repeats all 43 lookups and builds new binding objects, because nothing is cached.
     * Of those views, 41 end up stored in one of the three bindings.
     */
    override fun invoke(fragment: BaseFragment): ScreenWithToolbarBinding {
        // requireView throws IllegalStateException while the fragment has no view, for example
        // before onCreateView returns or after onDestroyView, so invoke must run between those
        // points.
        val root: View = fragment.requireView()
        // The root-level lookups, here and the last four before the return, pass root as the
        // scope, and root also supplies the Resources for their error messages.
        val v0: View?
            v0 = ViewLookup.findChildView(R.id.appBarLayout, root)
        
        // only checked for presence, not kept in the binding
        val view: AppBarLayout = run { if (v0 == null) {
                    // A null lookup result counts as a missing view, and getResourceName turns the
                    // int id into its full package:id/appBarLayout form for the message.
                    throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.appBarLayout)}")
                } else {
                    // The as cast throws ClassCastException when a view with this id exists but is
                    // of another class, so absence and wrong type fail with different exceptions.
                    v0 as AppBarLayout
                }
             }
        val v1: View?
            v1 = ViewLookup.findChildView(R.id.content, root)
        
        // content has to be resolved before anything inside it, since later lookups use it as
        // their scope; it stays a plain View until the ListContentBinding call casts it to
        // LinearLayout.
        val view1: View = run { if (v1 == null) {
                    throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.content)}")
                } else {
                    v1
                }
             }
        // From here through view6, and again from view20 through view38, view1 is passed as the
        // lookup scope and supplies the Resources for the error message.
        val v2: View?
            v2 = ViewLookup.findChildView(R.id.buttonCancelOrder, view1)
        
        val view2: MaterialButton = run { if (v2 == null) {
                    throw NullPointerException("Missing required view with ID: ${view1.getResources().getResourceName(R.id.buttonCancelOrder)}")
                } else {
                    // The four buttons all follow this rule: a missing id throws
                    // NullPointerException, and a view that is not a MaterialButton throws
                    // ClassCastException.
                    v2 as MaterialButton
                }
             }
        val v3: View?
            v3 = ViewLookup.findChildView(R.id.buttonExtendReserve, view1)
        
        val view3: MaterialButton = run { if (v3 == null) {
                    throw NullPointerException("Missing required view with ID: ${view1.getResources().getResourceName(R.id.buttonExtendReserve)}")
                } else {
                    v3 as MaterialButton
                }
             }
        val v4: View?
            v4 = ViewLookup.findChildView(R.id.buttonReceipt, view1)
        
        val view4: MaterialButton = run { if (v4 == null) {
                    throw NullPointerException("Missing required view with ID: ${view1.getResources().getResourceName(R.id.buttonReceipt)}")
                } else {
                    v4 as MaterialButton
                }
             }
        val v5: View?
            v5 = ViewLookup.findChildView(R.id.buttonSupport, view1)
        
        val view5: MaterialButton = run { if (v5 == null) {
                    throw NullPointerException("Missing required view with ID: ${view1.getResources().getResourceName(R.id.buttonSupport)}")
                } else {
                    v5 as MaterialButton
                }
             }
        // contentDelivery is found inside view1 and then becomes the scope for the thirteen
        // delivery lookups, view7 through view19.
        val v6: View?
            v6 = ViewLookup.findChildView(R.id.contentDelivery, view1)
        
        // This stays a plain View until the OrderDeliveryBinding call casts it to LinearLayout, so
        // a wrong container class only surfaces after all thirteen children resolve.
        val view6: View = run { if (v6 == null) {
                    throw NullPointerException("Missing required view with ID: ${view1.getResources().getResourceName(R.id.contentDelivery)}")
                } else {
                    v6
                }
             }
        // The scope switches to view6 here for every lookup up to view19, and their error messages
        // read Resources from view6.
        val v7: View?
            v7 = ViewLookup.findChildView(R.id.actionButton, view6)
        
        val view7: MaterialButton = run { if (v7 == null) {
                    throw NullPointerException("Missing required view with ID: ${view6.getResources().getResourceName(R.id.actionButton)}")
                } else {
                    v7 as MaterialButton
                }
             }
        val v8: View?
            v8 = ViewLookup.findChildView(R.id.deliveryShopInfoView, view6)
        
        // Custom views are cast the same way, so a layout that puts any other class under
        // deliveryShopInfoView fails here with ClassCastException.
        val view8: DeliveryShopInfoView = run { if (v8 == null) {
                    throw NullPointerException("Missing required view with ID: ${view6.getResources().getResourceName(R.id.deliveryShopInfoView)}")
                } else {
                    v8 as DeliveryShopInfoView
                }
             }
        val v9: View?
            v9 = ViewLookup.findChildView(R.id.fabAddress, view6)
        
        // fabAddress must be a FloatingActionButton, so a MaterialButton carrying this id would
        // fail the cast.
        val view9: FloatingActionButton = run { if (v9 == null) {
                    throw NullPointerException("Missing required view with ID: ${view6.getResources().getResourceName(R.id.fabAddress)}")
                } else {
                    v9 as FloatingActionButton
                }
             }
        val v10: View?
            v10 = ViewLookup.findChildView(R.id.linearLayoutDeliveryContent, view6)
        
        // This LinearLayout is a child of the delivery block and is distinct from view6, which is
        // cast to LinearLayout separately below.
        val view10: LinearLayout = run { if (v10 == null) {
                    throw NullPointerException("Missing required view with ID: ${view6.getResources().getResourceName(R.id.linearLayoutDeliveryContent)}")
                } else {
                    v10 as LinearLayout
                }
             }
        val v11: View?
            v11 = ViewLookup.findChildView(R.id.recyclerViewTrackNumber, view6)
        
        // This is one of three RecyclerView lookups; the other two are recyclerViewProducts and
        // recyclerViewServices in the content section.
        val view11: RecyclerView = run { if (v11 == null) {
                    throw NullPointerException("Missing required view with ID: ${view6.getResources().getResourceName(R.id.recyclerViewTrackNumber)}")
                } else {
                    v11 as RecyclerView
                }
             }
        val v12: View?
            v12 = ViewLookup.findChildView(R.id.shopInventoryView, view6)
        
        val view12: ShopInventoryView = run { if (v12 == null) {
                    throw NullPointerException("Missing required view with ID: ${view6.getResources().getResourceName(R.id.shopInventoryView)}")
                } else {
                    v12 as ShopInventoryView
                }
             }
        val v13: View?
            v13 = ViewLookup.findChildView(R.id.textViewDeliveryAddress, view6)
        
        // Within each scope the ids are looked up in alphabetical order, and the constructor calls
        // pass them in that same order. A new view therefore goes in at its alphabetical spot in
        // both places.
        val view13: TextView = run { if (v13 == null) {
                    throw NullPointerException("Missing required view with ID: ${view6.getResources().getResourceName(R.id.textViewDeliveryAddress)}")
                } else {
                    v13 as TextView
                }
             }
        val v14: View?
            v14 = ViewLookup.findChildView(R.id.textViewDeliveryDate, view6)
        
        // textViewDeliveryDate and textViewDeliveryDateTitle are both required, so removing either
        // one from the layout makes binding fail.
        val view14: TextView = run { if (v14 == null) {
                    throw NullPointerException("Missing required view with ID: ${view6.getResources().getResourceName(R.id.textViewDeliveryDate)}")
                } else {
                    v14 as TextView
                }
             }
        val v15: View?
            v15 = ViewLookup.findChildView(R.id.textViewDeliveryDateTitle, view6)
        
        val view15: TextView = run { if (v15 == null) {
                    throw NullPointerException("Missing required view with ID: ${view6.getResources().getResourceName(R.id.textViewDeliveryDateTitle)}")
                } else {
                    v15 as TextView
                }
             }
        val v16: View?
            v16 = ViewLookup.findChildView(R.id.textViewDeliveryType, view6)
        
        // If this id is missing, the call throws NullPointerException with a message like Missing
        // required view with ID: package:id/textViewDeliveryType, where getResourceName supplies
        // the package prefix.
        val view16: TextView = run { if (v16 == null) {
                    throw NullPointerException("Missing required view with ID: ${view6.getResources().getResourceName(R.id.textViewDeliveryType)}")
                } else {
                    v16 as TextView
                }
             }
        val v17: View?
            v17 = ViewLookup.findChildView(R.id.textViewRoute, view6)
        
        val view17: TextView = run { if (v17 == null) {
                    throw NullPointerException("Missing required view with ID: ${view6.getResources().getResourceName(R.id.textViewRoute)}")
                } else {
                    v17 as TextView
                }
             }
        val v18: View?
            v18 = ViewLookup.findChildView(R.id.textViewTrackNumber, view6)
        
        val view18: TextView = run { if (v18 == null) {
                    throw NullPointerException("Missing required view with ID: ${view6.getResources().getResourceName(R.id.textViewTrackNumber)}")
                } else {
                    v18 as TextView
                }
             }
        val v19: View?
            v19 = ViewLookup.findChildView(R.id.textViewWorkTime, view6)
        
        // This is the last delivery lookup; only after all thirteen succeed is the delivery
        // binding constructed.
        val view19: TextView = run { if (v19 == null) {
                    throw NullPointerException("Missing required view with ID: ${view6.getResources().getResourceName(R.id.textViewWorkTime)}")
                } else {
                    v19 as TextView
                }
             }
        // The call takes fourteen arguments: view6 cast to LinearLayout as the block root, then
        // view7 through view19 in lookup order. If contentDelivery is not a LinearLayout, it
        // throws ClassCastException here, after all its children were already found.
        val delivery: OrderDeliveryBinding = OrderDeliveryBinding(view6
                as LinearLayout, view7, view8, view9, view10, view11, view12, view13, view14, view15,
                view16, view17, view18, view19)
        // The scope returns to view1 for the remaining content views, view20 through view38.
        val v20: View?
            v20 = ViewLookup.findChildView(R.id.linearLayoutDeliveryServiceMessage, view1)
        
        // The two container layouts, for the delivery service message and the prepayment info, are
        // bound separately from their text views view26 and view28.
        val view20: LinearLayout = run { if (v20 == null) {
                    throw NullPointerException("Missing required view with ID: ${view1.getResources().getResourceName(R.id.linearLayoutDeliveryServiceMessage)}")
                } else {
                    v20 as LinearLayout
                }
             }
        val v21: View?
            v21 = ViewLookup.findChildView(R.id.linearLayoutPrepaymentInfo, view1)
        
        val view21: LinearLayout = run { if (v21 == null) {
                    throw NullPointerException("Missing required view with ID: ${view1.getResources().getResourceName(R.id.linearLayoutPrepaymentInfo)}")
                } else {
                    v21 as LinearLayout
                }
             }
        val v22: View?
            v22 = ViewLookup.findChildView(R.id.orderStatusView, view1)
        
        // OrderStatusView and PaymentStatusView are different classes, so swapping their ids in
        // the layout would fail one of the two casts.
        val view22: OrderStatusView = run { if (v22 == null) {
                    throw NullPointerException("Missing required view with ID: ${view1.getResources().getResourceName(R.id.orderStatusView)}")
                } else {
                    v22 as OrderStatusView
                }
             }
        val v23: View?
            v23 = ViewLookup.findChildView(R.id.recyclerViewProducts, view1)
        
        // recyclerViewProducts and recyclerViewServices share a class, so swapping their ids in
        // the layout passes both casts, and no exception flags it.
        val view23: RecyclerView = run { if (v23 == null) {
                    throw NullPointerException("Missing required view with ID: ${view1.getResources().getResourceName(R.id.recyclerViewProducts)}")
                } else {
                    v23 as RecyclerView
                }
             }
        val v24: View?
            v24 = ViewLookup.findChildView(R.id.recyclerViewServices, view1)
        
        val view24: RecyclerView = run { if (v24 == null) {
                    throw NullPointerException("Missing required view with ID: ${view1.getResources().getResourceName(R.id.recyclerViewServices)}")
                } else {
                    v24 as RecyclerView
                }
             }
        val v25: View?
            v25 = ViewLookup.findChildView(R.id.textViewCreationDate, view1)
        
        val view25: TextView = run { if (v25 == null) {
                    throw NullPointerException("Missing required view with ID: ${view1.getResources().getResourceName(R.id.textViewCreationDate)}")
                } else {
                    v25 as TextView
                }
             }
        val v26: View?
            v26 = ViewLookup.findChildView(R.id.textViewDeliveryServiceMessage, view1)
        
        val view26: TextView = run { if (v26 == null) {
                    throw NullPointerException("Missing required view with ID: ${view1.getResources().getResourceName(R.id.textViewDeliveryServiceMessage)}")
                } else {
                    v26 as TextView
                }
             }
        val v27: View?
            v27 = ViewLookup.findChildView(R.id.textViewPaymentMethodTitle, view1)
        
        // only checked for presence, not kept in the binding
        val view27: TextView = run { if (v27 == null) {
                    throw NullPointerException("Missing required view with ID: ${view1.getResources().getResourceName(R.id.textViewPaymentMethodTitle)}")
                } else {
                    v27 as TextView
                }
             }
        // Because view27 is not passed, view28 directly follows view26 in the ListContentBinding
        // arguments.
        val v28: View?
            v28 = ViewLookup.findChildView(R.id.textViewPrepaymentInfo, view1)
        
        val view28: TextView = run { if (v28 == null) {
                    throw NullPointerException("Missing required view with ID: ${view1.getResources().getResourceName(R.id.textViewPrepaymentInfo)}")
                } else {
                    v28 as TextView
                }
             }
        val v29: View?
            v29 = ViewLookup.findChildView(R.id.textViewProductsAmount, view1)
        
        val view29: TextView = run { if (v29 == null) {
                    throw NullPointerException("Missing required view with ID: ${view1.getResources().getResourceName(R.id.textViewProductsAmount)}")
                } else {
                    v29 as TextView
                }
             }
        val v30: View?
            v30 = ViewLookup.findChildView(R.id.textViewReceiver, view1)
        
        // textViewReceiver plus the Email, Name and Phone variants below are four separate
        // required views, and any one of them missing fails the whole screen binding.
        val view30: TextView = run { if (v30 == null) {
                    throw NullPointerException("Missing required view with ID: ${view1.getResources().getResourceName(R.id.textViewReceiver)}")
                } else {
                    v30 as TextView
                }
             }
        val v31: View?
            v31 = ViewLookup.findChildView(R.id.textViewReceiverEmail, view1)
        
        val view31: TextView = run { if (v31 == null) {
                    throw NullPointerException("Missing required view with ID: ${view1.getResources().getResourceName(R.id.textViewReceiverEmail)}")
                } else {
                    v31 as TextView
                }
             }
        val v32: View?
            v32 = ViewLookup.findChildView(R.id.textViewReceiverName, view1)
        
        val view32: TextView = run { if (v32 == null) {
                    throw NullPointerException("Missing required view with ID: ${view1.getResources().getResourceName(R.id.textViewReceiverName)}")
                } else {
                    v32 as TextView
                }
             }
        val v33: View?
            v33 = ViewLookup.findChildView(R.id.textViewReceiverPhone, view1)
        
        val view33: TextView = run { if (v33 == null) {
                    throw NullPointerException("Missing required view with ID: ${view1.getResources().getResourceName(R.id.textViewReceiverPhone)}")
                } else {
                    v33 as TextView
                }
             }
        val v34: View?
            v34 = ViewLookup.findChildView(R.id.textViewReserveDescription, view1)
        
        // textViewReserveDescription is required on its own, independently of the extend-reserve
        // button found earlier.
        val view34: TextView = run { if (v34 == null) {
                    throw NullPointerException("Missing required view with ID: ${view1.getResources().getResourceName(R.id.textViewReserveDescription)}")
                } else {
                    v34 as TextView
                }
             }
        val v35: View?
            v35 = ViewLookup.findChildView(R.id.textViewServicesAmount, view1)
        
        val view35: TextView = run { if (v35 == null) {
                    throw NullPointerException("Missing required view with ID: ${view1.getResources().getResourceName(R.id.textViewServicesAmount)}")
                } else {
                    v35 as TextView
                }
             }
        val v36: View?
            v36 = ViewLookup.findChildView(R.id.viewPaymentStatus, view1)
        
        // PaymentStatusView, OrderPaymentToolsView and TotalsView are the last three content
        // lookups and also the last three ListContentBinding arguments.
        val view36: PaymentStatusView = run { if (v36 == null) {
                    throw NullPointerException("Missing required view with ID: ${view1.getResources().getResourceName(R.id.viewPaymentStatus)}")
                } else {
                    v36 as PaymentStatusView
                }
             }
        val v37: View?
            v37 = ViewLookup.findChildView(R.id.viewPaymentTools, view1)
        
        val view37: OrderPaymentToolsView = run { if (v37 == null) {
                    throw NullPointerException("Missing required view with ID: ${view1.getResources().getResourceName(R.id.viewPaymentTools)}")
                } else {
                    v37 as OrderPaymentToolsView
                }
             }
        val v38: View?
            v38 = ViewLookup.findChildView(R.id.viewTotals, view1)
        
        val view38: TotalsView = run { if (v38 == null) {
                    throw NullPointerException("Missing required view with ID: ${view1.getResources().getResourceName(R.id.viewTotals)}")
                } else {
                    v38 as TotalsView
                }
             }
        // The call takes twenty-four arguments: view1 cast to LinearLayout, the four buttons, the
        // delivery binding, then view20 through view38 without view27. A ClassCastException here
        // means content was found but is not a LinearLayout.
        val body: ListContentBinding = ListContentBinding(view1 as
                LinearLayout, view2, view3, view4, view5, delivery, view20, view21, view22, view23,
                view24, view25, view26, view28, view29, view30, view31, view32, view33,
                view34, view35, view36, view37, view38)
        // This cast runs only after every content lookup has succeeded, so a root of another class
        // is reported only when all the required ids resolved.
        val screen: CoordinatorLayout = root as CoordinatorLayout
        // The last four lookups use root as the scope again, and their error messages read
        // Resources from root.
        val v39: View?
            v39 = ViewLookup.findChildView(R.id.nestedScrollView, root)
        
        val view39: NestedScrollView = run { if (v39 == null) {
                    throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.nestedScrollView)}")
                } else {
                    v39 as NestedScrollView
                }
             }
        val v40: View?
            v40 = ViewLookup.findChildView(R.id.stateViewFlipper, root)
        
        // StateViewFlipper comes from the common architecture package, but it is required here
        // just like the ordering views.
        val view40: StateViewFlipper = run { if (v40 == null) {
                    throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.stateViewFlipper)}")
                } else {
                    v40 as StateViewFlipper
                }
             }
        val v41: View?
            v41 = ViewLookup.findChildView(R.id.swipeRefreshLayout, root)
        
        val view41: SwipeRefreshLayout = run { if (v41 == null) {
                    throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.swipeRefreshLayout)}")
                } else {
                    v41 as SwipeRefreshLayout
                }
             }
        val v42: View?
            v42 = ViewLookup.findChildView(R.id.toolbar, root)
        
        // toolbar is the final lookup, and no binding object reaches the caller until it succeeds.
        val view42: MaterialToolbar = run { if (v42 == null) {
                    throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.toolbar)}")
                } else {
                    v42 as MaterialToolbar
                }
             }
        // The call takes six arguments: the CoordinatorLayout root, the nested body binding, then
        // view39 through view42 in lookup order.
        return ScreenWithToolbarBinding(screen, body, view39, view40, view41, view42)
    }
}
