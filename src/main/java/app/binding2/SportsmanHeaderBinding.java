/*
 * Inflates and binds a header layout of two text views inside a FrameLayout, for use as a
 * RecyclerView row. inflate creates the view without attaching it and finds both text views by id.
 * It then either returns a binding or throws with the name of the first id it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

public final class SportsmanHeaderBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView countText;

    public SportsmanHeaderBinding(@NonNull FrameLayout root,
                                  @NonNull TextView headerText,
                                  @NonNull TextView countText) {
        this.rootFrame = root;
        this.headerText = headerText;
        this.countText = countText;
    }

    @NonNull
    public static SportsmanHeaderBinding inflate(
            @NonNull LayoutInflater inflater, RecyclerView parent) {
        // attachToRoot is false because RecyclerView attaches rows itself. parent is still passed
        // so the layout params are resolved against it.
        View view = inflater.inflate(R.layout.view_my_sportsman_header, parent, false);
        int id;
        // A failed lookup breaks out here with id still set to the view that was not found. For
        // example, a missing count text leaves id at R.id.textViewSportsmanCount.
        missingId: {
            id = R.id.textViewHeader;
            TextView headerText = (TextView) ViewBindings.findChildViewById(view, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.textViewSportsmanCount;
            TextView countText = (TextView) ViewBindings.findChildViewById(view, id);
            if (countText == null) {
                break missingId;
            }

            // The inflated root is cast to FrameLayout without a check.
            return new SportsmanHeaderBinding((FrameLayout) view, headerText, countText);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootFrame;
    }
}
