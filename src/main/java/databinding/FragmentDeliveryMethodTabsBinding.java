/*
 * Holds typed references to the delivery method tabs layout: the toolbar, a StateViewFlipper, the
 * quick filter list, a TabLayout, a TextView and a ViewPager2. inflate creates the layout and
 * hands its root to bind, which looks each view up by id with findViewById and stores the results
 * in the final fields. getRoot returns the LinearLayout root for the fragment to show.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/** Binding for res/layout/fragment_delivery_method_tabs.xml (written: the views its code looks up). */
public final class FragmentDeliveryMethodTabsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final StateViewFlipper stateViewFlipper;

    @NonNull
    public final RecyclerView recyclerViewQuickFilter;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView textViewOnlyOneTab;

    @NonNull
    public final ViewPager2 viewPager;

    private FragmentDeliveryMethodTabsBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull StateViewFlipper stateViewFlipper, @NonNull RecyclerView recyclerViewQuickFilter, @NonNull TabLayout tabLayout, @NonNull TextView textViewOnlyOneTab, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.stateViewFlipper = stateViewFlipper;
        this.recyclerViewQuickFilter = recyclerViewQuickFilter;
        this.tabLayout = tabLayout;
        this.textViewOnlyOneTab = textViewOnlyOneTab;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeliveryMethodTabsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeliveryMethodTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attach false lets the parent supply the root's layout
        // params while still returning the inflated root rather than the parent. Attaching is then
        // done by hand, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_delivery_method_tabs, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentDeliveryMethodTabsBinding bind(@NonNull View rootView) {
        // Each view is looked up by id from the root, which findViewById also checks itself. The
        // root must be a LinearLayout, or the cast throws ClassCastException.
        return new FragmentDeliveryMethodTabsBinding((LinearLayout) rootView, rootView.findViewById(R.id.toolbar), rootView.findViewById(R.id.stateViewFlipper), rootView.findViewById(R.id.recyclerViewQuickFilter), rootView.findViewById(R.id.tabLayout), rootView.findViewById(R.id.textViewOnlyOneTab), rootView.findViewById(R.id.viewPager));
    }
}
