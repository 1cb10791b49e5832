/*
 * Binds the onboarding pager layout: toolbar, ViewPager2, PageIndicator and next button, with a
 * LinearLayout root. A caller inflates through either overload, or hands an already inflated root
 * to bind. bind resolves the four children one by one. It returns the holder only when all are
 * found, so every public field is non-null for the holder's lifetime. The pages themselves are not
 * bound here; the per-page bindings wrap each page's layout.
 */
package ru.belmevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import kz.belmevo.android.app.R;
import ru.belmevo.commonui.presentation.views.pageindicator.PageIndicator;

/**
 * Views of fragment_onboarding.xml: the onboarding pager: the toolbar (skip), the pages, their indicator, the next button.
 */
public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final PageIndicator pageIndicator;

  @NonNull
  public final FloatingActionButton fabNext;

  public FragmentOnboardingBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewPager, @NonNull PageIndicator pageIndicator, @NonNull FloatingActionButton fabNext) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.pageIndicator = pageIndicator;
    this.fabNext = fabNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: parent null and attachToParent false, so addView is never
    // reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed even when attaching, because inflating with attach true would return parent
    // instead of the new root and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    // Attaching only after inflation keeps the same return value for both cases; parent must be
    // non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run toolbar, viewPager, pageIndicator, fabNext, and the first null stops the chain;
    // if viewPager is absent, pageIndicator and fabNext are never searched.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      PageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.fabNext;
      FloatingActionButton fabNext = ViewBindings.findChildViewById(rootView, id);
      if (fabNext == null) {
        break missingId;
      }

      return new FragmentOnboardingBinding((LinearLayout) rootView, toolbar, viewPager, pageIndicator, fabNext);
    }
    // getResourceName turns the int id into its package:type/entry name for the message; it throws
    // NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
