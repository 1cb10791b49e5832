/*
 * Binds a LinearLayout screen with a MaterialToolbar, a SearchView, a RecyclerView and a
 * MaterialButton. All of them are handed over already found by the caller, and getRoot returns the
 * LinearLayout.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.belmevo.commonui.presentation.views.SearchView;

import androidx.viewbinding.ViewBinding;

public final class SearchListBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This SearchView is the imported commonui type, not android.widget.SearchView, so code that
     * uses the field must import the same class.
     */
    @NonNull
    public final SearchView searchView;

    @NonNull
    public final MaterialToolbar toolbar;

    public SearchListBinding2(@NonNull LinearLayout rootView,
                              @NonNull MaterialButton actionButton,
                              @NonNull RecyclerView recyclerView,
                              @NonNull SearchView searchView, @NonNull MaterialToolbar toolbar) {
        this.root = rootView;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
