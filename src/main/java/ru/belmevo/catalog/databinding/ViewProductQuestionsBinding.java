package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Views of view_product_questions.xml: the root and its views by id.
 */
public final class ViewProductQuestionsBinding implements ViewBinding {
  @NonNull
  private final android.view.View rootView;

  private ViewProductQuestionsBinding(@NonNull android.view.View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductQuestionsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_product_questions, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProductQuestionsBinding bind(@NonNull View rootView) {
    return new ViewProductQuestionsBinding((android.view.View) rootView);
  }
}
