/*
 * Holds the views of a ConstraintLayout layout: one ImageView, two RecyclerViews and three
 * TextViews, all passed in already found. The binding does no lookups and no checks; it keeps the
 * references for the caller.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ProductDetailBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView firstRecyclerView;

    @NonNull
    public final RecyclerView secondRecyclerView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    /**
     * Same-typed parameters are told apart only by position. The two RecyclerViews and the three
     * TextViews can be swapped without a compile error, so arguments must come in the order first,
     * second, third, as the field names give it.
     */
    public ProductDetailBinding2(@NonNull ConstraintLayout rootView,
                                 @NonNull ImageView imageView,
                                 @NonNull RecyclerView firstRecyclerView,
                                 @NonNull RecyclerView secondRecyclerView,
                                 @NonNull TextView firstTextView,
                                 @NonNull TextView secondTextView, @NonNull TextView thirdTextView) {
        this.root = rootView;
        this.imageView = imageView;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
