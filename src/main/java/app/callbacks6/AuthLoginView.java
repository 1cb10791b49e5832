package app.callbacks6;

import com.vk.auth.base.a_2;

import org.jetbrains.annotations.NotNull;

public interface AuthLoginView extends a_2 {
  void setLoading3(boolean isLoading);

  void showLoginError(@NotNull String error, String hash);
}
