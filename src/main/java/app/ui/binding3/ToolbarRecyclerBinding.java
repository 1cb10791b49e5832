/*
 * Exposes the MaterialToolbar, title TextView, StatefulMaterialButton and RecyclerView of a
 * CoordinatorLayout screen through final fields, and getRoot returns the coordinator.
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

public final class ToolbarRecyclerBinding implements ViewBinding {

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
     * Each argument goes to the field of the same name. No view is searched for or validated, so
     * the caller must pass views it has already located.
     */
    public ToolbarRecyclerBinding(@NonNull CoordinatorLayout root,
            @NonNull StatefulMaterialButton button, @NonNull RecyclerView list,
            @NonNull TextView title, @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.button = button;
        this.list = list;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The coordinator passed first is the root, not the RecyclerView or the toolbar.
        return root;
    }
}
