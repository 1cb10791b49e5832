/*
 * Holds the views of a screen whose CoordinatorLayout root contains nine MaterialButtons, a second
 * CoordinatorLayout, a LinearLayout, a RecyclerView and a ServiceHeaderView. The constructor takes
 * fourteen views and stores each in a final field of the same name, so the holder is fixed once
 * built. getRoot returns the outer CoordinatorLayout as the ViewBinding root.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import ru.belmevo.main.presentation.services.header.ServiceHeaderView;

import androidx.viewbinding.ViewBinding;

public final class ServiceScreenLayout implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * The nine buttons have only ordinal names, and the class gives no hint of which on-screen
   * button each one is. The mapping depends entirely on the views passed to the constructor.
   */
  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final MaterialButton thirdButton;

  @NonNull
  public final MaterialButton fourthButton;

  @NonNull
  public final MaterialButton fifthButton;

  @NonNull
  public final MaterialButton sixthButton;

  @NonNull
  public final MaterialButton seventhButton;

  @NonNull
  public final MaterialButton eighthButton;

  @NonNull
  public final MaterialButton ninthButton;

  /**
   * This is a separate CoordinatorLayout reference from rootView, and getRoot never returns it.
   */
  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ServiceHeaderView headerView;

  /**
   * Nine parameters share the MaterialButton type, so passing them in the wrong order still
   * compiles and silently assigns the wrong view to a field.
   */
  public ServiceScreenLayout(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull MaterialButton thirdButton, @NonNull MaterialButton fourthButton,
      @NonNull MaterialButton fifthButton, @NonNull MaterialButton sixthButton,
      @NonNull MaterialButton seventhButton, @NonNull MaterialButton eighthButton,
      @NonNull MaterialButton ninthButton, @NonNull CoordinatorLayout contentLayout,
      @NonNull LinearLayout listContainer, @NonNull RecyclerView recyclerView,
      @NonNull ServiceHeaderView headerView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.sixthButton = sixthButton;
    this.seventhButton = seventhButton;
    this.eighthButton = eighthButton;
    this.ninthButton = ninthButton;
    this.contentLayout = contentLayout;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
