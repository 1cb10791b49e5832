/*
 * Collects OAuth scopes for requested fitness data types through a builder and exposes them as a
 * sign-in options extension. Builder.addDataType adds one Scope per data type into a HashSet, so
 * repeated types collapse. build hands that same set to the new FitnessOptions. The options then
 * compare, hash and report their implied scopes from that set.
 */
package app.fitness;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public final class FitnessOptions implements GoogleSignInOptionsExtension {

    public static final class Builder {
        public final HashSet scopes = new HashSet<>();

        /**
         * A data type whose c field is null adds nothing, and the builder is returned either way
         * for chaining.
         */
        public final Builder addDataType(@NonNull DataType dataType) {
            String s = dataType.c;
            if (s != null) {
                scopes.add(new Scope(s));
            }
            return this;
        }

        @NonNull
        public final FitnessOptions build() {
            return new FitnessOptions(this);
        }
    }

    public final HashSet scopes;

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    public FitnessOptions(@NonNull Builder builder) {
        // The builder's set is stored as is, not copied, so adding data types to the builder after
        // build also changes these options.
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
        // Arrays.hashCode over one element gives 31 plus the set's hash; for an empty set that is
        // 31.
        return Arrays.hashCode(new Object[]{this.scopes});
    }

    @Override
    public final int getExtensionType() {
        return FITNESS;
    }

    @NonNull
    @Override
    public final List<Scope> getImpliedScopes() {
        // A new list is built on each call, in HashSet order rather than the order the types were
        // added.
        return new ArrayList<Scope>(this.scopes);
    }

    @NonNull
    @Override
    public final Bundle toBundle() {
        return new Bundle();
    }
}
