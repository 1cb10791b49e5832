/*
 * Holds final references to a screen under a coordinator root with a toolbar, a title, three
 * information buttons and a linear layout. The constructor stores the seven views it is given, and
 * getRoot returns the coordinator.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

import ru.belmevo.profile.presentation.views.InformationButtonView;

public final class InformationButtonsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * The three buttons share one type, so callers tell them apart only by field name and
   * constructor position.
   */
  @NonNull
  public final InformationButtonView firstInfoButton;

  @NonNull
  public final InformationButtonView secondInfoButton;

  @NonNull
  public final InformationButtonView thirdInfoButton;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Swapping any two of the three button arguments would still compile and would bind the wrong
   * view to each field.
   */
  public InformationButtonsBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull InformationButtonView firstInfoButton,
      @NonNull InformationButtonView secondInfoButton,
      @NonNull InformationButtonView thirdInfoButton, @NonNull LinearLayout buttonsContainer,
      @NonNull TextView titleText, @NonNull MaterialToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.firstInfoButton = firstInfoButton;
    this.secondInfoButton = secondInfoButton;
    this.thirdInfoButton = thirdInfoButton;
    this.buttonsContainer = buttonsContainer;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
