/*
 * Holds typed references to the self point detail layout and is only bound to an already inflated
 * root; no inflate method exists. bind looks up the app bar, toolbar and flipper with findViewById
 * on the root, then hands the view with the content id to ContentSelfPointDetailBinding.bind, so
 * the inner holder's own lookups run on that subtree.
 */
package ru.belmevo.ordering.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/** Binding for res/layout/fragment_self_point_detail.xml (written: the views ZenriDexDetailFragment looks up). */
public final class FragmentZenriDexDetailBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final StateViewFlipper stateViewFlipper;

    /**
     * A nested holder, not a view: its views are reached as content followed by their own field
     * names.
     */
    @NonNull
    public final ContentSelfPointDetailBinding content;

    private FragmentZenriDexDetailBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull MaterialToolbar toolbar, @NonNull StateViewFlipper stateViewFlipper, @NonNull ContentSelfPointDetailBinding content) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.stateViewFlipper = stateViewFlipper;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentZenriDexDetailBinding bind(@NonNull View rootView) {
        // Arguments are evaluated left to right, so the nested bind on the content view runs last,
        // after the three direct lookups.
        return new FragmentZenriDexDetailBinding((LinearLayout) rootView, rootView.findViewById(R.id.appBarLayout),
                rootView.findViewById(R.id.toolbar), rootView.findViewById(R.id.stateViewFlipper),
                ContentSelfPointDetailBinding.bind(rootView.findViewById(R.id.content)));
    }
}
