/*
 * Holds a LinearLayout root with two TextViews, firstText and secondText, set once in the
 * constructor; getRoot returns the LinearLayout.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    /**
     * Both texts share one type, so only the argument order decides which view becomes firstText.
     */
    public TwoTextBinding(@NonNull LinearLayout linearLayout, @NonNull TextView firstText, @NonNull TextView secondText) {
        this.rootView = linearLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
