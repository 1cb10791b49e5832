/*
 * Binds the add-sportsman screen, whose form is an included layout with its own binding class.
 * bind first finds the toolbar, then the include's root under the id content, and hands that root
 * to ViewAddSportsmanBinding.bind, so the form's fields are resolved by the nested binding rather
 * than here. Both inflate paths end in bind with the new layout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;

/** Binding of fragment_add_sportsman: the toolbar and the form of one sportsman to invite. */
public final class FragmentAddSportsmanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Nested binding for the included form; callers reach the form's views through it.
     */
    @NonNull
    public final ViewAddSportsmanBinding content;

    private FragmentAddSportsmanBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ViewAddSportsmanBinding content) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddSportsmanBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attaching, so the caller places the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddSportsmanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the returned view is the layout root that bind casts to
        // LinearLayout; when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_add_sportsman, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddSportsmanBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.content;
            // Found as a plain View; this class places no type on the included root.
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            // Any exception from the nested bind propagates out of this method unchanged, since
            // nothing here catches it, and it is not reported through the missing-id path below.
            ViewAddSportsmanBinding content = ViewAddSportsmanBinding.bind(contentView);

            return new FragmentAddSportsmanBinding((LinearLayout) rootView, toolbar, content);
        }
        // Only the toolbar and content lookups lead here, and id tells which of the two was
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
