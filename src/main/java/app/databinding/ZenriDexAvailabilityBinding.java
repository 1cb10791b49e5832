/*
 * Wraps a single availability view as the binding's root. getRoot returns that same view typed as
 * View, and the constructor only stores it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import ru.belmevo.ordering.presentation.deliverymethods2.self.ZenriDexAvailabilityView;
import androidx.viewbinding.ViewBinding;

/**
 * The root is the ZenriDexAvailabilityView itself; there are no child fields.
 */
public final class ZenriDexAvailabilityBinding implements ViewBinding {
    /**
     * The field keeps the specific view type, so callers can use its own methods without casting
     * the result of getRoot.
     */
    @NonNull
    public final ZenriDexAvailabilityView rootView;

    public ZenriDexAvailabilityBinding(@NonNull ZenriDexAvailabilityView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
