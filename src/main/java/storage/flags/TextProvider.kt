/*
 * Single-method contract for anything that supplies a non-null text string.
 */
package storage.flags

interface TextProvider {

    public fun getText(): String
}
