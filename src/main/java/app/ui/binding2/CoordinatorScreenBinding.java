/*
 * Holds the views of a screen rooted in a CoordinatorLayout as an androidx ViewBinding: three
 * material buttons, a recycler view, a switch and a toolbar are stored as final fields, and
 * getRoot returns the coordinator root as a View.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class CoordinatorScreenBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final MaterialButton tertiaryButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwitchCompat toggleSwitch;

    @NonNull
    public final MaterialToolbar toolbar;

    public CoordinatorScreenBinding(@NonNull CoordinatorLayout root,
                                    @NonNull MaterialButton primaryButton,
                                    @NonNull MaterialButton secondaryButton,
                                    @NonNull MaterialButton tertiaryButton,
                                    @NonNull RecyclerView recyclerView,
                                    @NonNull SwitchCompat toggleSwitch,
                                    @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.recyclerView = recyclerView;
        this.toggleSwitch = toggleSwitch;
        this.toolbar = toolbar;
    }

    /**
     * Returns the CoordinatorLayout root widened to View, as ViewBinding requires, giving callers
     * the top of the screen's hierarchy to attach or inflate into.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
