/*
 * Attaches view_counter's views to a given parent and binds three required children: the
 * LinearLayout linearLayoutContent, the TextView textViewCount and a ProgressBar. bind searches in
 * that order, and the first absent id ends it with a NullPointerException naming that view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/** Binding of view_counter.xml (a merge layout): the cart line's count, or a progress bar while a count change runs; attached to the CounterView that inflates it. */
public final class ViewCounterBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout linearLayoutContent;

    @NonNull
    public final TextView textViewCount;

    @NonNull
    public final ProgressBar progressBar;

    private ViewCounterBinding(@NonNull View rootView, @NonNull LinearLayout linearLayoutContent, @NonNull TextView textViewCount, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.linearLayoutContent = linearLayoutContent;
        this.textViewCount = textViewCount;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the caller's parent from inflate, not a container of the binding's own.
        return rootView;
    }

    @NonNull
    public static ViewCounterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // This must precede bind, since the three children exist under parent only after this
        // call.
        inflater.inflate(R.layout.view_counter, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewCounterBinding bind(@NonNull View rootView) {
        int id;
        // If linearLayoutContent is found but textViewCount is not, id still holds
        // R.id.textViewCount at the break, so the message names textViewCount and progressBar is
        // never searched for.
        missingId: {
            id = R.id.linearLayoutContent;
            LinearLayout linearLayoutContent = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutContent == null) break missingId;
            id = R.id.textViewCount;
            TextView textViewCount = ViewBindings.findChildViewById(rootView, id);
            if (textViewCount == null) break missingId;
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) break missingId;
            // Reached only after all three lookups are non-null, which keeps the constructor's
            // @NonNull parameters true.
            return new ViewCounterBinding(rootView, linearLayoutContent, textViewCount, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
