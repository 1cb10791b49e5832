/*
 * Single-result operator that transforms a success item with a mapper function. MapObserver relays
 * subscription, completion and errors unchanged and applies the mapper only in onSuccess. A mapper
 * exception or a null result becomes an error downstream instead of an item.
 */
package rx.operators;

import app.glue.FatalErrors;
import app.rx.Disposable;

import function.ThrowingFunction;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.Objects;

import rx.core.MaybeStreamObserver;
import rx.core.MaybeStreamSource;

public final class MapOperator<T, R> extends UpstreamOperator<T, R> {
	public final ThrowingFunction<? super T, ? extends R> mapper;

	/**
	 * The mapper is stored here and shared by every MapObserver this operator creates.
	 */
	public MapOperator(MaybeStreamSource<T> upstream, ThrowingFunction<? super T, ? extends R> mapper) {
		super(upstream);
		this.mapper = mapper;
	}

	@Override
	public final void subscribeActual(MaybeStreamObserver<? super R> observer) {
		MapObserver mapObserver = new MapObserver<>(observer, mapper);
		upstream.subscribe(mapObserver);
	}

	public static final class MapObserver<T, R> implements MaybeStreamObserver<T>, Disposable {
		public final MaybeStreamObserver<? super R> downstream;
		public final ThrowingFunction<? super T, ? extends R> mapper;
		public Disposable upstreamDisposable;

		public MapObserver(MaybeStreamObserver<? super R> downstream, ThrowingFunction<? super T, ? extends R> mapper) {
			this.downstream = downstream;
			this.mapper = mapper;
		}

		@Override
		public final void dispose() {
			Disposable upstreamDisposable = this.upstreamDisposable;
			// Sets DISPOSED before disposing the saved upstream, so isDisposed() answers from the
			// DISPOSED marker afterwards.
			this.upstreamDisposable = DisposableHelper.DISPOSED;
			upstreamDisposable.dispose();
		}

		@Override
		public final boolean isDisposed() {
			return upstreamDisposable.isDisposed();
		}

		@Override
		public final void onComplete() {
			downstream.onComplete();
		}

		@Override
		public final void onError(Throwable e) {
			downstream.onError(e);
		}

		@Override
		public final void onSubscribe(Disposable disposable) {
			// validate accepts only the first non-null Disposable, so the downstream sees
			// onSubscribe once.
			if (DisposableHelper.validate(this.upstreamDisposable, disposable)) {
				this.upstreamDisposable = disposable;
				downstream.onSubscribe(this);
			}
		}

		@Override
		public final void onSuccess(T item) {
			MaybeStreamObserver<? super R> downstream = this.downstream;
			Object mapped;
			try {
				mapped = mapper.apply(item);
				// A null mapper result throws NullPointerException with this message, which the
				// catch below sends downstream, so the downstream never receives null. Example:
				// mapping "abc" with String::length delivers 3.
				Objects.requireNonNull(mapped, "The mapper returned a null item");
			} catch (Throwable e) {
				FatalErrors.throwIfFatal(e);
				downstream.onError(e);
				return;
			}
			// The cast to R is unchecked; it relies on the mapper's declared result type.
			downstream.onSuccess((R) mapped);
		}
	}
}
