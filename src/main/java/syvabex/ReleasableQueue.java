/*
 * Joins FusionQueue with Releasable and declares nothing further of its own.
 */
package syvabex;

import app.rx.Releasable;

public interface ReleasableQueue<T> extends FusionQueue<T>, Releasable {
}
