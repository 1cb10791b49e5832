/*
 * Binds the level filter screen from fragment_filters_level: a toolbar, a group-name text, a
 * RecyclerView of level tags and an apply button inside a LinearLayout root. It has the same shape
 * as the equipment and category filter bindings, differing in the layout and the list id. inflate
 * builds the tree and calls bind, which looks up each view by id and passes them to the private
 * constructor.
 */
package ru.belmevo.trainings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

/** Binding for res/layout/fragment_filters_level.xml: the views the code looks up. */
public final class FragmentFiltersLevelBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView textViewTagGroupName;

    @NonNull
    public final RecyclerView recyclerViewLevelTags;

    @NonNull
    public final StatefulMaterialButton buttonApplyData;

    private FragmentFiltersLevelBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextView textViewTagGroupName, @NonNull RecyclerView recyclerViewLevelTags, @NonNull StatefulMaterialButton buttonApplyData) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.textViewTagGroupName = textViewTagGroupName;
        this.recyclerViewLevelTags = recyclerViewLevelTags;
        this.buttonApplyData = buttonApplyData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFiltersLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout params during inflation; attaching happens through
     * addView so that bind receives the inflated root rather than the parent. With attachToParent
     * true and a null parent, addView throws NullPointerException.
     */
    @NonNull
    public static FragmentFiltersLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_filters_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFiltersLevelBinding bind(@NonNull View rootView) {
        MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
        TextView textViewTagGroupName = rootView.findViewById(R.id.textViewTagGroupName);
        RecyclerView recyclerViewLevelTags = rootView.findViewById(R.id.recyclerViewLevelTags);
        StatefulMaterialButton buttonApplyData = rootView.findViewById(R.id.buttonApplyData);
        // ClassCastException if the root is not a LinearLayout.
        return new FragmentFiltersLevelBinding((LinearLayout) rootView, toolbar, textViewTagGroupName, recyclerViewLevelTags, buttonApplyData);
    }
}
