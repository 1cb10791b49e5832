package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * The root is kept as a plain View, so layout-specific calls on it need a cast.
 */
public final class RecyclerTitleBinding implements ViewBinding {
    @NonNull
    public final View root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    public RecyclerTitleBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView, @NonNull TextView title) {
        this.root = rootView;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
