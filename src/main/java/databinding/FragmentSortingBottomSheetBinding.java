/*
 * Binds a layout whose root is the RecyclerView itself. rootView and recycler therefore always
 * refer to the same object, and the constructor sets both together.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;

/**
 * Binding of fragment_sorting_bottom_sheet.xml, whose root is the sort list itself.
 */
public final class FragmentSortingBottomSheetBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView recycler;

    public FragmentSortingBottomSheetBinding(@NonNull RecyclerView rootView) {
        this.rootView = rootView;
        this.recycler = rootView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSortingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach false gives the root its layout params while
        // returning the list itself. Attaching is done by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_sorting_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSortingBottomSheetBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the layout's root is not a RecyclerView.
        return new FragmentSortingBottomSheetBinding((RecyclerView) rootView);
    }
}
