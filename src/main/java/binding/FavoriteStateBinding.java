/*
 * Wraps a single ShopFavoriteStateView that is both the exposed view and the root, so getRoot and
 * favoriteStateView return the same object.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import ru.belmevo.stores.presentation.views.ShopFavoriteStateView;

public final class FavoriteStateBinding implements ViewBinding {
    @NonNull
    public final ShopFavoriteStateView favoriteStateView;

    public FavoriteStateBinding(@NonNull ShopFavoriteStateView shopFavoriteStateView) {
        this.favoriteStateView = shopFavoriteStateView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.favoriteStateView;
    }
}
