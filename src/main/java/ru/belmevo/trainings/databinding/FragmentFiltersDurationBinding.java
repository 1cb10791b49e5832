/*
 * Binds the duration filter screen from fragment_filters_duration, which holds a CircleListView
 * where the other filter bindings here hold a RecyclerView. The LinearLayout root contains a
 * toolbar, an inner LinearLayout, a group-name text, the CircleListView and an apply button.
 * inflate creates the tree and calls bind; bind resolves all five children by id and passes them
 * with the root to the private constructor.
 */
package ru.belmevo.trainings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.trainings.presentation.view.CircleListView;

/** Binding for res/layout/fragment_filters_duration.xml: the views the code looks up. */
public final class FragmentFiltersDurationBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Distinct from rootView even though both are LinearLayouts; getRoot returns the outer one.
     */
    @NonNull
    public final LinearLayout linearLayoutContent;

    @NonNull
    public final TextView textViewTagGroupName;

    /**
     * A project view type; bind only finds it by id, so its behavior is left to that class.
     */
    @NonNull
    public final CircleListView circleListView;

    @NonNull
    public final StatefulMaterialButton buttonApplyData;

    private FragmentFiltersDurationBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout linearLayoutContent, @NonNull TextView textViewTagGroupName, @NonNull CircleListView circleListView, @NonNull StatefulMaterialButton buttonApplyData) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.linearLayoutContent = linearLayoutContent;
        this.textViewTagGroupName = textViewTagGroupName;
        this.circleListView = circleListView;
        this.buttonApplyData = buttonApplyData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFiltersDurationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so the returned binding wraps the new root, while a non-null parent still
     * supplies its layout params; addView then attaches it. A true attachToParent with a null
     * parent throws NullPointerException.
     */
    @NonNull
    public static FragmentFiltersDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_filters_duration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFiltersDurationBinding bind(@NonNull View rootView) {
        MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
        LinearLayout linearLayoutContent = rootView.findViewById(R.id.linearLayoutContent);
        TextView textViewTagGroupName = rootView.findViewById(R.id.textViewTagGroupName);
        CircleListView circleListView = rootView.findViewById(R.id.circleListView);
        StatefulMaterialButton buttonApplyData = rootView.findViewById(R.id.buttonApplyData);
        // The cast throws ClassCastException unless the root is a LinearLayout.
        return new FragmentFiltersDurationBinding((LinearLayout) rootView, toolbar, linearLayoutContent, textViewTagGroupName, circleListView, buttonApplyData);
    }
}
