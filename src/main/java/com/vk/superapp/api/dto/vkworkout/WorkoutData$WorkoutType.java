/*
 * Groups workout kinds by lists of string codes, read through getAssociatedValues; OTHER has an
 * empty list, so no code belongs to it.
 */
package com.vk.superapp.api.dto.vkworkout;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public enum WorkoutData$WorkoutType {
    /**
     * No code appears in more than one list, so a code matches at most one type.
     */
    RUNNING(CollectionsKt.listOf(new String[]{"8", "56", "57", "58", "66", "67", "95"})),
    SWIMMING(CollectionsKt.listOf(new String[]{"82", "83", "84"})),
    BIKING(CollectionsKt.listOf(new String[]{"1", "14", "15", "16", "18", "19"})),
    OTHER(EmptyList.INSTANCE);

    @NotNull
    private final List<String> associatedValues;

    WorkoutData$WorkoutType(List<String> list) {
        this.associatedValues = list;
    }

    @NotNull
    public final List<String> getAssociatedValues() {
        return this.associatedValues;
    }
}
