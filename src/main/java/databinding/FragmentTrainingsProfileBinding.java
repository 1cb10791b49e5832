/*
 * Binds the trainings profile layout: the toolbar, a StateViewFlipper, and an included content
 * layout wrapped in its own ContentTrainingsProfileBinding. inflate creates the layout and calls
 * bind. bind looks each id up from the root with findViewById, passes the content view to the
 * nested binding's bind, and builds the object from the results. getRoot returns the LinearLayout
 * root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/** Binding for res/layout/fragment_trainings_profile.xml: the views the code looks up. */
public final class FragmentTrainingsProfileBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final StateViewFlipper stateViewFlipper;

    @NonNull
    public final ContentTrainingsProfileBinding content;

    private FragmentTrainingsProfileBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull StateViewFlipper stateViewFlipper, @NonNull ContentTrainingsProfileBinding content) {
        this.rootView = rootView;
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
    public static FragmentTrainingsProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTrainingsProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false returns the inflated root while the optional parent supplies its layout
        // params. addView attaches the root when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_trainings_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTrainingsProfileBinding bind(@NonNull View rootView) {
        MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
        StateViewFlipper stateViewFlipper = rootView.findViewById(R.id.stateViewFlipper);
        // The included layout is found by its include id and bound as a nested binding, so its
        // views are reached through content.
        ContentTrainingsProfileBinding content = ContentTrainingsProfileBinding.bind(rootView.findViewById(R.id.content));
        return new FragmentTrainingsProfileBinding((LinearLayout) rootView, toolbar, stateViewFlipper, content);
    }
}
