/*
 * MVP view whose only own method hands it a new state object.
 */
package auth.verification.methods;

import mvp.MvpView;

import org.jetbrains.annotations.NotNull;

public interface MethodSelectionView extends MvpView {
    void setState(@NotNull com.vk.auth.verification.method_selection.impl.a_2 state);
}
