/*
 * Holds a card's views under a MaterialCardView root: two images and one text. The constructor
 * stores them as given, and getRoot returns the card.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardImagesBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final ImageView imageFirst;

    @NonNull
    public final ImageView imageSecond;

    @NonNull
    public final TextView text;

    /**
     * Both ImageView parameters share a type, so passing imageFirst and imageSecond in the wrong
     * order compiles without warning.
     */
    public CardImagesBinding(@NonNull MaterialCardView rootView,
            @NonNull ImageView imageFirst, @NonNull ImageView imageSecond, @NonNull TextView text) {
        this.rootView = rootView;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.text = text;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
