/*
 * Gives typed access to a LinearLayout root, a button, a RecyclerView and a title TextView; the
 * constructor captures each once, and getRoot hands back the LinearLayout for attaching to a
 * parent.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonRecyclerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title;

    /**
     * The fields are final, so pointing the binding at a different child view means building a new
     * binding.
     */
    public ButtonRecyclerBinding(@NonNull LinearLayout linearLayout, @NonNull MaterialButton button, @NonNull RecyclerView recyclerView, @NonNull TextView title) {
        this.rootView = linearLayout;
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
