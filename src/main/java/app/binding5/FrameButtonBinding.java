/*
 * Combines a FrameLayout root and a StatefulMaterialButton with a nested RecyclerPriceBinding, so
 * the list and the price texts are reached through content rather than through fields of this
 * class.
 */
package app.binding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

public final class FrameButtonBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final StatefulMaterialButton button;
    /**
     * Holds a whole child binding, not a single view; its own getRoot returns that part's
     * LinearLayout.
     */
    @NonNull
    public final RecyclerPriceBinding content;

    public FrameButtonBinding(@NonNull FrameLayout frameLayout, @NonNull StatefulMaterialButton button, @NonNull RecyclerPriceBinding content) {
        this.rootView = frameLayout;
        this.button = button;
        this.content = content;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
