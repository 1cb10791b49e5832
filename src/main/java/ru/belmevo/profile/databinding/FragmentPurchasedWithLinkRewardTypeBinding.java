/*
 * Inflates or wraps the sheet for a reward bought by link, a LinearLayout root with a close image,
 * date, title and body texts, and two buttons. inflate builds the view tree and hands its root to
 * bind. bind resolves the six children inside a labeled block and either returns a complete
 * binding or falls out of the block to throw. A binding is returned only with every field
 * non-null.
 */
package ru.belmevo.profile.databinding;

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

/** The sheet of a bought link reward (RewardPurchasedWithLinkDialogFragment). */
public final class FragmentPurchasedWithLinkRewardTypeBinding implements ViewBinding {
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
    public final MaterialButton buttonAction;

    @NonNull
    public final MaterialButton buttonMoreInfo;

    private FragmentPurchasedWithLinkRewardTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewClose, @NonNull TextView textViewDate, @NonNull TextView textViewTitle, @NonNull TextView textViewText, @NonNull MaterialButton buttonAction, @NonNull MaterialButton buttonMoreInfo) {
        this.rootView = rootView;
        this.imageViewClose = imageViewClose;
        this.textViewDate = textViewDate;
        this.textViewTitle = textViewTitle;
        this.textViewText = textViewText;
        this.buttonAction = buttonAction;
        this.buttonMoreInfo = buttonMoreInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPurchasedWithLinkRewardTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout's own root rather than the
        // parent, and attaching is done by hand afterwards. When attachToParent is true the parent
        // must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_purchased_with_link_reward_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPurchasedWithLinkRewardTypeBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the view that was not
        // found. The return inside is the only normal exit, so the code after the block runs only
        // on failure.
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
            id = R.id.buttonAction;
            MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
            if (buttonAction == null) break missingId;
            id = R.id.buttonMoreInfo;
            MaterialButton buttonMoreInfo = ViewBindings.findChildViewById(rootView, id);
            if (buttonMoreInfo == null) break missingId;
            return new FragmentPurchasedWithLinkRewardTypeBinding((LinearLayout) rootView, imageViewClose, textViewDate, textViewTitle, textViewText, buttonAction, buttonMoreInfo);
        }
        // Example: if textViewTitle is missing, id holds R.id.textViewTitle and the message ends
        // in :id/textViewTitle. Lookups after the first failure never run, so only one missing
        // view is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
