/*
 * Extends the login view with setting a title and resetting the view.
 */
package app.existingprofile;

import app.callbacks6.AuthLoginView;

import org.jetbrains.annotations.NotNull;

public interface DataView extends AuthLoginView {
   void setTitle(@NotNull String title);

   void reset();
}
