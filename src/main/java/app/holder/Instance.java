/*
 * Declares an empty final class whose instances carry no state.
 */
package app.holder;

public final class Instance {
}
