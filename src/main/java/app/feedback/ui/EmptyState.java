/*
 * Final class with no fields or methods, so its instances carry no state.
 */
package app.feedback.ui;

public final class EmptyState {
}
