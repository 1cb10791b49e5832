/*
 * Single-result operator that passes an item downstream only when the predicate accepts it.
 * FilterObserver relays completion and errors unchanged. It turns a rejected item into completion
 * and a predicate exception into an error. Unlike DoOnEachOperator it keeps no terminal flag;
 * upstreamDisposable is used only for disposal.
 */
package rx.operators;

import app.browser.orders.Function1Adapter;
import app.glue.FatalErrors;
import app.rx.Disposable;

import function.ThrowingPredicate;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import rx.core.MaybeStreamObserver;

public final class FilterOperator<T> extends UpstreamOperator<T, T> {
	public final ThrowingPredicate<? super T> predicate;

	/**
	 * The upstream is typed DoOnEachOperator and the predicate Function1Adapter, so this filter is
	 * built on top of that operator.
	 */
	public FilterOperator(DoOnEachOperator upstream, Function1Adapter predicate) {
		super(upstream);
		this.predicate = predicate;
	}

	@Override
	public final void subscribeActual(MaybeStreamObserver<? super T> observer) {
		FilterObserver filterObserver = new FilterObserver<>(observer, predicate);
		upstream.subscribe(filterObserver);
	}

	public static final class FilterObserver<T> implements MaybeStreamObserver<T>, Disposable {
		public final MaybeStreamObserver<? super T> downstream;
		public final ThrowingPredicate<? super T> predicate;
		public Disposable upstreamDisposable;

		public FilterObserver(MaybeStreamObserver<? super T> downstream, ThrowingPredicate<? super T> predicate) {
			this.downstream = downstream;
			this.predicate = predicate;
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
			// validate accepts only the first non-null Disposable; a second onSubscribe is
			// rejected.
			if (DisposableHelper.validate(this.upstreamDisposable, disposable)) {
				this.upstreamDisposable = disposable;
				downstream.onSubscribe(this);
			}
		}

		@Override
		public final void onSuccess(T o) {
			MaybeStreamObserver<? super T> downstream = this.downstream;
			boolean test;
			try {
				// Example: with a predicate x > 0, item 5 goes to onSuccess(5), item -1 ends in
				// onComplete(), and a predicate exception is sent to onError.
				test = predicate.test(o);
			} catch (Throwable e) {
				FatalErrors.throwIfFatal(e);
				downstream.onError(e);
				return;
			}
			// A rejected item completes the stream empty
			if (test) {
				downstream.onSuccess(o);
			} else {
				downstream.onComplete();
			}
		}
	}
}
