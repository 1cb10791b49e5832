/*
 * Gives typed access to the locality card layout: a LocalitySelectView root and its required
 * locality text view. Both inflate overloads end in bind, which finds the text view once so
 * callers keep the binding instead of repeating lookups.
 */
package geobinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
import ru.belmevo.geo.presentation.views.LocalitySelectView;

public final class LocalitySelectViewBinding implements ViewBinding {
    @NonNull
    private final LocalitySelectView rootView;

    @NonNull
    public final TextView textViewLocality;

    private LocalitySelectViewBinding(@NonNull LocalitySelectView rootView, @NonNull TextView textViewLocality) {
        this.rootView = rootView;
        this.textViewLocality = textViewLocality;
    }

    @Override
    @NonNull
    public LocalitySelectView getRoot() {
        return rootView;
    }

    @NonNull
    public static LocalitySelectViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocalitySelectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still uses the parent for layout params but returns the
        // layout's own root for bind. The view is then added by hand, so attachToParent true with
        // a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.geo_view_locality_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocalitySelectViewBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block returns on success, and breaking out of it falls through to the error
        // path, which names the missing id through getResourceName.
        missingId: {
            id = R.id.textViewLocality;
            TextView textViewLocality = ViewBindings.findChildViewById(rootView, id);
            if (textViewLocality == null) {
                break missingId;
            }

            return new LocalitySelectViewBinding((LocalitySelectView) rootView, textViewLocality);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
