/*
 * Wraps a quick filter item whose whole layout is one Chip, so the chip is both the only field and
 * the root.
 */
package ru.belmevo.trainings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

/** Binding for res/layout/item_quick_filter_trainings.xml (a filter group's chip above the trainings catalog). */
public final class ItemQuickFilterTrainingsBinding implements ViewBinding {

    @NonNull
    public final Chip chip;

    private ItemQuickFilterTrainingsBinding(@NonNull Chip chip) {
        this.chip = chip;
    }

    @Override
    @NonNull
    public Chip getRoot() {
        return chip;
    }

    @NonNull
    public static ItemQuickFilterTrainingsBinding bind(@NonNull View rootView) {
        // No lookups happen; the cast throws ClassCastException unless rootView is a Chip.
        return new ItemQuickFilterTrainingsBinding((Chip) rootView);
    }
}
