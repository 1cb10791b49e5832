/*
 * Wraps a ConstraintLayout row that holds an image, a RecyclerView and two text views. The static
 * bind looks each child up by id under an already inflated root and hands the results to the
 * constructor, which only stores them. getRoot then returns that same root.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import kz.belmevo.android.app.R;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ImageListItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ShapeableImageView image;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;

    public ImageListItemBinding(@NonNull ConstraintLayout root, @NonNull ShapeableImageView image,
            @NonNull RecyclerView list, @NonNull TextView title, @NonNull TextView subtitle) {
        this.root = root;
        this.image = image;
        this.list = list;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /** A dashboard compilation row (res/layout/item_dashboard_compilations.xml) from its inflated root. */
    @NonNull
    public static ImageListItemBinding bind(@NonNull View rootView) {
        // The root is cast directly to ConstraintLayout, so a root of another class throws
        // ClassCastException. findViewById searches the root and its descendants. A missing id
        // returns null, the cast lets that null through, and it is stored unchecked in the field.
        return new ImageListItemBinding((ConstraintLayout) rootView,
                (ShapeableImageView) rootView.findViewById(R.id.imageViewCompilation),
                (RecyclerView) rootView.findViewById(R.id.recyclerViewRecommendedTrainings),
                (TextView) rootView.findViewById(R.id.textViewTitle),
                (TextView) rootView.findViewById(R.id.textViewSubtitle));
    }
}
