/*
 * Contract for a screen that reports whether it is ready and supplies a non-null content View.
 */
package app.auth5;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface AuthScreenView {
    boolean isReady();

    @NotNull
    View getContentView();
}
