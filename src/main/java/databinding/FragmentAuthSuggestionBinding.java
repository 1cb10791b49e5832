/*
 * Builds the sign-in suggestion sheet's binding: both inflate overloads end in bind, which looks
 * up the close icon and the two buttons by id in that order. A view that cannot be found leaves
 * the labeled block with its id set, and the code after the block raises a NullPointerException
 * with that id's resource name. Callers use the three fields to attach click handling, since the
 * binding itself sets no listeners.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;

/** The sign-in suggestion sheet before checkout: a close button, the suggestion, and the sign-in and continue-as-guest buttons. */
public final class FragmentAuthSuggestionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageViewClose;

    @NonNull
    public final MaterialButton buttonAuth;

    @NonNull
    public final MaterialButton buttonContinue;

    private FragmentAuthSuggestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewClose, @NonNull MaterialButton buttonAuth, @NonNull MaterialButton buttonContinue) {
        this.rootView = rootView;
        this.imageViewClose = imageViewClose;
        this.buttonAuth = buttonAuth;
        this.buttonContinue = buttonContinue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand with no parent and no attaching, so the caller places the returned root itself.
     */
    @NonNull
    public static FragmentAuthSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAuthSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached, so the returned view is the layout root, which bind casts to
        // LinearLayout.
        View root = inflater.inflate(R.layout.fragment_auth_suggestion, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAuthSuggestionBinding bind(@NonNull View rootView) {
        int id;
        // id is declared outside the labeled block, so after a break it still names the view that
        // was not found.
        missingId: {
            id = R.id.imageViewClose;
            ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
            // Each null check breaks at once, so later ids are not searched; with the close icon
            // absent, id stays R.id.imageViewClose and neither button is looked up.
            if (imageViewClose == null) break missingId;
            id = R.id.buttonAuth;
            MaterialButton buttonAuth = ViewBindings.findChildViewById(rootView, id);
            if (buttonAuth == null) break missingId;
            id = R.id.buttonContinue;
            MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
            if (buttonContinue == null) break missingId;
            // The root is cast only once all three children are found, so a root that is not a
            // LinearLayout throws ClassCastException instead of the missing-id error.
            return new FragmentAuthSuggestionBinding((LinearLayout) rootView, imageViewClose, buttonAuth, buttonContinue);
        }
        // getResourceName gives the id's full resource name, so the message points to the exact
        // view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
