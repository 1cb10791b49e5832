/*
 * Binds a screen whose layout root is itself a StateViewFlipper, so there are no child lookups,
 * and the same object serves as both the root and the viewFlipper field. inflate creates the
 * layout detached, optionally adds it to the parent, and then bind casts it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/** Binding for res/layout/fragment_renlatra_start.xml (the audio-episodes start screen): the root is the state flipper. */
public final class FragmentAudiorunsStartBinding implements ViewBinding {

    @NonNull
    private final StateViewFlipper rootView;

    /**
     * Same instance as rootView, kept as a named field so callers can refer to the flipper by its
     * id name.
     */
    @NonNull
    public final StateViewFlipper viewFlipper;

    private FragmentAudiorunsStartBinding(@NonNull StateViewFlipper rootView, @NonNull StateViewFlipper viewFlipper) {
        this.rootView = rootView;
        this.viewFlipper = viewFlipper;
    }

    @Override
    @NonNull
    public StateViewFlipper getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAudiorunsStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating detached returns the flipper itself rather than the parent; with
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_renlatra_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAudiorunsStartBinding bind(@NonNull View rootView) {
        // An explicit check with a clear message for a null that gets past the @NonNull
        // annotation, which is not enforced at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        StateViewFlipper viewFlipper = (StateViewFlipper) rootView;
        // Passing the one cast view twice is what makes getRoot() and viewFlipper the same object.
        return new FragmentAudiorunsStartBinding(viewFlipper, viewFlipper);
    }
}
