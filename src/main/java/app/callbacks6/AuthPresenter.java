/*
 * Presenter contract bound to a view type V extending AuthView: it reports its statistics screen,
 * restores from a Bundle, follows the lifecycle callbacks from create to destroy, receives
 * activity results and is given its view through attachView.
 */
package app.callbacks6;

import android.content.Intent;
import android.os.Bundle;

import com.vk.auth.base.AuthView;
import com.vk.auth.main.AuthStatSender;

import org.jetbrains.annotations.NotNull;

public interface AuthPresenter<V extends AuthView> {
  @NotNull
  AuthStatSender.Screen getScreen();

  void restoreState(@NotNull Bundle state);

  void onCreate();

  void onStart();

  void onResume();

  boolean onActivityResult(int requestCode, int resultCode, Intent data);

  void onPause();

  void onStop();

  void attachView(@NotNull V view);

  void onDestroy();
}
