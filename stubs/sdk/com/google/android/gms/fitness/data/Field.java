// Stand-in for com.google.android.gms.fitness.data.Field (play-services-fitness, not served by a registry here).
package com.google.android.gms.fitness.data;

/**
 * Names fields only, lacking Google Fit's value format.
 */
public final class Field {
    public static final Field FIELD_STEPS = new Field("steps");
    public static final Field FIELD_DISTANCE = new Field("distance");
    public static final Field FIELD_CALORIES = new Field("calories");
    public static final Field FIELD_DURATION = new Field("duration");

    private final String name;

    private Field(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
