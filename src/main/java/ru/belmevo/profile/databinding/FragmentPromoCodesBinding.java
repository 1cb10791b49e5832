/*
 * Binds the promo codes layout. bind takes an existing tree with a LinearLayout root and looks up
 * the toolbar, the tab RecyclerView and the ViewPager2 in that order. It throws a
 * NullPointerException built by missing for the first id it cannot find.
 */
package ru.belmevo.profile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;

/** Binding for R.layout.fragment_promo_codes: the promo codes screen: toolbar, tab chips, pager of the two tabs. */
public final class FragmentPromoCodesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * A separate field from viewPager; this holder only references the two and does nothing to
     * connect them.
     */
    @NonNull
    public final RecyclerView recyclerViewTabs;

    @NonNull
    public final ViewPager2 viewPager;

    private FragmentPromoCodesBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull RecyclerView recyclerViewTabs, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerViewTabs = recyclerViewTabs;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPromoCodesBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) throw missing(rootView, id);
        id = R.id.recyclerViewTabs;
        RecyclerView recyclerViewTabs = ViewBindings.findChildViewById(rootView, id);
        if (recyclerViewTabs == null) throw missing(rootView, id);
        id = R.id.viewPager;
        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
        if (viewPager == null) throw missing(rootView, id);
        // Reached only when all three views were found; the cast requires a LinearLayout root.
        return new FragmentPromoCodesBinding((LinearLayout) rootView, toolbar, recyclerViewTabs, viewPager);
    }

    /**
     * Returns the exception for bind to throw; getResourceName turns id into its full resource
     * name for the message.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
