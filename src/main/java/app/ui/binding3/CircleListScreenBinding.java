/*
 * Holds the views of a screen built on a CoordinatorLayout: a toolbar, a title, a
 * StatefulMaterialButton, a CircleListView and a LinearLayout container. The constructor stores
 * each reference unchanged. getRoot returns the coordinator, so that layout is the view a caller
 * attaches.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.trainings.presentation.view.CircleListView;

public final class CircleListScreenBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final StatefulMaterialButton button;
    @NonNull
    public final CircleListView circleList;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView title;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Nothing is looked up or checked here. All six views must already exist when this is called,
     * and each lands in the field of the same name.
     */
    public CircleListScreenBinding(@NonNull CoordinatorLayout root,
            @NonNull StatefulMaterialButton button, @NonNull CircleListView circleList,
            @NonNull LinearLayout container, @NonNull TextView title,
            @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.button = button;
        this.circleList = circleList;
        this.container = container;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The root is the CoordinatorLayout passed first, not the inner LinearLayout container.
        return root;
    }
}
