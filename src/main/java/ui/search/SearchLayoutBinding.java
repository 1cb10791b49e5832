/*
 * A view binding for a search screen that holds views already inflated: a FrameLayout root, an
 * image, a title, a SearchView, a StateViewFlipper and an EmptyRecyclerView list. It only stores
 * the references passed in and inflates nothing, so the caller must supply views from the same
 * layout.
 */
package ui.search;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.SearchView;

public final class SearchLayoutBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final EmptyRecyclerView list;

    @NonNull
    public final SearchView search;

    @NonNull
    public final StateViewFlipper stateFlipper;

    @NonNull
    public final TextView title;

    public SearchLayoutBinding(
            @NonNull FrameLayout root,
            @NonNull ImageView image,
            @NonNull EmptyRecyclerView list,
            @NonNull SearchView search,
            @NonNull StateViewFlipper stateFlipper,
            @NonNull TextView title
    ) {
        this.root = root;
        this.image = image;
        this.list = list;
        this.search = search;
        this.stateFlipper = stateFlipper;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
