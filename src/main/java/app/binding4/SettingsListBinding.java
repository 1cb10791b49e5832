/*
 * Holds the views of a ConstraintLayout block: an inner ConstraintLayout, a constraint Group, a
 * RecyclerView, a SwitchMaterial and a divider View. Its static bind method builds the binding
 * from an already inflated root. CatalogScreenBinding.bind calls it for one of that screen's
 * included blocks.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import kz.belmevo.android.app.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.viewbinding.ViewBinding;

public final class SettingsListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * A ConstraintLayout Group, which sets visibility for the views it references all at once
     * rather than drawing anything itself.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwitchMaterial switchView;

    @NonNull
    public final View divider;

    public SettingsListBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ConstraintLayout contentLayout,
                               @NonNull Group group,
                               @NonNull RecyclerView recyclerView,
                               @NonNull SwitchMaterial switchView, @NonNull View divider) {
        this.root = rootView;
        this.contentLayout = contentLayout;
        this.group = group;
        this.recyclerView = recyclerView;
        this.switchView = switchView;
        this.divider = divider;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static SettingsListBinding bind(@NonNull View rootView) {
        // The root must be a ConstraintLayout, and every id must exist under it, because each
        // findViewById result goes straight to the constructor with no null check.
        return new SettingsListBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.contentLayout),
                rootView.findViewById(R.id.group), rootView.findViewById(R.id.recyclerView),
                rootView.findViewById(R.id.switchView), rootView.findViewById(R.id.divider));
    }
}
