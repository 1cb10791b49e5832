/*
 * Binds the appeal type layout, whose root view is itself the RecyclerView. inflate builds the
 * view tree and passes it to bind. bind only casts the root, so getRoot returns the list directly.
 */
package ru.belmevo.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;

/** Binding of appeal_type_bottom_dialog: the help sheet's list of appeal types. */
public final class AppealTypeBottomDialogBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    private AppealTypeBottomDialogBinding(@NonNull RecyclerView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static AppealTypeBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppealTypeBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the parent still supplies layout params; the view is
        // added below only when asked.
        View root = inflater.inflate(R.layout.appeal_type_bottom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppealTypeBottomDialogBinding bind(@NonNull View rootView) {
        // Checks for a null root at run time despite the annotation. The cast below throws if the
        // layout's root is another type.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new AppealTypeBottomDialogBinding((RecyclerView) rootView);
    }
}
