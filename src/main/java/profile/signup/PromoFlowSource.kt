/*
 * Contract for a source whose getPromoFlow returns an n_2 value.
 */
package profile.signup

import at.n_2

interface PromoFlowSource {
    fun getPromoFlow(): n_2
}
