/*
 * Binds the sheet for a reward bought with text: a LinearLayout root holding a close image, title
 * and body texts, and a more-info button. inflate inflates the layout detached, adds it to the
 * given parent only when asked, and passes the new root to bind. bind resolves the four children
 * in order and throws naming the first one absent. Callers therefore get either every field set or
 * an exception.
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

/** The sheet of a bought text reward (RewardPurchasedWithTextDialogFragment). */
public final class FragmentPurchasedWithTextRewardTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageViewClose;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final TextView textViewText;

    @NonNull
    public final MaterialButton buttonMoreInfo;

    private FragmentPurchasedWithTextRewardTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewClose, @NonNull TextView textViewTitle, @NonNull TextView textViewText, @NonNull MaterialButton buttonMoreInfo) {
        this.rootView = rootView;
        this.imageViewClose = imageViewClose;
        this.textViewTitle = textViewTitle;
        this.textViewText = textViewText;
        this.buttonMoreInfo = buttonMoreInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPurchasedWithTextRewardTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the inflated root itself, which is what bind needs.
        // The parent, if any, only supplies layout params here.
        View root = inflater.inflate(R.layout.fragment_purchased_with_text_reward_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPurchasedWithTextRewardTypeBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is imageViewClose, textViewTitle, textViewText, buttonMoreInfo. id always
        // holds the one last tried, which after a break is the missing one.
        missingId: {
            id = R.id.imageViewClose;
            ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
            if (imageViewClose == null) break missingId;
            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) break missingId;
            id = R.id.textViewText;
            TextView textViewText = ViewBindings.findChildViewById(rootView, id);
            if (textViewText == null) break missingId;
            id = R.id.buttonMoreInfo;
            MaterialButton buttonMoreInfo = ViewBindings.findChildViewById(rootView, id);
            if (buttonMoreInfo == null) break missingId;
            // Reached only when all four lookups succeeded. The cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new FragmentPurchasedWithTextRewardTypeBinding((LinearLayout) rootView, imageViewClose, textViewTitle, textViewText, buttonMoreInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
