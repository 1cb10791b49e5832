/*
 * Binds the services hub layout, whose root is a CoordinatorLayout. The layout holds a custom
 * ServiceHeaderView, a RecyclerView of sections, a debug navigation button and a LinearLayout of
 * buttons for services not yet released. Inflation passes through bind, which resolves twelve
 * children by id in declaration order and throws at the first one absent. The root is not looked
 * up: it is stored twice, as rootView and as coordinatorLayoutRoot. Every field is final and
 * non-null once bind returns.
 */
package ru.belmevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;
import ru.belmevo.main.presentation.services.header.ServiceHeaderView;

/**
 * Views of fragment_services.xml: the services hub: its header, the debug panel of services not released yet, the sections list.
 */
public final class FragmentServicesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the root cast to CoordinatorLayout for
   * both arguments instead of looking it up.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutRoot;

  @NonNull
  public final ServiceHeaderView serviceHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton buttonDebugNavigation;

  /**
   * Typed as a plain LinearLayout; the individual service buttons after it are bound separately,
   * so callers can reach any one of them directly.
   */
  @NonNull
  public final LinearLayout linearLayoutNotReleaseServices;

  @NonNull
  public final MaterialButton buttonTrainings;

  @NonNull
  public final MaterialButton buttonGuide;

  @NonNull
  public final MaterialButton buttonRenlatra;

  @NonNull
  public final MaterialButton buttonGame;

  @NonNull
  public final MaterialButton buttonBday;

  @NonNull
  public final MaterialButton buttonTracker;

  @NonNull
  public final MaterialButton buttonBets;

  @NonNull
  public final MaterialButton buttonDebug;

  /**
   * Takes the root twice, as rootView and coordinatorLayoutRoot; any caller besides bind must pass
   * the same view for both to keep them in sync.
   */
  public FragmentServicesBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout coordinatorLayoutRoot, @NonNull ServiceHeaderView serviceHeader, @NonNull RecyclerView recyclerView, @NonNull MaterialButton buttonDebugNavigation, @NonNull LinearLayout linearLayoutNotReleaseServices, @NonNull MaterialButton buttonTrainings, @NonNull MaterialButton buttonGuide, @NonNull MaterialButton buttonRenlatra, @NonNull MaterialButton buttonGame, @NonNull MaterialButton buttonBday, @NonNull MaterialButton buttonTracker, @NonNull MaterialButton buttonBets, @NonNull MaterialButton buttonDebug) {
    this.rootView = rootView;
    this.coordinatorLayoutRoot = coordinatorLayoutRoot;
    this.serviceHeader = serviceHeader;
    this.recyclerView = recyclerView;
    this.buttonDebugNavigation = buttonDebugNavigation;
    this.linearLayoutNotReleaseServices = linearLayoutNotReleaseServices;
    this.buttonTrainings = buttonTrainings;
    this.buttonGuide = buttonGuide;
    this.buttonRenlatra = buttonRenlatra;
    this.buttonGame = buttonGame;
    this.buttonBday = buttonBday;
    this.buttonTracker = buttonTracker;
    this.buttonBets = buttonBets;
    this.buttonDebug = buttonDebug;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the CoordinatorLayout root; attaching through the
    // inflater would return parent, and bind would then try to cast parent.
    View root = inflater.inflate(R.layout.fragment_services, parent, false);
    if (attachToParent) {
      // Runs only after inflation; parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServicesBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run from serviceHeader to buttonDebug, and id is reassigned before each; the
    // first null breaks out with that id, and the remaining views are not searched.
    missingId: {
      id = R.id.serviceHeader;
      // findChildViewById searches only below rootView, which is why coordinatorLayoutRoot, the
      // root itself, is not found this way.
      ServiceHeaderView serviceHeader = ViewBindings.findChildViewById(rootView, id);
      if (serviceHeader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.buttonDebugNavigation;
      MaterialButton buttonDebugNavigation = ViewBindings.findChildViewById(rootView, id);
      if (buttonDebugNavigation == null) {
        break missingId;
      }

      // The container is required like the buttons; a layout without it fails here even if every
      // later button is present.
      id = R.id.linearLayoutNotReleaseServices;
      LinearLayout linearLayoutNotReleaseServices = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNotReleaseServices == null) {
        break missingId;
      }

      id = R.id.buttonTrainings;
      MaterialButton buttonTrainings = ViewBindings.findChildViewById(rootView, id);
      if (buttonTrainings == null) {
        break missingId;
      }

      id = R.id.buttonGuide;
      MaterialButton buttonGuide = ViewBindings.findChildViewById(rootView, id);
      if (buttonGuide == null) {
        break missingId;
      }

      id = R.id.buttonRenlatra;
      MaterialButton buttonRenlatra = ViewBindings.findChildViewById(rootView, id);
      if (buttonRenlatra == null) {
        break missingId;
      }

      id = R.id.buttonGame;
      MaterialButton buttonGame = ViewBindings.findChildViewById(rootView, id);
      if (buttonGame == null) {
        break missingId;
      }

      id = R.id.buttonBday;
      MaterialButton buttonBday = ViewBindings.findChildViewById(rootView, id);
      if (buttonBday == null) {
        break missingId;
      }

      id = R.id.buttonTracker;
      MaterialButton buttonTracker = ViewBindings.findChildViewById(rootView, id);
      if (buttonTracker == null) {
        break missingId;
      }

      id = R.id.buttonBets;
      MaterialButton buttonBets = ViewBindings.findChildViewById(rootView, id);
      if (buttonBets == null) {
        break missingId;
      }

      id = R.id.buttonDebug;
      MaterialButton buttonDebug = ViewBindings.findChildViewById(rootView, id);
      if (buttonDebug == null) {
        break missingId;
      }

      // Both root arguments come from one cast, so a root that is not a CoordinatorLayout throws
      // ClassCastException before the holder exists.
      return new FragmentServicesBinding((CoordinatorLayout) rootView, (CoordinatorLayout) rootView, serviceHeader, recyclerView, buttonDebugNavigation, linearLayoutNotReleaseServices, buttonTrainings, buttonGuide, buttonRenlatra, buttonGame, buttonBday, buttonTracker, buttonBets, buttonDebug);
    }
    // Converts the failing int id into its package:type/entry name for the message;
    // getResourceName throws NotFoundException if the id is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
