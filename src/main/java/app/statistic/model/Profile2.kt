/*
 * Holds optional body measures, each null by default, so an empty profile can be built with no
 * arguments.
 */
package app.statistic.model

data class Profile2(
     val height: Float? = null,
     val weight: Float? = null,
     val shoeSize: Float? = null,

    ) {
    override fun toString(): String = "Profile(height=$height, weight=$weight, shoeSize=$shoeSize)"
}
