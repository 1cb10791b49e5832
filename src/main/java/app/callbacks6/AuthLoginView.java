/*
 * Login screen view contract extending AuthView with a loading toggle and an error display that
 * takes an error text and a hash.
 */
package app.callbacks6;

import com.vk.auth.base.AuthView;

import org.jetbrains.annotations.NotNull;

public interface AuthLoginView extends AuthView {
  void setLoading3(boolean isLoading);

  void showLoginError(@NotNull String error, String hash);
}
