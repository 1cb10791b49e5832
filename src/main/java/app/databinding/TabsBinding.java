/*
 * Binds a block with a TabLayout and a TextView under a View root; the constructor stores all
 * three as final fields and getRoot returns the root, so the tabs and text are reached only
 * through their own fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

/** A view binding for a view or layout. */
public final class TabsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView;

  public TabsBinding(@NonNull View rootView, @NonNull TabLayout tabLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
