/*
 * Binds the activation sheet for an available reward. inflate builds the view tree from
 * fragment_activate_reward and hands it to bind. bind finds the close icon, the date, title and
 * text fields, and the more-info and activate buttons by id. bind succeeds only when all six are
 * present; the first missing one ends the search and raises an exception that names its id. The
 * root must be a LinearLayout, because bind casts it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

/** The activation sheet of an available reward (ActivateRewardDialogFragment). */
public final class FragmentActivateRewardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageViewClose;

    @NonNull
    public final TextView textViewDate;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final TextView textViewText;

    @NonNull
    public final MaterialButton buttonMoreInfo;

    @NonNull
    public final StatefulMaterialButton buttonActivate;

    private FragmentActivateRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewClose, @NonNull TextView textViewDate, @NonNull TextView textViewTitle, @NonNull TextView textViewText, @NonNull MaterialButton buttonMoreInfo, @NonNull StatefulMaterialButton buttonActivate) {
        this.rootView = rootView;
        this.imageViewClose = imageViewClose;
        this.textViewDate = textViewDate;
        this.textViewTitle = textViewTitle;
        this.textViewText = textViewText;
        this.buttonMoreInfo = buttonMoreInfo;
        this.buttonActivate = buttonActivate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentActivateRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so the returned root is the layout's own view
        // and not the parent. The parent, when given, still supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_activate_reward, parent, false);
        if (attachToParent) {
            // Attaches by hand, which needs a non-null parent whenever attachToParent is true;
            // with a null parent, addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentActivateRewardBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block. Each failed lookup breaks out with id still holding the id that failed,
        // and only a complete set of views reaches the return. For example, if textViewTitle is
        // absent, id equals R.id.textViewTitle at the break, and the text and button lookups never
        // run.
        missingId: {
            id = R.id.imageViewClose;
            ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
            if (imageViewClose == null) break missingId;
            id = R.id.textViewDate;
            TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
            if (textViewDate == null) break missingId;
            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) break missingId;
            id = R.id.textViewText;
            TextView textViewText = ViewBindings.findChildViewById(rootView, id);
            if (textViewText == null) break missingId;
            id = R.id.buttonMoreInfo;
            MaterialButton buttonMoreInfo = ViewBindings.findChildViewById(rootView, id);
            if (buttonMoreInfo == null) break missingId;
            id = R.id.buttonActivate;
            StatefulMaterialButton buttonActivate = ViewBindings.findChildViewById(rootView, id);
            if (buttonActivate == null) break missingId;
            // Throws ClassCastException if the root is not a LinearLayout.
            return new FragmentActivateRewardBinding((LinearLayout) rootView, imageViewClose, textViewDate, textViewTitle, textViewText, buttonMoreInfo, buttonActivate);
        }
        // Turns the numeric id into its full resource name, in package:type/entry form, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
