/*
 * Binds a ConstraintLayout root with a RecyclerView and a TextView. The caller supplies all three
 * views, and the binding only stores them.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ConstrainedListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    /**
     * The list and text view are kept as given; the constructor neither looks them up nor checks
     * where they sit in the hierarchy.
     */
    public ConstrainedListBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
        this.root = rootView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
