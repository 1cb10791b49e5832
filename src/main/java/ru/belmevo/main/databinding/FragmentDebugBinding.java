/*
 * Maps the fragment_debug layout to typed views: a LinearLayout root with a MaterialToolbar, four
 * RadioButtons, a TextInputLayout with its TextInputEditText, a StatefulMaterialButton, a
 * SwitchMaterial, eight MaterialButtons and a RecyclerView. inflate builds the tree and hands it
 * to bind. bind looks up these eighteen children in the order the fields are declared and stops at
 * the first one it cannot find, throwing NullPointerException with its resource name. Only a
 * layout holding all eighteen ids yields a binding. The fields are final and assigned once, so the
 * binding always refers to the views found during bind.
 */
package ru.belmevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

/**
 * Views of fragment_debug.xml: the root LinearLayout and its views by id.
 */
public final class FragmentDebugBinding implements ViewBinding {
  /**
   * Only reachable through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The four RadioButtons are looked up as separate ids; bind makes no check that they share a
   * group, only that each exists.
   */
  @NonNull
  public final RadioButton radioButtonProdEndpoint;

  @NonNull
  public final RadioButton radioButtonEtalonEndpoint;

  @NonNull
  public final RadioButton radioButtonDevEndpoint;

  @NonNull
  public final RadioButton radioButtonCustomEndpoint;

  /**
   * The TextInputLayout and the TextInputEditText are bound under separate ids, and both must be
   * present in the layout.
   */
  @NonNull
  public final TextInputLayout textInputLayoutCustomEndpoint;

  @NonNull
  public final TextInputEditText editTextCustomEndpoint;

  /**
   * StatefulMaterialButton is the app's own class; the view with this id must be of it.
   */
  @NonNull
  public final StatefulMaterialButton buttonApplyEnvironment;

  @NonNull
  public final SwitchMaterial switchLeakCanary;

  @NonNull
  public final MaterialButton buttonAnimationDebug;

  @NonNull
  public final MaterialButton buttonSelectLocale;

  @NonNull
  public final MaterialButton buttonTrackerActivityDebug;

  @NonNull
  public final MaterialButton buttonTestPushCommand;

  @NonNull
  public final MaterialButton buttonDebugTrainings;

  @NonNull
  public final MaterialButton buttonSyriVo;

  @NonNull
  public final MaterialButton buttonWebViewDialogs;

