/*
 * Wraps the history group item, whose whole layout is one TextView, so bind does no lookups and
 * only casts the root. The inflate overloads inflate R.layout.item_history_trainings_group and
 * pass the root to bind.
 */
package ru.belmevo.trainings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;

/** Binding for res/layout/item_history_trainings_group.xml: the views the code looks up. */
public final class ItemHistoryTrainingsGroupBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    private ItemHistoryTrainingsGroupBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHistoryTrainingsGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoryTrainingsGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaches by hand after inflating, so attachToParent true with a null parent throws
        // NullPointerException from addView.
        View root = inflater.inflate(R.layout.item_history_trainings_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHistoryTrainingsGroupBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the given root is not a TextView.
        return new ItemHistoryTrainingsGroupBinding((TextView) rootView);
    }
}
