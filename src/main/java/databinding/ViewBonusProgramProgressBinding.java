/*
 * Inflates view_bonus_program_progress straight into a caller's parent and binds its one required
 * child, textViewSpentSum, which it finds under that parent; the parent also serves as the
 * binding's root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/** Binding for R.layout.view_bonus_program_progress: the progress card's spent sum (merged into BonusProgramProgressView). */
public final class ViewBonusProgramProgressBinding implements ViewBinding {
    @NonNull
    private final ViewGroup rootView;

    @NonNull
    public final TextView textViewSpentSum;

    private ViewBonusProgramProgressBinding(@NonNull ViewGroup rootView, @NonNull TextView textViewSpentSum) {
        this.rootView = rootView;
        this.textViewSpentSum = textViewSpentSum;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBonusProgramProgressBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing a non-null parent attaches the inflated views to it, which is why bind searches
        // parent rather than the value inflate returns.
        inflater.inflate(R.layout.view_bonus_program_progress, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewBonusProgramProgressBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.textViewSpentSum;
        TextView textViewSpentSum = ViewBindings.findChildViewById(rootView, id);
        if (textViewSpentSum == null) throw missing(rootView, id);
        // The cast needs a ViewGroup root, so bind given any other View throws ClassCastException
        // instead of returning a binding.
        return new ViewBonusProgramProgressBinding((ViewGroup) rootView, textViewSpentSum);
    }

    private static NullPointerException missing(View rootView, int id) {
        // getResourceName turns the int id into its readable resource name, so the message names
        // the view rather than a number.
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