  @NonNull
  public final MaterialButton buttonClearSession;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The constructor takes nineteen views: the root, then the children in field order. bind passes
   * them in that same order.
   */
  private FragmentDebugBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull RadioButton radioButtonProdEndpoint, @NonNull RadioButton radioButtonEtalonEndpoint, @NonNull RadioButton radioButtonDevEndpoint, @NonNull RadioButton radioButtonCustomEndpoint, @NonNull TextInputLayout textInputLayoutCustomEndpoint, @NonNull TextInputEditText editTextCustomEndpoint, @NonNull StatefulMaterialButton buttonApplyEnvironment, @NonNull SwitchMaterial switchLeakCanary, @NonNull MaterialButton buttonAnimationDebug, @NonNull MaterialButton buttonSelectLocale, @NonNull MaterialButton buttonTrackerActivityDebug, @NonNull MaterialButton buttonTestPushCommand, @NonNull MaterialButton buttonDebugTrainings, @NonNull MaterialButton buttonSyriVo, @NonNull MaterialButton buttonWebViewDialogs, @NonNull MaterialButton buttonClearSession, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.radioButtonProdEndpoint = radioButtonProdEndpoint;
    this.radioButtonEtalonEndpoint = radioButtonEtalonEndpoint;
    this.radioButtonDevEndpoint = radioButtonDevEndpoint;
    this.radioButtonCustomEndpoint = radioButtonCustomEndpoint;
    this.textInputLayoutCustomEndpoint = textInputLayoutCustomEndpoint;
    this.editTextCustomEndpoint = editTextCustomEndpoint;
    this.buttonApplyEnvironment = buttonApplyEnvironment;
    this.switchLeakCanary = switchLeakCanary;
    this.buttonAnimationDebug = buttonAnimationDebug;
    this.buttonSelectLocale = buttonSelectLocale;
    this.buttonTrackerActivityDebug = buttonTrackerActivityDebug;
    this.buttonTestPushCommand = buttonTestPushCommand;
    this.buttonDebugTrainings = buttonDebugTrainings;
    this.buttonSyriVo = buttonSyriVo;
    this.buttonWebViewDialogs = buttonWebViewDialogs;
    this.buttonClearSession = buttonClearSession;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps inflation from attaching; only attachToParent true adds the root,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebugBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the eighteen lookups, so a break always leaves it at the
    // failing view. For example, if only buttonClearSession is missing, seventeen lookups succeed,
    // recyclerView is never searched, and the message names buttonClearSession.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The RadioButtons are resolved in the same order as they are declared, so when several are
      // missing only the earliest is reported.
      id = R.id.radioButtonProdEndpoint;
      RadioButton radioButtonProdEndpoint = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonProdEndpoint == null) {
        break missingId;
      }

      id = R.id.radioButtonEtalonEndpoint;
      RadioButton radioButtonEtalonEndpoint = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonEtalonEndpoint == null) {
        break missingId;
      }

      id = R.id.radioButtonDevEndpoint;
      RadioButton radioButtonDevEndpoint = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDevEndpoint == null) {
        break missingId;
      }

      id = R.id.radioButtonCustomEndpoint;
      RadioButton radioButtonCustomEndpoint = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCustomEndpoint == null) {
        break missingId;
      }

      // Both the TextInputLayout and the editText below it are required; losing either in the
      // layout fails bind.
      id = R.id.textInputLayoutCustomEndpoint;
      TextInputLayout textInputLayoutCustomEndpoint = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCustomEndpoint == null) {
        break missingId;
      }

      id = R.id.editTextCustomEndpoint;
      TextInputEditText editTextCustomEndpoint = ViewBindings.findChildViewById(rootView, id);
      if (editTextCustomEndpoint == null) {
        break missingId;
      }

      // The lookup result is checked against StatefulMaterialButton at this assignment, so a plain
      // button under this id throws ClassCastException.
      id = R.id.buttonApplyEnvironment;
      StatefulMaterialButton buttonApplyEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (buttonApplyEnvironment == null) {
        break missingId;
      }

      // The view under this id must be a SwitchMaterial, or the assignment throws
      // ClassCastException.
      id = R.id.switchLeakCanary;
      SwitchMaterial switchLeakCanary = ViewBindings.findChildViewById(rootView, id);
      if (switchLeakCanary == null) {
        break missingId;
      }

      // The eight MaterialButton lookups that follow share one type, so a wrong type is caught
      // only per view, never by the order of the ids.
      id = R.id.buttonAnimationDebug;
      MaterialButton buttonAnimationDebug = ViewBindings.findChildViewById(rootView, id);
      if (buttonAnimationDebug == null) {
        break missingId;
      }

      id = R.id.buttonSelectLocale;
      MaterialButton buttonSelectLocale = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectLocale == null) {
        break missingId;
      }

      id = R.id.buttonTrackerActivityDebug;
      MaterialButton buttonTrackerActivityDebug = ViewBindings.findChildViewById(rootView, id);
      if (buttonTrackerActivityDebug == null) {
        break missingId;
      }

      id = R.id.buttonTestPushCommand;
      MaterialButton buttonTestPushCommand = ViewBindings.findChildViewById(rootView, id);
      if (buttonTestPushCommand == null) {
        break missingId;
      }

      id = R.id.buttonDebugTrainings;
      MaterialButton buttonDebugTrainings = ViewBindings.findChildViewById(rootView, id);
      if (buttonDebugTrainings == null) {
        break missingId;
      }

      id = R.id.buttonSyriVo;
      MaterialButton buttonSyriVo = ViewBindings.findChildViewById(rootView, id);
      if (buttonSyriVo == null) {
        break missingId;
      }

      id = R.id.buttonWebViewDialogs;
      MaterialButton buttonWebViewDialogs = ViewBindings.findChildViewById(rootView, id);
      if (buttonWebViewDialogs == null) {
        break missingId;
      }

      id = R.id.buttonClearSession;
      MaterialButton buttonClearSession = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearSession == null) {
        break missingId;
      }

      // recyclerView is the last lookup; reaching the return below means all eighteen children
      // were found.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Eight arguments share the MaterialButton type, so swapping two of them would still
      // compile. Their order must follow the constructor parameters exactly.
      return new FragmentDebugBinding((LinearLayout) rootView, toolbar, radioButtonProdEndpoint, radioButtonEtalonEndpoint, radioButtonDevEndpoint, radioButtonCustomEndpoint, textInputLayoutCustomEndpoint, editTextCustomEndpoint, buttonApplyEnvironment, switchLeakCanary, buttonAnimationDebug, buttonSelectLocale, buttonTrackerActivityDebug, buttonTestPushCommand, buttonDebugTrainings, buttonSyriVo, buttonWebViewDialogs, buttonClearSession, recyclerView);
    }
    // Reached only through a break, so id always names a child that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
