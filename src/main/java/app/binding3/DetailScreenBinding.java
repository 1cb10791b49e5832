package app.binding3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/**
 * Binds a LinearLayout-rooted detail screen with buttons, a container, a RecyclerView, two
 * StateViewFlippers, a toolbar and a nested ChallengeProgressBinding header. The constructor only
 * stores what it is given. The header can come from ChallengeProgressBinding.bind, which needs the
 * header's root to be a LinearLayout. getRoot returns the outer LinearLayout.
 */
public final class DetailScreenBinding implements ViewBinding {

    @NonNull
    public final MaterialButton button;

    /**
     * firstButton and secondButton are both ImageButton, so their order in the constructor call
     * matters and is not checked by the compiler.
     */
    @NonNull
    public final ImageButton firstButton;

    @NonNull
    public final ImageButton secondButton;

    /**
     * Both container and root are LinearLayout; they are separate parameters and may be different
     * views.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StateViewFlipper flipper;

    /**
     * Shares its type with flipper, so these two are also order-sensitive.
     */
    @NonNull
    public final StateViewFlipper secondFlipper;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Its getRoot returns the header's LinearLayout, not this screen's root.
     */
    @NonNull
    public final ChallengeProgressBinding headerBinding;

    @NonNull
    public final LinearLayout root;

    public DetailScreenBinding(
            @NonNull LinearLayout root,
            @NonNull MaterialButton button,
            @NonNull ImageButton firstButton,
            @NonNull ImageButton secondButton,
            @NonNull LinearLayout container,
            @NonNull RecyclerView recyclerView,
            @NonNull StateViewFlipper flipper,
            @NonNull StateViewFlipper secondFlipper,
            @NonNull MaterialToolbar toolbar,
            @NonNull ChallengeProgressBinding headerBinding
    ) {
        // Plain assignments; argument order must follow the parameter list, since several slots
        // share a type.
        this.root = root;
        this.button = button;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.container = container;
        this.recyclerView = recyclerView;
        this.flipper = flipper;
        this.secondFlipper = secondFlipper;
        this.toolbar = toolbar;
        this.headerBinding = headerBinding;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
