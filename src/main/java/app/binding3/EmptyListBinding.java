/*
 * Binds a ConstraintLayout-rooted layout holding an icon, an EmptyRecyclerView and a
 * StateViewFlipper. The constructor stores the four views, and getRoot returns the root. Every
 * parameter has a distinct type, so a misordered call does not compile.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;

public final class EmptyListBinding implements ViewBinding {

    @NonNull
    public final ImageView icon;

    /**
     * An EmptyRecyclerView; this binding holds only the reference and sets no adapter.
     */
    @NonNull
    public final EmptyRecyclerView list;

    @NonNull
    public final StateViewFlipper flipper;

    @NonNull
    public final ConstraintLayout root;

    public EmptyListBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView icon,
            @NonNull EmptyRecyclerView list,
            @NonNull StateViewFlipper flipper
    ) {
        this.root = root;
        this.icon = icon;
        this.list = list;
        this.flipper = flipper;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the ConstraintLayout, not the flipper.
        return this.root;
    }
}
