/*
 * Keeps references to the views of a layout with a LinearLayout root. It holds an action button, a
 * retry button, an empty-state view, an icon, a footer, a list and a StateViewFlipper. The
 * constructor stores each argument in its matching final field, and getRoot hands back the
 * LinearLayout.
 */
package app.binding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.EmptyView;

import androidx.viewbinding.ViewBinding;

public final class EmptyStateBinding implements ViewBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final StatefulMaterialButton retryButton;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout footer;
    @NonNull
    public final EmptyRecyclerView recyclerView;
    @NonNull
    public final StateViewFlipper flipper;
    @NonNull
    public final LinearLayout root;

    /**
     * actionButton is a MaterialButton and retryButton a StatefulMaterialButton, so the type of
     * each is checked by the compiler. The two LinearLayout arguments, rootLayout and footer, are
     * not told apart by type.
     */
    public EmptyStateBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialButton actionButton,
                             @NonNull StatefulMaterialButton retryButton, @NonNull EmptyView emptyView,
                             @NonNull ImageView iconImage, @NonNull LinearLayout footer,
                             @NonNull EmptyRecyclerView recyclerView, @NonNull StateViewFlipper flipper) {
        this.root = rootLayout;
        this.actionButton = actionButton;
        this.retryButton = retryButton;
        this.emptyView = emptyView;
        this.iconImage = iconImage;
        this.footer = footer;
        this.recyclerView = recyclerView;
        this.flipper = flipper;
    }

    /**
     * Returns root, not the flipper, even though a flipper is held.
     */
    @Override // app.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() { return this.root; }
}
