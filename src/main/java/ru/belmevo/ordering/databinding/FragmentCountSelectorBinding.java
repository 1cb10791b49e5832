/*
 * Binds the count selector layout: inflate creates R.layout.fragment_count_selector and bind finds
 * the close icon, the number picker and the apply button, in that order, below the root. bind
 * returns only when all three exist; the first absent one is named in a NullPointerException. No
 * values or listeners are set here, so the picker's range and the button's action come from the
 * layout or from the code that uses the binding.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;

/** The count sheet of a cart line: the close icon, the count wheel and the apply button. */
public final class FragmentCountSelectorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageViewClose;

    /**
     * The binding sets no minimum, maximum or current value on it.
     */
    @NonNull
    public final NumberPicker numberPicker;

    @NonNull
    public final MaterialButton buttonApply;

    private FragmentCountSelectorBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewClose, @NonNull NumberPicker numberPicker, @NonNull MaterialButton buttonApply) {
        this.rootView = rootView;
        this.imageViewClose = imageViewClose;
        this.numberPicker = numberPicker;
        this.buttonApply = buttonApply;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCountSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCountSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the root is added at most once, by the addView below; that call
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_count_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCountSelectorBinding bind(@NonNull View rootView) {
        int id;
        // Example: if imageViewClose is found but numberPicker is not, id is left at
        // R.id.numberPicker, the thrown message names it, and buttonApply is never looked up.
        missingId: {
            id = R.id.imageViewClose;
            ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
            if (imageViewClose == null) break missingId;
            id = R.id.numberPicker;
            NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
            if (numberPicker == null) break missingId;
            id = R.id.buttonApply;
            MaterialButton buttonApply = ViewBindings.findChildViewById(rootView, id);
            if (buttonApply == null) break missingId;
            return new FragmentCountSelectorBinding((LinearLayout) rootView, imageViewClose, numberPicker, buttonApply);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
