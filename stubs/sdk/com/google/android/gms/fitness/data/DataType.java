// Stand-in for com.google.android.gms.fitness.data.DataType (play-services-fitness, not served by a registry here).
// c is the read scope (app.fitness.FitnessOptions turns it into a sign-in Scope). The one-letter fields are the
// obfuscated names the app's option set reads; they stand for the step, distance, calorie and move-minute types
// and their aggregates (the letter-to-type pairing is assumed, only their scopes are used).
package com.google.android.gms.fitness.data;

public final class DataType {
    private static final String ACTIVITY_READ = "https://www.googleapis.com/auth/fitness.activity.read";
    private static final String LOCATION_READ = "https://www.googleapis.com/auth/fitness.location.read";

    public static final DataType TYPE_STEP_COUNT_DELTA = new DataType("com.google.step_count.delta", ACTIVITY_READ);
    public static final DataType TYPE_DISTANCE_DELTA = new DataType("com.google.distance.delta", LOCATION_READ);
    public static final DataType TYPE_CALORIES_EXPENDED = new DataType("com.google.calories.expended", ACTIVITY_READ);
    public static final DataType TYPE_MOVE_MINUTES = new DataType("com.google.active_minutes", ACTIVITY_READ);

    public static final DataType e = TYPE_STEP_COUNT_DELTA;
    public static final DataType w = new DataType("com.google.step_count.delta.aggregate", ACTIVITY_READ);
    public static final DataType l = TYPE_DISTANCE_DELTA;
    public static final DataType x = new DataType("com.google.distance.delta.aggregate", LOCATION_READ);
    public static final DataType g = TYPE_CALORIES_EXPENDED;
    public static final DataType y = new DataType("com.google.calories.expended.aggregate", ACTIVITY_READ);
    public static final DataType s = TYPE_MOVE_MINUTES;
    public static final DataType t = new DataType("com.google.active_minutes.aggregate", ACTIVITY_READ);

    public final String name;
    public final String c;

    private DataType(String name, String readScope) {
        this.name = name;
        this.c = readScope;
    }

    @Override
    public String toString() {
        return name;
    }
}
