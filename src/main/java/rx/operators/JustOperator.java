/*
 * Single-result source that emits one fixed value: each subscriber gets EmptyDisposable.INSTANCE
 * and then onSuccess with the stored value. get() returns the same value synchronously through
 * MappingFunction.
 */
package rx.operators;

import syvabex.MappingFunction;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import rx.core.MaybeStream;
import rx.core.MaybeStreamObserver;

public final class JustOperator<T> extends MaybeStream<T> implements MappingFunction<T> {
	public final T value;

	public JustOperator(T value) {
		this.value = value;
	}

	@Override
	public final void subscribeActual(MaybeStreamObserver<? super T> observer) {
		// onSubscribe must come before onSuccess, so downstream operators have their Disposable
		// before the item arrives.
		observer.onSubscribe(EmptyDisposable.INSTANCE);
		observer.onSuccess(value);
	}

	@Override
	public final T get() {
		return value;
	}
}
