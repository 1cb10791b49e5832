package app.fitness;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Scopes are kept in a HashSet, so adding the same data type twice does not change the options.
 */
public final class FitnessOptions {

    public static final class Builder {
        public final HashSet scopes = new HashSet<>();

        public final void addDataType(@NonNull DataType dataType) {
            String s = dataType.c;
            // A data type whose c is null adds no scope.
            if (s != null) {
                scopes.add(new Scope(1, s));
            }
        }
    }

    public final HashSet scopes;

    public FitnessOptions(@NonNull Builder builder) {
        // The builder's set is stored, not copied, so scopes added to the builder later change
        // this object's equals and hashCode.
        this.scopes = builder.scopes;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) return true;
        if(!(obj instanceof FitnessOptions)) return false;
        FitnessOptions that = (FitnessOptions)obj;
        return this.scopes.equals(that.scopes);
    }

    @Override
    public final int hashCode() {
        // The result is 31 plus the set's hash, for example 31 when there are no scopes.
        return Arrays.hashCode(new Object[]{this.scopes});
    }
}
