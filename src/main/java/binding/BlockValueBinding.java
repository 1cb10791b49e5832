/*
 * Binds a LinearLayout that holds a spacer and two text views, either from references already in
 * hand or by looking them up under a root view in bind. The lookups run in a fixed order and stop
 * at the first missing view, whose resource name goes into the thrown exception.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import viewlookup.ViewLookup;

import kz.belmevo.android.app.R;

public final class BlockValueBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Space spacer;

    @NonNull
    public final TextView blockTitle;

    @NonNull
    public final TextView blockValue;

    public BlockValueBinding(@NonNull LinearLayout root, @NonNull Space spacer,
                                   @NonNull TextView blockTitle, @NonNull TextView blockValue) {
        this.root = root;
        this.spacer = spacer;
        this.blockTitle = blockTitle;
        this.blockValue = blockValue;
    }

    @NonNull
    public static BlockValueBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.spaceView;
        // The lookup order is spaceView, then textViewBlockTitle, then textViewBlockValue; id is
        // advanced just before each lookup.
        Space spacer = (Space) ViewLookup.findChildViewById(R.id.spaceView, rootView);
        if (spacer != null) {
            id = R.id.textViewBlockTitle;
            TextView blockTitle = (TextView) ViewLookup.findChildViewById(R.id.textViewBlockTitle, rootView);
            if (blockTitle != null) {
                id = R.id.textViewBlockValue;
                TextView blockValue = (TextView) ViewLookup.findChildViewById(R.id.textViewBlockValue, rootView);
                if (blockValue != null) {
                    // rootView must itself be a LinearLayout; otherwise this cast throws
                    // ClassCastException after all three views were found.
                    return new BlockValueBinding((LinearLayout) rootView, spacer, blockTitle, blockValue);
                }
            }
        }
        // Example: if spaceView is found but textViewBlockTitle is absent, id is left at
        // textViewBlockTitle, so its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
