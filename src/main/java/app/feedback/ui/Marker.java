/*
 * Empty interface with no methods; it only tags the types that implement it.
 */
package app.feedback.ui;

public interface Marker {
}
