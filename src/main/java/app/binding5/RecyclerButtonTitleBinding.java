/*
 * Holds a ConstraintLayout root with a MaterialButton, a RecyclerView and a title TextView, the
 * same shape as RecyclerButtonBinding but with no bind method, so the caller must find the views
 * and pass them to the constructor. getRoot returns the root layout.
 */
package app.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class RecyclerButtonTitleBinding implements ViewBinding {
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout rootView;

    public RecyclerButtonTitleBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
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
