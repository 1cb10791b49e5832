/*
 * Wraps the fragment_player_params_selection_bottom_sheet layout, whose only looked-up child is a
 * RecyclerView under a LinearLayout root. inflate creates the tree and hands it to bind. bind
 * finds the list by id and stores it with the root, so callers reach both through
 * recyclerViewParams and getRoot.
 */
package ru.belmevo.trainings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;

/** Binding for res/layout/fragment_player_params_selection_bottom_sheet.xml. */
public final class FragmentPlayerParamsSelectionBottomSheetBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewParams;

    private FragmentPlayerParamsSelectionBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerViewParams) {
        this.rootView = rootView;
        this.recyclerViewParams = recyclerViewParams;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlayerParamsSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attach, so the sheet's root stays detached until the
        // caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlayerParamsSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false here and the step is done by hand just below. That way the
        // inflater returns the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_player_params_selection_bottom_sheet, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlayerParamsSelectionBottomSheetBinding bind(@NonNull View rootView) {
        RecyclerView recyclerViewParams = rootView.findViewById(R.id.recyclerViewParams);
        // The cast fails with ClassCastException for any root that is not a LinearLayout. A
        // missing recyclerViewParams id yields a null field.
        return new FragmentPlayerParamsSelectionBottomSheetBinding((LinearLayout) rootView, recyclerViewParams);
    }
}
