/*
 * Holds the views of an item showing progress: a root view, two icons, a LinearProgressIndicator
 * and two text views. Callers set each view through its field, and getRoot returns the root view.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ProgressItemBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final LinearProgressIndicator progressBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * firstIcon and secondIcon are both ImageViews, and titleText and subtitleText are both
     * TextViews; swapping either pair compiles but binds the wrong view to each name.
     */
    public ProgressItemBinding(
            @NonNull View root,
            @NonNull ImageView firstIcon,
            @NonNull ImageView secondIcon,
            @NonNull LinearProgressIndicator progressBar,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.root = root;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the separate root view, not one of the children.
        return root;
    }
}
