/*
 * Wraps a layout whose outermost view is a single BadgeView; the root field keeps the concrete
 * type while getRoot hands the same object out as a plain View.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;

import ru.belmevo.commonui.presentation.views.BadgeView;

import androidx.viewbinding.ViewBinding;

public final class BadgeBinding implements ViewBinding {
    @NonNull
    public final BadgeView root;

    public BadgeBinding(@NonNull BadgeView rootView) {
        this.root = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
