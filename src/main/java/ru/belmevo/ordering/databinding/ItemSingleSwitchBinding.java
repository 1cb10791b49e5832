/*
 * Binds a LinearLayout row holding a material switch, a description label, and a ConstraintLayout
 * containing a document label and an info image. inflate creates the row and passes it to bind.
 * bind locates all five children in a fixed order and throws, naming the id, at the first one
 * absent. All five are required, so a layout variant without the document block cannot be bound.
 * Callers receive a binding only when every field is non-null.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.switchmaterial.SwitchMaterial;
import kz.belmevo.android.app.R;

/** The pay-with-bonuses switch of the cart, with the reason it is off or the bonus rules document to open. */
public final class ItemSingleSwitchBinding implements ViewBinding {
    /**
     * The row's LinearLayout as passed to bind; getRoot returns it and all five fields are among
     * its descendants.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwitchMaterial switchView;

    @NonNull
    public final TextView textViewDescription;

    /**
     * A container that bind requires like any leaf view; its own children
     * textViewBonusInfoDocumentId and imageViewInfo are found from the row root, not from this
     * container.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutBonusInfoDocument;

    /**
     * Located from the row root by id, so it is found wherever it sits in the row, not only inside
     * constraintLayoutBonusInfoDocument.
     */
    @NonNull
    public final TextView textViewBonusInfoDocumentId;

    @NonNull
    public final ImageView imageViewInfo;

    private ItemSingleSwitchBinding(@NonNull LinearLayout rootView, @NonNull SwitchMaterial switchView, @NonNull TextView textViewDescription, @NonNull ConstraintLayout constraintLayoutBonusInfoDocument, @NonNull TextView textViewBonusInfoDocumentId, @NonNull ImageView imageViewInfo) {
        this.rootView = rootView;
        this.switchView = switchView;
        this.textViewDescription = textViewDescription;
        this.constraintLayoutBonusInfoDocument = constraintLayoutBonusInfoDocument;
        this.textViewBonusInfoDocumentId = textViewBonusInfoDocumentId;
        this.imageViewInfo = imageViewInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSingleSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; layout params come only when a container adds
        // the row.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSingleSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params, while attachToRoot false keeps the
        // returned view as the row root for bind.
        View root = inflater.inflate(R.layout.item_single_switch, parent, false);
        // attachToParent true with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSingleSwitchBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run switchView, textViewDescription, constraintLayoutBonusInfoDocument,
        // textViewBonusInfoDocumentId, imageViewInfo. id always holds the one being tried, so with
        // the first four found and imageViewInfo absent the message ends in id/imageViewInfo.
        missingId: {
            id = R.id.switchView;
            SwitchMaterial switchView = ViewBindings.findChildViewById(rootView, id);
            if (switchView == null) break missingId;
            id = R.id.textViewDescription;
            TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewDescription == null) break missingId;
            id = R.id.constraintLayoutBonusInfoDocument;
            ConstraintLayout constraintLayoutBonusInfoDocument = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutBonusInfoDocument == null) break missingId;
            id = R.id.textViewBonusInfoDocumentId;
            TextView textViewBonusInfoDocumentId = ViewBindings.findChildViewById(rootView, id);
            if (textViewBonusInfoDocumentId == null) break missingId;
            id = R.id.imageViewInfo;
            ImageView imageViewInfo = ViewBindings.findChildViewById(rootView, id);
            if (imageViewInfo == null) break missingId;
            // The constructor runs only after all five lookups returned views; the root must be a
            // LinearLayout or the cast throws ClassCastException.
            return new ItemSingleSwitchBinding((LinearLayout) rootView, switchView, textViewDescription, constraintLayoutBonusInfoDocument, textViewBonusInfoDocumentId, imageViewInfo);
        }
        // Reached only via a break; getResourceName converts the failed id to package:type/name
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
