/*
 * Wraps a ProgressCoinView inside a FrameLayout root; getRoot returns the frame, and the coin view
 * is reached through coin. References are stored as passed, without null checks.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import ru.belmevo.tracker.presentation.view.ProgressCoinView;

public final class ProgressCoinBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ProgressCoinView coin;

    public ProgressCoinBinding(@NonNull FrameLayout root, @NonNull ProgressCoinView coin) {
        this.root = root;
        this.coin = coin;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
