/*
 * Binds the city selection layout: a toolbar, a state flipper and a recycler view under a
 * LinearLayout root. inflate() inflates without attaching, adds the root when asked, then bind()
 * looks up each child and throws at the first one absent, naming its resource. Only bind() calls
 * the private constructor, so every instance has all three views set.
 */
package geo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/** Binding for res/layout/geo_fragment_select_city.xml. */
public final class SelectCityBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final StateViewFlipper stateViewFlipper;

    @NonNull
    public final RecyclerView recyclerView;

    private SelectCityBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull StateViewFlipper stateViewFlipper, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.stateViewFlipper = stateViewFlipper;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.geo_fragment_select_city, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static SelectCityBinding bind(@NonNull View rootView) {
        // Fails fast with a plain message when no view is passed.
        if (rootView == null) throw new NullPointerException("rootView");
        // findViewById searches the whole subtree, so the toolbar may sit at any depth under the
        // root.
        MaterialToolbar toolbar = (MaterialToolbar) rootView.findViewById(R.id.toolbar);
        if (toolbar == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.toolbar));
        StateViewFlipper stateViewFlipper = (StateViewFlipper) rootView.findViewById(R.id.stateViewFlipper);
        if (stateViewFlipper == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.stateViewFlipper));
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        if (recyclerView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recyclerView));
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new SelectCityBinding((LinearLayout) rootView, toolbar, stateViewFlipper, recyclerView);
    }
}
