/*
 * Collects the views of a CoordinatorLayout form screen into final fields: nine buttons, four
 * radio buttons, a text input with its TextInputLayout, a switch, a list and a toolbar. Two of the
 * buttons, optionButton and resetButton, are StatefulMaterialButton, and the other seven are
 * MaterialButton. The constructor takes all nineteen references by position and stores them
 * unchanged, and getRoot returns the CoordinatorLayout.
 */
package app.binding5;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

public final class SettingsFormBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final StatefulMaterialButton optionButton;
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final MaterialButton applyButton;
    @NonNull
    public final StatefulMaterialButton resetButton;
    /**
     * firstButton through fourthButton are four MaterialButtons of the same type, so only their
     * position in the constructor decides which view each field holds.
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
    public final EditText input;
    /**
     * The four radio buttons are separate fields; this class does not group them or track which
     * one is checked.
     */
    @NonNull
    public final RadioButton radioOne;
    @NonNull
    public final RadioButton radioTwo;
    @NonNull
    public final RadioButton radioThree;
    @NonNull
    public final RadioButton radioFour;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final SwitchMaterial switchMaterial;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * With nineteen positional arguments and runs of the same type, such as firstButton through
     * fourthButton or the four RadioButtons, a misordered call still compiles, so each argument
     * must match its parameter by position.
     */
    public SettingsFormBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull MaterialButton saveButton, @NonNull StatefulMaterialButton optionButton, @NonNull MaterialButton cancelButton, @NonNull MaterialButton applyButton, @NonNull StatefulMaterialButton resetButton, @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton, @NonNull MaterialButton thirdButton, @NonNull MaterialButton fourthButton, @NonNull EditText input, @NonNull RadioButton radioOne, @NonNull RadioButton radioTwo, @NonNull RadioButton radioThree, @NonNull RadioButton radioFour, @NonNull RecyclerView list, @NonNull SwitchMaterial switchMaterial, @NonNull TextInputLayout inputLayout, @NonNull MaterialToolbar toolbar) {
        this.rootView = coordinatorLayout;
        this.saveButton = saveButton;
        this.optionButton = optionButton;
        this.cancelButton = cancelButton;
        this.applyButton = applyButton;
        this.resetButton = resetButton;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.input = input;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.radioFour = radioFour;
        this.list = list;
        this.switchMaterial = switchMaterial;
        this.inputLayout = inputLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
