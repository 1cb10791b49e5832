/*
 * Keeps an a_2 state seeded with an empty RecoveryType list and publishes features as a b_2 built
 * over that same state object.
 */
package auth.verification.methods

import `as`.a_2
import io.reactivex.rxjava3.internal.operators.observable.b_2
import recovery.RecoveryType
import java.util.Objects

class FeatureDataHolder {
    private val state: a_2<List<RecoveryType>> =
        a_2(Objects.requireNonNull(emptyList<RecoveryType>(), "defaultValue is null"))
    val features: b_2<List<RecoveryType>> = b_2(state)
}
