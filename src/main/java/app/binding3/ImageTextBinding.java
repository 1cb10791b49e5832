/*
 * Binds a LinearLayout-rooted layout that holds one MaterialButton, two ImageViews and two
 * TextViews. The constructor stores every view in a final field, and getRoot returns the root.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {

    @NonNull
    public final MaterialButton button;

    /**
     * firstIcon and secondIcon are both ImageView, so only argument position tells them apart.
     */
    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    /**
     * firstText and secondText are likewise both TextView, so a swapped call compiles and shows
     * the wrong text in each view.
     */
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final LinearLayout root;

    public ImageTextBinding(
            @NonNull LinearLayout root,
            @NonNull MaterialButton button,
            @NonNull ImageView firstIcon,
            @NonNull ImageView secondIcon,
            @NonNull TextView firstText,
            @NonNull TextView secondText
    ) {
        this.root = root;
        this.button = button;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the LinearLayout that holds the other five views.
        return this.root;
    }
}
