/*
 * Holds the icon and label of a single badge item together with their LinearLayout root. All three
 * are set once by the constructor, and getRoot returns the layout.
 */
package app.binding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class BadgeItemBinding implements ViewBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final LinearLayout root;

    /**
     * Arguments come in the order root, icon, then label.
     */
    public BadgeItemBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView iconImage, @NonNull TextView labelText) {
        this.root = rootLayout;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    @Override // app.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() { return this.root; }
}
