/*
 * Keeps final references to a CoordinatorLayout screen's MaterialToolbar, title TextView,
 * StatefulMaterialButton and RecyclerView, and getRoot returns the coordinator.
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

public final class ToolbarScreenBinding2 implements ViewBinding {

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
     * Every argument is assigned directly to its matching field. Nothing is found by id or
     * checked, so all five views must exist before this runs.
     */
    public ToolbarScreenBinding2(@NonNull CoordinatorLayout root, @NonNull StatefulMaterialButton button,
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
        // The coordinator passed first is returned; the other four views are reached only through
        // their fields.
        return root;
    }
}
