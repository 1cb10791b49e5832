/*
 * Binds a FrameLayout root and a MaterialRadioButton. The static inflate method creates that
 * layout and builds the binding in one call.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.radiobutton.MaterialRadioButton;

import androidx.viewbinding.ViewBinding;

public final class RadioItemBinding2 implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final MaterialRadioButton radioButton;

    public RadioItemBinding2(@NonNull FrameLayout rootView, @NonNull MaterialRadioButton radioButton) {
        this.root = rootView;
        this.radioButton = radioButton;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

    /** One value of a review's rating detail (item_review_detail_radio.xml). */
    @NonNull
    public static RadioItemBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflated with no parent and without attaching, so the returned frame is detached and the
        // caller must add it to a container.
        FrameLayout root = (FrameLayout) inflater.inflate(kz.belmevo.android.app.R.layout.item_review_detail_radio, null, false);
        // The radio button must be the frame's first child; any other view there fails the cast.
        return new RadioItemBinding2(root, (MaterialRadioButton) root.getChildAt(0));
    }
}
