package com.vk.superapp.api.dto.vkworkout;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.o_2;

import org.jetbrains.annotations.NotNull;

public enum WorkoutData$WorkoutType {
    /**
     * getAssociatedValues lists the string values for each type; OTHER's list is empty, so it
     * contains no value.
     */
    RUNNING(o_2.g(new String[]{"8", "56", "57", "58", "66", "67", "95"})),
    SWIMMING(o_2.g(new String[]{"82", "83", "84"})),
    BIKING(o_2.g(new String[]{"1", "14", "15", "16", "18", "19"})),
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
