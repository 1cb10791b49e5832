/*
 * Binds the cart layout's views to fields: inflate creates R.layout.fragment_cart and hands the
 * result to bind, which checks twelve ids below the root in order, from the app bar down to the
 * footer. The id content is the root of an included layout, so bind first finds it as a plain View
 * and then gives it to LayoutCartContentBinding.bind, keeping a nested binding instead of a view.
 * The first missing id stops the whole bind with a NullPointerException that names it, so only a
 * fully built binding is returned.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.TextView;
import com.google.android.material.appbar.AppBarLayout;
import ru.belmevo.commonui.presentation.views.quickstartguide.QuickStartGuideBackgroundView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.ordering.presentation.cart.views.CartFooterView;
import ru.belmevo.ordering.presentation.cart.views.CitySelectView;
import ru.belmevo.subfeaturepromotiontimer.presentation.views.PromotionTimerView;

/** The cart screen: a collapsing toolbar (share, debug checkout), the city row and locality card, the promotion timer and its countdown block, the list in a state flipper, and the checkout footer. */
public final class FragmentCartBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Found by R.id.appBarCart, not by an id matching the field name; renaming the id in the
     * layout without changing bind makes every bind throw.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final CitySelectView citySelect;

    /**
     * The field keeps the stub itself; after ViewStub.inflate() the stub removes itself from its
     * parent, so the inflated locality layout is reached through inflate's return value, not
     * through this field.
     */
    @NonNull
    public final ViewStub viewStubLocality;

    @NonNull
    public final PromotionTimerView promotionTimer;

    @NonNull
    public final ConstraintLayout constraintLayoutQsg;

    /** The swipe guide's dimmed background and its label (in constraintLayoutQsg). */
    @NonNull
    public final QuickStartGuideBackgroundView quickStartBackground;

    @NonNull
    public final TextView textViewQsgLabel;

    @NonNull
    public final StateViewFlipper stateViewFlipper;

    /**
     * A nested binding made from the view with id content, so the included layout's views are
     * reached through its fields rather than through fields here.
     */
    @NonNull
    public final LayoutCartContentBinding content;

    @NonNull
    public final CartFooterView cartFooter;

    private FragmentCartBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull MaterialToolbar toolbar, @NonNull CitySelectView citySelect, @NonNull ViewStub viewStubLocality, @NonNull PromotionTimerView promotionTimer, @NonNull ConstraintLayout constraintLayoutQsg, @NonNull QuickStartGuideBackgroundView quickStartBackground, @NonNull TextView textViewQsgLabel, @NonNull StateViewFlipper stateViewFlipper, @NonNull LayoutCartContentBinding content, @NonNull CartFooterView cartFooter) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.toolbar = toolbar;
        this.citySelect = citySelect;
        this.viewStubLocality = viewStubLocality;
        this.promotionTimer = promotionTimer;
        this.constraintLayoutQsg = constraintLayoutQsg;
        this.quickStartBackground = quickStartBackground;
        this.textViewQsgLabel = textViewQsgLabel;
        this.stateViewFlipper = stateViewFlipper;
        this.content = content;
        this.cartFooter = cartFooter;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_ attributes are not turned into layout
        // params; callers get a root that is not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true, so parent is used only for
        // layout params and the root is added to it afterwards; a true flag needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCartBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first miss: if the app bar, toolbar and city
        // row exist but viewStubLocality does not, the block breaks with id =
        // R.id.viewStubLocality, the message names that id, and the views after it are never
        // searched.
        missingId: {
            id = R.id.appBarCart;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) break missingId;
            id = R.id.collapsingToolbarLayout;
            CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) break missingId;
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.citySelect;
            CitySelectView citySelect = ViewBindings.findChildViewById(rootView, id);
            if (citySelect == null) break missingId;
            id = R.id.viewStubLocality;
            ViewStub viewStubLocality = ViewBindings.findChildViewById(rootView, id);
            if (viewStubLocality == null) break missingId;
            id = R.id.promotionTimer;
            PromotionTimerView promotionTimer = ViewBindings.findChildViewById(rootView, id);
            if (promotionTimer == null) break missingId;
            id = R.id.constraintLayoutQsg;
            ConstraintLayout constraintLayoutQsg = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutQsg == null) break missingId;
            id = R.id.qsgCartBackground;
            // The guide background is looked up by R.id.qsgCartBackground; the field name does not
            // follow the id, so both must be checked when renaming.
            QuickStartGuideBackgroundView quickStartBackground = ViewBindings.findChildViewById(rootView, id);
            if (quickStartBackground == null) break missingId;
            id = R.id.textViewQsgLabel;
            TextView textViewQsgLabel = ViewBindings.findChildViewById(rootView, id);
            if (textViewQsgLabel == null) break missingId;
            id = R.id.stateViewFlipper;
            StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (stateViewFlipper == null) break missingId;
            id = R.id.content;
            // Only the presence of the include's root is checked here, so a missing include is
            // reported as R.id.content; views inside it are left to LayoutCartContentBinding.bind.
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) break missingId;
            LayoutCartContentBinding content = LayoutCartContentBinding.bind(contentView);
            id = R.id.cartFooter;
            CartFooterView cartFooter = ViewBindings.findChildViewById(rootView, id);
            if (cartFooter == null) break missingId;
            // The cast expects the layout's root to be a CoordinatorLayout; another root type
            // throws ClassCastException.
            return new FragmentCartBinding((CoordinatorLayout) rootView, appBar, collapsingToolbarLayout, toolbar, citySelect, viewStubLocality, promotionTimer, constraintLayoutQsg, quickStartBackground, textViewQsgLabel, stateViewFlipper, content, cartFooter);
        }
        // getResourceName gives the full name in the form package:id/entry, which is joined to the
        // fixed message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
