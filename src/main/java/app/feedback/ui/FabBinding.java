/*
 * Keeps the root ConstraintLayout and the title text out of the six views its constructor
 * receives.
 */
package app.feedback.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

public final class FabBinding implements ViewBinding {
    @NonNull
    public final TextView feedbackTitle;

    @NonNull
    public final ConstraintLayout root;

    /**
     * Only the first ConstraintLayout becomes root and the TextView becomes feedbackTitle; the
     * button, image, second layout and list are taken but not stored.
     */
    public FabBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FloatingActionButton floatingActionButton, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull ConstraintLayout constraintLayout2, @NonNull RecyclerView recyclerView) {
        this.root = constraintLayout;
        this.feedbackTitle = textView;
    }

    /**
     * Returns the layout passed as the first constructor argument.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
