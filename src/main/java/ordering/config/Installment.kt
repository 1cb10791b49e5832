/*
 * Holds one flag saying whether installment is enabled.
 */
package ordering.config

class Installment(val enabled: Boolean)
