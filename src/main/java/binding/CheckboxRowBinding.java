package binding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import ru.belmevo.stores.presentation.views.CheckboxRow;

public final class CheckboxRowBinding implements ViewBinding {
    @NonNull
    public final CheckboxRow checkboxRow;

    public CheckboxRowBinding(@NonNull CheckboxRow checkboxRow) {
        this.checkboxRow = checkboxRow;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same CheckboxRow held in checkboxRow.
        return this.checkboxRow;
    }
}
