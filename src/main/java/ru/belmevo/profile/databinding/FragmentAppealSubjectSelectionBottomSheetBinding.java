/*
 * Inflates and binds the appeal subject sheet. inflate builds the layout without attaching it,
 * adds it to the parent only when asked, and hands it to bind. bind finds the app bar, the
 * toolbar, the inner LinearLayout and the subject list, in that order. All four must exist;
 * otherwise bind throws, naming the first one missing.
 */
package ru.belmevo.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;

/** Binding for R.layout.fragment_appeal_subject_selection_bottom_sheet: the app bar with its toolbar and the subject list. */
public final class FragmentAppealSubjectSelectionBottomSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView recyclerViewAppealSubjects;

    private FragmentAppealSubjectSelectionBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerViewAppealSubjects) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.linearLayout = linearLayout;
        this.recyclerViewAppealSubjects = recyclerViewAppealSubjects;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAppealSubjectSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the view, so the parent here only supplies
        // layout params.
        View root = inflater.inflate(R.layout.fragment_appeal_subject_selection_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAppealSubjectSelectionBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block with id set to that view's id, and the later
        // lookups are skipped.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.recyclerViewAppealSubjects;
            RecyclerView recyclerViewAppealSubjects = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewAppealSubjects == null) {
                break missingId;
            }

            // Reached only when none of the four lookups returned null. The cast expects a
            // LinearLayout root.
            return new FragmentAppealSubjectSelectionBottomSheetBinding((LinearLayout) rootView, appBarLayout, toolbar, linearLayout, recyclerViewAppealSubjects);
        }
        // Example: a layout without recyclerViewAppealSubjects leaves id holding that id, so the
        // message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
