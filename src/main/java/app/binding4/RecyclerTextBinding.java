/*
 * Binds a LinearLayout root with a RecyclerView and a TextView that the caller has already found.
 * The binding stores them and returns the LinearLayout from getRoot.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    /**
     * All three views are stored as passed; nothing is looked up here.
     */
    public RecyclerTextBinding(@NonNull LinearLayout rootView,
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
