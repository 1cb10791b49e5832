/*
 * Holds typed references to the views of the sport type row layout: inflate builds the row from
 * R.layout.item_sport_type and hands it to bind, which finds the single TextView under the
 * FrameLayout root and wraps both, or throws a NullPointerException naming the missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.belmevo.android.app.R;

/**
 * Views of item_sport_type.xml: a sport type's row (its name) in the sports page's alphabetical list.
 */
public final class ItemSportTypeBinding implements ViewBinding {
    @NonNull
    private final android.widget.FrameLayout rootView;

    @NonNull
    public final android.widget.TextView textViewName;

    private ItemSportTypeBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView textViewName) {
        this.rootView = rootView;
        this.textViewName = textViewName;
    }

    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSportTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater give the row the parent's
        // layout params without adding it; attaching is done by hand below, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_sport_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSportTypeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.textViewName;
            android.widget.TextView textViewName = ViewBindings.findChildViewById(rootView, id);
            if (textViewName == null) {
                break missingId;
            }
            return new ItemSportTypeBinding((android.widget.FrameLayout) rootView, textViewName);
        }
        // Reached only through break; id still holds the lookup that failed, so its resource name
        // goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
