package app.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of one layout. getRoot() returns the enclosing ConstraintLayout, not one of its
 * children.
 */
public final class RecyclerButtonBinding implements ViewBinding {
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * All four views must be non-null. Each has a different type, so passing them in the wrong
     * order fails to compile.
     */
    public RecyclerButtonBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
            @NonNull RecyclerView recyclerView, @NonNull TextView title) {
        this.rootView = rootView;
        this.button = button;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
