/*
 * Binds three text views to typed fields, either by inflating the layout or by looking up the
 * children of an existing root view. Both inflate overloads end in bind, the one place that
 * resolves the view ids and reports a missing one by name.
 */
package view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Views of layout_image_picker_sheet.xml: the photo source sheet (take a photo, choose an image, delete the photo).
 */
public final class RootLayoutHolder implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView actionTakePhoto;

    @NonNull
    public final TextView actionChooseImage;

    @NonNull
    public final TextView actionDeletePhoto;

    public RootLayoutHolder(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootLayout = linearLayout;
        this.actionTakePhoto = textView;
        this.actionChooseImage = textView2;
        this.actionDeletePhoto = textView3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static RootLayoutHolder inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the inflated root is attached to no container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RootLayoutHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view by hand afterwards. This way
        // the root passed to bind is the inflated layout itself, which inflate with attach true
        // would not return. When attachToParent is true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.layout_image_picker_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RootLayoutHolder bind(@NonNull View rootView) {
        int id;
        // The labelled block sends every failed lookup to one shared error path while id still
        // holds the identifier that was not found. For example, if actionChooseImage is absent,
        // the exception names that resource.
        missingId: {
            id = R.id.actionTakePhoto;
            TextView actionTakePhoto = ViewBindings.findChildViewById(rootView, id);
            if (actionTakePhoto == null) {
                break missingId;
            }
            id = R.id.actionChooseImage;
            TextView actionChooseImage = ViewBindings.findChildViewById(rootView, id);
            if (actionChooseImage == null) {
                break missingId;
            }
            id = R.id.actionDeletePhoto;
            TextView actionDeletePhoto = ViewBindings.findChildViewById(rootView, id);
            if (actionDeletePhoto == null) {
                break missingId;
            }
            // The cast requires the root to be a LinearLayout. Any other root type throws
            // ClassCastException even when all three children exist.
            return new RootLayoutHolder((LinearLayout) rootView, actionTakePhoto, actionChooseImage, actionDeletePhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
