/*
 * Exposes a CoordinatorLayout screen's MaterialToolbar, title TextView, StatefulMaterialButton and
 * RecyclerView as final fields, and getRoot returns the coordinator.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

public final class ToolbarListBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final StatefulMaterialButton button;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView title;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The five references are stored exactly as passed, with no lookup and no check, so every view
     * must already exist when this is called.
     */
    public ToolbarListBinding(@NonNull CoordinatorLayout root, @NonNull StatefulMaterialButton button,
            @NonNull RecyclerView list, @NonNull TextView title, @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.button = button;
        this.list = list;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The CoordinatorLayout is the root; the list, button, title and toolbar sit behind their
        // own fields.
        return root;
    }
}
