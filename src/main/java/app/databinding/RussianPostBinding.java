/*
 * Holds a post delivery block under a ConstraintLayout root: a button, a hint view and a nested
 * contact binding. The constructor only stores these references, and getRoot returns the root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import ru.belmevo.ordering.presentation.views.RussianPostHintView;
import androidx.viewbinding.ViewBinding;

public final class RussianPostBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final RussianPostHintView hint;

    /**
     * This is a nested ContactInfoBinding, so its email, fio and phone texts are reached as
     * infoLayout.email and so on.
     */
    @NonNull
    public final ContactInfoBinding infoLayout;

    public RussianPostBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
            @NonNull RussianPostHintView hint, @NonNull ContactInfoBinding infoLayout) {
        this.rootView = rootView;
        this.button = button;
        this.hint = hint;
        this.infoLayout = infoLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
