/*
 * Inflates the cart line's delivery tabs layout into a parent and binds its tab strip,
 * single-title text and ViewPager2 there. inflate attaches the layout's children to parent and
 * then calls bind on parent, so the parent becomes the root. bind can also be called on a view
 * that already holds those children. Lookups proceed in order through a labelled block, and a
 * failing one leaves id set for the error message.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import kz.belmevo.android.app.R;

/** A cart line's delivery types: tabs (or the one type's title) over a pager of the types' pages; merged into its parent. */
public final class TabsPagerBinding implements ViewBinding {
    @NonNull
    private final ViewGroup rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView textViewSingleTitle;

    @NonNull
    public final ViewPager2 viewPager;

    private TabsPagerBinding(@NonNull ViewGroup rootView, @NonNull TabLayout tabLayout, @NonNull TextView textViewSingleTitle, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.textViewSingleTitle = textViewSingleTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static TabsPagerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.view_cart_product_delivery_tabs, parent);
        // bind must be given the parent, not a child, because the inflated children sit directly
        // inside it.
        return bind(parent);
    }

    @NonNull
    public static TabsPagerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) break missingId;
            id = R.id.textViewSingleTitle;
            TextView textViewSingleTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewSingleTitle == null) break missingId;
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) break missingId;
            // Throws ClassCastException if the view passed to bind is not a ViewGroup.
            return new TabsPagerBinding((ViewGroup) rootView, tabLayout, textViewSingleTitle, viewPager);
        }
        // Reached only by break; id is the child that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
