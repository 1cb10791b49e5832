package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of the layout that ProfileEditBinding includes as its profileSection; nothing reads its views, only
 * the included layout's root is kept.
 */
public final class AddressFormBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public AddressFormBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
