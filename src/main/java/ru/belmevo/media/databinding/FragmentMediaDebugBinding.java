/*
 * Binds the debug layout to a toolbar, a URL text field and two buttons. inflate creates the tree
 * from fragment_media_debug and passes its root to bind. Bind resolves the four views in order and
 * builds the binding, or throws and names the first one it did not find.
 */
package ru.belmevo.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;

/** Binding for res/layout/fragment_media_debug.xml. */
public final class FragmentMediaDebugBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final EditText editTextUrl;

    @NonNull
    public final Button buttonSave;

    @NonNull
    public final Button buttonReset;

    /**
     * The constructor is private, so the only way to get an instance is through bind, after all
     * four checks have passed.
     */
    private FragmentMediaDebugBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull EditText editTextUrl,
            @NonNull Button buttonSave, @NonNull Button buttonReset) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.editTextUrl = editTextUrl;
        this.buttonSave = buttonSave;
        this.buttonReset = buttonReset;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMediaDebugBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root keeps no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMediaDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // This call passes false so it returns the layout's root instead of the parent, and
        // attaching is left to addView. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_media_debug, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMediaDebugBinding bind(@NonNull View rootView) {
        int id;
        // The id is set before each lookup. For example, if editTextUrl is missing, the break
        // leaves id as R.id.editTextUrl and neither button is looked up.
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.editTextUrl;
            EditText editTextUrl = ViewBindings.findChildViewById(rootView, id);
            if (editTextUrl == null) break missingId;
            id = R.id.buttonSave;
            Button buttonSave = ViewBindings.findChildViewById(rootView, id);
            if (buttonSave == null) break missingId;
            id = R.id.buttonReset;
            Button buttonReset = ViewBindings.findChildViewById(rootView, id);
            if (buttonReset == null) break missingId;
            // If the root is not a LinearLayout, the cast throws ClassCastException.
            return new FragmentMediaDebugBinding((LinearLayout) rootView, toolbar, editTextUrl, buttonSave, buttonReset);
        }
        // This line is reached only by a break, and it reports the first id whose view was null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
