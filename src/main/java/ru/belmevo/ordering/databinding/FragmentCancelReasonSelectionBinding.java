/*
 * Typed references for fragment_cancel_reason_selection: a MaterialToolbar, a RecyclerView, a
 * TextInputLayout with its edit text, and a StatefulMaterialButton under a LinearLayout root.
 * inflate builds the tree and bind looks up all five children by id, so an instance exists only
 * when each was found. Callers use the public fields and getRoot; the class holds no other state.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

/** Cancelling an order: the toolbar, the order's cancel reasons, a comment field (for reasons that take one) and the send button. */
public final class FragmentCancelReasonSelectionBinding implements ViewBinding {
    /**
     * The root handed to bind; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final RecyclerView recyclerViewCancelReasons;

    @NonNull
    public final TextInputLayout textInputLayoutComment;

    @NonNull
    public final TextInputEditText editTextComment;

    @NonNull
    public final StatefulMaterialButton buttonSend;

    private FragmentCancelReasonSelectionBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull RecyclerView recyclerViewCancelReasons, @NonNull TextInputLayout textInputLayoutComment, @NonNull TextInputEditText editTextComment, @NonNull StatefulMaterialButton buttonSend) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerViewCancelReasons = recyclerViewCancelReasons;
        this.textInputLayoutComment = textInputLayoutComment;
        this.editTextComment = editTextComment;
        this.buttonSend = buttonSend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCancelReasonSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is neither attached nor given layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCancelReasonSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the inflater returns the root itself; parent only supplies
        // layout params, and attaching is done explicitly below.
        View root = inflater.inflate(R.layout.fragment_cancel_reason_selection, parent, false);
        // A true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCancelReasonSelectionBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup; the code after the block uses it to name a missing
        // view.
        int id;
        missingId: {
            id = R.id.toolbar;
            // Lookup stops at the first null: break missingId skips every later lookup and the
            // return.
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.recyclerViewCancelReasons;
            RecyclerView recyclerViewCancelReasons = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewCancelReasons == null) break missingId;
            id = R.id.textInputLayoutComment;
            TextInputLayout textInputLayoutComment = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutComment == null) break missingId;
            id = R.id.editTextComment;
            TextInputEditText editTextComment = ViewBindings.findChildViewById(rootView, id);
            if (editTextComment == null) break missingId;
            id = R.id.buttonSend;
            StatefulMaterialButton buttonSend = ViewBindings.findChildViewById(rootView, id);
            if (buttonSend == null) break missingId;
            // Reached only with all five views present; the cast fails with ClassCastException for
            // a root that is not a LinearLayout.
            return new FragmentCancelReasonSelectionBinding((LinearLayout) rootView, toolbar, recyclerViewCancelReasons, textInputLayoutComment, editTextComment, buttonSend);
        }
        // E.g. a layout without editTextComment leaves id == R.id.editTextComment, so the
        // exception reads the prefix followed by that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
