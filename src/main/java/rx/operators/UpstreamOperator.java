/*
 * Base for operators that hold one upstream source, set once in the constructor, which subclasses
 * subscribe to from subscribeActual.
 */
package rx.operators;

import rx.core.MaybeStream;
import rx.core.MaybeStreamSource;

public abstract class UpstreamOperator<T, R> extends MaybeStream<R> {
	public final MaybeStreamSource<T> upstream;

	public UpstreamOperator(MaybeStreamSource<T> upstream) {
		this.upstream = upstream;
	}
}
