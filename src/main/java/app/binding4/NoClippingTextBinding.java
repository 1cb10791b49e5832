/*
 * Wraps a layout made of a single TextViewNoClipping; the root field keeps that type, and getRoot
 * returns the same object as a View.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;

import ru.belmevo.commonui.presentation.views.TextViewNoClipping;

import androidx.viewbinding.ViewBinding;

public final class NoClippingTextBinding implements ViewBinding {
    @NonNull
    public final TextViewNoClipping root;

    public NoClippingTextBinding(@NonNull TextViewNoClipping rootView) {
        this.root = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
