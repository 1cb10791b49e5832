/*
 * Holds typed references to a LinearLayout root, its MaterialToolbar and seven MaterialButtons, so
 * a screen can wire clicks without repeated lookups. Only bind is offered, so the caller inflates
 * the layout elsewhere and passes in its root view. bind looks up each child, stops at the first
 * one that is missing, and hands everything to the private constructor. All fields are final, so
 * an instance describes one inflated view tree and must be rebuilt if the tree is inflated again.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;

/** Binding for res/layout/fragment_trainings_test.xml: the toolbar and the trainings debug screen's buttons. */
public final class FragmentTrainingsTestBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, so callers get the container typed as
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialButton buttonTestGraph;

    @NonNull
    public final MaterialButton buttonTestStart;

    @NonNull
    public final MaterialButton buttonTestFavoriteTrainings;

    @NonNull
    public final MaterialButton buttonTestSettings;

    @NonNull
    public final MaterialButton buttonTestCatalog;

    @NonNull
    public final MaterialButton buttonTestTraining;

    @NonNull
    public final MaterialButton buttonTestCompilation;

    /**
     * Private so that instances come only from bind, which has already checked that none of the
     * arguments is null.
     */
    private FragmentTrainingsTestBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull MaterialButton buttonTestGraph, @NonNull MaterialButton buttonTestStart, @NonNull MaterialButton buttonTestFavoriteTrainings, @NonNull MaterialButton buttonTestSettings, @NonNull MaterialButton buttonTestCatalog, @NonNull MaterialButton buttonTestTraining, @NonNull MaterialButton buttonTestCompilation) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.buttonTestGraph = buttonTestGraph;
        this.buttonTestStart = buttonTestStart;
        this.buttonTestFavoriteTrainings = buttonTestFavoriteTrainings;
        this.buttonTestSettings = buttonTestSettings;
        this.buttonTestCatalog = buttonTestCatalog;
        this.buttonTestTraining = buttonTestTraining;
        this.buttonTestCompilation = buttonTestCompilation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTrainingsTestBinding bind(@NonNull View rootView) {
        // View.findViewById also tests the root itself, so an id on the root would match. The
        // generic return casts the result to the declared type, so a view of another class fails
        // with ClassCastException rather than NullPointerException.
        MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
        // The message carries the full resource name from getResourceName, so the log shows which
        // id is absent. Checks run in field order, so when several ids are missing only the
        // toolbar or the earliest button is reported.
        if (toolbar == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.toolbar));
        MaterialButton buttonTestGraph = rootView.findViewById(R.id.buttonTestGraph);
        if (buttonTestGraph == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.buttonTestGraph));
        MaterialButton buttonTestStart = rootView.findViewById(R.id.buttonTestStart);
        if (buttonTestStart == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.buttonTestStart));
        MaterialButton buttonTestFavoriteTrainings = rootView.findViewById(R.id.buttonTestFavoriteTrainings);
        if (buttonTestFavoriteTrainings == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.buttonTestFavoriteTrainings));
        MaterialButton buttonTestSettings = rootView.findViewById(R.id.buttonTestSettings);
        if (buttonTestSettings == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.buttonTestSettings));
        MaterialButton buttonTestCatalog = rootView.findViewById(R.id.buttonTestCatalog);
        if (buttonTestCatalog == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.buttonTestCatalog));
        MaterialButton buttonTestTraining = rootView.findViewById(R.id.buttonTestTraining);
        if (buttonTestTraining == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.buttonTestTraining));
        MaterialButton buttonTestCompilation = rootView.findViewById(R.id.buttonTestCompilation);
        if (buttonTestCompilation == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.buttonTestCompilation));
        // The root cast comes after all lookups, so a layout whose root is not a LinearLayout
        // fails with ClassCastException only once every child has been found.
        return new FragmentTrainingsTestBinding((LinearLayout) rootView, toolbar, buttonTestGraph, buttonTestStart, buttonTestFavoriteTrainings, buttonTestSettings, buttonTestCatalog, buttonTestTraining, buttonTestCompilation);
    }
}
