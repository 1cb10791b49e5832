/*
 * Wraps the inflated question form as one object exposing its toolbar, state flipper, product
 * preview, three input layouts, photo list, switch, check box, rules text and send button as typed
 * fields. inflate creates the tree and calls bind. bind looks up the twelve children in
 * declaration order, stops at the first missing id and throws with its name. Otherwise it builds
 * the binding around the LinearLayout root. Only the lookup happens here; all behaviour is set up
 * by the code that receives the binding.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout;

/**
 * Binding of fragment_ask_question.xml: the new question form (the product, question, e-mail, name, photos, "hide my data", the rules' consent and "send").
 */
public final class FragmentAskQuestionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the AppCompat Toolbar, so the view with this id must be that class. A framework
     * Toolbar would throw ClassCastException at the lookup.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Found like any other child of the root. The views listed after it are looked up from
     * rootView too, not from inside this flipper.
     */
    @NonNull
    public final StateViewFlipper stateViewFlipper;

    @NonNull
    public final ImageView imageViewProductPhoto;

    @NonNull
    public final TextView textViewProductName;

    /**
     * The question, e-mail and name input layouts are three separate lookups. Their inner text
     * fields are not bound, so they are reached through these layouts.
     */
    @NonNull
    public final ValidationTextInputLayout textInputLayoutQuestion;

    @NonNull
    public final ValidationTextInputLayout textInputLayoutEmail;

    @NonNull
    public final ValidationTextInputLayout textInputLayoutName;

    /**
     * No adapter or layout manager is attached here.
     */
    @NonNull
    public final RecyclerView recyclerViewPhotos;

    @NonNull
    public final SwitchCompat switchView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView textViewRules;

    /**
     * Typed as plain Button, so any Button subclass with this id passes the lookup.
     */
    @NonNull
    public final Button buttonSend;

    /**
     * Private, so only bind creates instances. It stores its arguments without checks, relying on
     * bind's null tests.
     */
    private FragmentAskQuestionBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull StateViewFlipper stateViewFlipper, @NonNull ImageView imageViewProductPhoto, @NonNull TextView textViewProductName, @NonNull ValidationTextInputLayout textInputLayoutQuestion, @NonNull ValidationTextInputLayout textInputLayoutEmail, @NonNull ValidationTextInputLayout textInputLayoutName, @NonNull RecyclerView recyclerViewPhotos, @NonNull SwitchCompat switchView, @NonNull CheckBox checkBox, @NonNull TextView textViewRules, @NonNull Button buttonSend) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.stateViewFlipper = stateViewFlipper;
        this.imageViewProductPhoto = imageViewProductPhoto;
        this.textViewProductName = textViewProductName;
        this.textInputLayoutQuestion = textInputLayoutQuestion;
        this.textInputLayoutEmail = textInputLayoutEmail;
        this.textInputLayoutName = textInputLayoutName;
        this.recyclerViewPhotos = recyclerViewPhotos;
        this.switchView = switchView;
        this.checkBox = checkBox;
        this.textViewRules = textViewRules;
        this.buttonSend = buttonSend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false, since addView is then called on it.
     */
    @NonNull
    public static FragmentAskQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout parameters are resolved against it, but attach
        // is false so the branch below alone decides whether to add the root.
        View root = inflater.inflate(R.layout.fragment_ask_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds the binding from an existing tree, for example one a fragment's layout already
     * inflated. The lookups then run against that tree.
     */
    @NonNull
    public static FragmentAskQuestionBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the code after the labeled block knows which one was
        // missing.
        int id;
        // Every failed lookup breaks out here and skips the return, so only a missing view reaches
        // the exception below.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Example: with a toolbar but no flipper in the layout, id is R.id.stateViewFlipper
            // when the test fails, so the message names the flipper.
            id = R.id.stateViewFlipper;
            StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (stateViewFlipper == null) {
                break missingId;
            }
            id = R.id.imageViewProductPhoto;
            ImageView imageViewProductPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imageViewProductPhoto == null) {
                break missingId;
            }
            id = R.id.textViewProductName;
            TextView textViewProductName = ViewBindings.findChildViewById(rootView, id);
            if (textViewProductName == null) {
                break missingId;
            }
            id = R.id.textInputLayoutQuestion;
            ValidationTextInputLayout textInputLayoutQuestion = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutQuestion == null) {
                break missingId;
            }
            id = R.id.textInputLayoutEmail;
            ValidationTextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutEmail == null) {
                break missingId;
            }
            id = R.id.textInputLayoutName;
            ValidationTextInputLayout textInputLayoutName = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutName == null) {
                break missingId;
            }
            id = R.id.recyclerViewPhotos;
            RecyclerView recyclerViewPhotos = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPhotos == null) {
                break missingId;
            }
            id = R.id.switchView;
            SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
            if (switchView == null) {
                break missingId;
            }
            // The order of these lookups decides which id is reported when several are missing:
            // only the first absent one in this sequence appears in the message.
            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }
            id = R.id.textViewRules;
            TextView textViewRules = ViewBindings.findChildViewById(rootView, id);
            if (textViewRules == null) {
                break missingId;
            }
            id = R.id.buttonSend;
            Button buttonSend = ViewBindings.findChildViewById(rootView, id);
            if (buttonSend == null) {
                break missingId;
            }
            // Argument order must match the constructor. The three ValidationTextInputLayout
            // arguments share a type, so a swap would compile but mix up the fields.
            return new FragmentAskQuestionBinding((LinearLayout) rootView, toolbar, stateViewFlipper, imageViewProductPhoto, textViewProductName, textInputLayoutQuestion, textInputLayoutEmail, textInputLayoutName, recyclerViewPhotos, switchView, checkBox, textViewRules, buttonSend);
        }
        // getResourceName converts the int id to its package:type/entry name for the message. It
        // throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
