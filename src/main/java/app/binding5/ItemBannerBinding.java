/*
 * Gives typed handles to a LinearLayout root, a shapeable image, a separate ImageView icon and a
 * title text, with getRoot returning the LinearLayout for placing it in a parent.
 */
package app.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemBannerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ShapeableImageView image;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;

    /**
     * The image and icon parameters have different declared types, so the constructor cannot treat
     * them interchangeably.
     */
    public ItemBannerBinding(@NonNull LinearLayout linearLayout, @NonNull ShapeableImageView image, @NonNull ImageView icon, @NonNull TextView title) {
        this.rootView = linearLayout;
        this.image = image;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
