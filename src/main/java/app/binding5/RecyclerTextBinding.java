/*
 * Exposes a LinearLayout root, a RecyclerView and a title TextView; each is assigned once in the
 * constructor, and getRoot returns the LinearLayout.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title;

    public RecyclerTextBinding(@NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView, @NonNull TextView title) {
        this.rootView = linearLayout;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    /**
     * The root, not the RecyclerView, is the view to attach, so the title and the list are added
     * as one unit.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
