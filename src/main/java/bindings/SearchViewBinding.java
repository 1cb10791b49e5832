/*
 * Collects the text field, clear and search icons and toolbar of the search layout from a given
 * root; bind looks them up in that order and either builds the binding or throws a
 * NullPointerException naming the first one absent.
 */
package bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import kz.belmevo.android.app.R;

/**
 * Binding of sm_ui_view_search (a merge layout), bound on the SearchView it was inflated into.
 */
public final class SearchViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView imageViewClear;

    @NonNull
    public final ImageView imageViewSearchIcon;

    @NonNull
    public final MaterialToolbar toolbar;

    private SearchViewBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
            @NonNull ImageView imageViewClear, @NonNull ImageView imageViewSearchIcon,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.editText = editText;
        this.imageViewClear = imageViewClear;
        this.imageViewSearchIcon = imageViewSearchIcon;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchViewBinding bind(@NonNull View rootView) {
        // Each lookup sets id before it runs, so after a failure id names exactly that view: with
        // editText and imageViewClear found but no imageViewSearchIcon, the message carries
        // imageViewSearchIcon's resource name.
        int id = R.id.editText;
        // Lookups search the root's children and their descendants, never the root itself; a root
        // that is not a ViewGroup yields null at this first step.
        EditText editText = ViewBindings.findChildViewById(rootView, id);
        if (editText != null) {
            id = R.id.imageViewClear;
            ImageView imageViewClear = ViewBindings.findChildViewById(rootView, id);
            if (imageViewClear != null) {
                id = R.id.imageViewSearchIcon;
                ImageView imageViewSearchIcon = ViewBindings.findChildViewById(rootView, id);
                if (imageViewSearchIcon != null) {
                    id = R.id.toolbar;
                    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        // The root must be a LinearLayout, or this cast throws.
                        return new SearchViewBinding((LinearLayout) rootView, editText,
                                imageViewClear, imageViewSearchIcon, toolbar);
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
