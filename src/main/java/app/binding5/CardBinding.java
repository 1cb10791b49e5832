/*
 * Binding for a layout made of a single MaterialCardView, which is both the stored view and the
 * root returned by getRoot.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class CardBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView card;

    public CardBinding(@NonNull MaterialCardView card) {
        this.card = card;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.card;
    }
}
