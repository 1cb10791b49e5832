/*
 * Single-method callback taking no arguments and returning nothing.
 */
package app.hash

interface Callback {
    fun run()
}
