/*
 * Wraps a single-result stream (success, completion or error) so that hooks run around each
 * signal. subscribeActual wraps the downstream in DoOnEachObserver and subscribes that observer to
 * the upstream. The observer's upstreamDisposable also serves as a terminal flag: once it holds
 * DisposableHelper.DISPOSED, later success and completion signals are dropped and later errors go
 * to RxErrorHandler. A hook that fails before termination turns the signal into an error, while a
 * hook failure after termination is reported to RxErrorHandler.
 */
package rx.operators;

import app.browser.orders.Function1Consumer;
import app.glue.FatalErrors;
import app.rx.Disposable;
import app.rx2.RxErrorHandler;

import function.Action;
import function.ThrowingConsumer;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;

import rx.core.MaybeStreamObserver;

public final class DoOnEachOperator<T> extends UpstreamOperator<T, T> {
	public final Action onAfterTerminateAction;
	public final Action onCompleteAction;
	public final Action onDisposeAction;
	public final ThrowingConsumer<? super Throwable> onErrorAction;
	public final ThrowingConsumer<? super T> onNextAction;
	public final ThrowingConsumer<? super Disposable> onSubscribeAction;

	/**
	 * Accepts a MapOperator upstream and a Function1Consumer as the success hook; all other hooks
	 * are fixed here.
	 */
	public DoOnEachOperator(MapOperator upstream, Function1Consumer onNextAction) {
		super(upstream);
		// Only the success callback is supplied; every other hook is a no-op
		Functions.g_2 onSubscribe = Functions.d;
		Functions.f_2 emptyAction = Functions.c;
		this.onSubscribeAction = onSubscribe;
		this.onNextAction = onNextAction;
		// The error hook is the same object as the subscribe hook; the double cast only changes
		// its static type.
		this.onErrorAction = (ThrowingConsumer<? super Throwable>) (ThrowingConsumer) onSubscribeAction;
		onCompleteAction = emptyAction;
		// Chained assignment: the complete, after-terminate and dispose hooks all hold the same
		// emptyAction instance.
		onAfterTerminateAction = onCompleteAction;
		onDisposeAction = onAfterTerminateAction;
	}

	@Override
	public final void subscribeActual(MaybeStreamObserver<? super T> observer) {
		DoOnEachObserver doOnEachObserver = new DoOnEachObserver<>(observer, this);
		upstream.subscribe(doOnEachObserver);
	}

	public static final class DoOnEachObserver<T> implements MaybeStreamObserver<T>, Disposable {
		public final MaybeStreamObserver<? super T> downstream;
		public final DoOnEachOperator<T> parent;
		public Disposable upstreamDisposable;

		public DoOnEachObserver(MaybeStreamObserver<? super T> downstream, DoOnEachOperator<T> parent) {
			this.downstream = downstream;
			this.parent = parent;
		}

		/**
		 * Shared error path. If the error hook itself throws, the original error and the hook's
		 * failure travel together as a CompositeException. The observer is marked disposed before
		 * downstream.onError, so signals arriving during or after that call are ignored. The
		 * after-terminate hook runs only after the downstream has seen the error. Example: if the
		 * success hook throws an IllegalStateException, the downstream receives that exception in
		 * place of the item.
		 */
		public final void signalError(Throwable e) {
			DoOnEachOperator<T> parent = this.parent;
			try {
				parent.onErrorAction.accept(e);
			} catch (Throwable e2) {
				FatalErrors.throwIfFatal(e2);
				e = new CompositeException(e, e2);
			}
			upstreamDisposable = DisposableHelper.DISPOSED;
			downstream.onError(e);
			try {
				parent.onAfterTerminateAction.run();
			} catch (Throwable e2) {
				FatalErrors.throwIfFatal(e2);
				RxErrorHandler.reportError(e2);
			}
		}

		@Override
		public final void dispose() {
			// The dispose hook runs before the upstream is disposed, and its failure is only
			// reported, so the upstream is still disposed.
			try {
				parent.onDisposeAction.run();
			} catch (Throwable e) {
				FatalErrors.throwIfFatal(e);
				RxErrorHandler.reportError(e);
			}
			upstreamDisposable.dispose();
			upstreamDisposable = DisposableHelper.DISPOSED;
		}

		@Override
		public final boolean isDisposed() {
			// Once a terminal signal has set DISPOSED, this reports true.
			return upstreamDisposable.isDisposed();
		}

		@Override
		public final void onComplete() {
			DoOnEachOperator<T> parent = this.parent;
			Disposable upstreamDisposable = this.upstreamDisposable;
			DisposableHelper helper = DisposableHelper.DISPOSED;
			// A completion after termination or disposal is dropped.
			if (upstreamDisposable == helper) {
				return;
			}
			try {
				// If the completion hook throws, the stream ends with that error instead of
				// completing.
				parent.onCompleteAction.run();
			} catch (Throwable e) {
				FatalErrors.throwIfFatal(e);
				signalError(e);
				return;
			}
			// Marked terminated before the downstream is notified, so a re-entrant signal from the
			// downstream is ignored.
			this.upstreamDisposable = helper;
			downstream.onComplete();
			try {
				parent.onAfterTerminateAction.run();
			} catch (Throwable e) {
				FatalErrors.throwIfFatal(e);
				RxErrorHandler.reportError(e);
			}
		}

		@Override
		public final void onError(Throwable e) {
			// An error after termination cannot be delivered downstream a second time, so it is
			// reported globally.
			if (upstreamDisposable == DisposableHelper.DISPOSED) {
				RxErrorHandler.reportError(e);
				return;
			}
			signalError(e);
		}

		@Override
		public final void onSubscribe(Disposable disposable) {
			MaybeStreamObserver<? super T> downstream = this.downstream;
			// validate accepts only the first non-null Disposable, so the hook and
			// downstream.onSubscribe run at most once.
			if (DisposableHelper.validate(this.upstreamDisposable, disposable)) {
				try {
					parent.onSubscribeAction.accept(disposable);
				} catch (Throwable e) {
					FatalErrors.throwIfFatal(e);
					disposable.dispose();
					this.upstreamDisposable = DisposableHelper.DISPOSED;
					// If the subscribe hook throws, the upstream is disposed and the downstream
					// gets the error through EmptyDisposable.error instead of ever seeing this
					// observer.
					EmptyDisposable.error(e, downstream);
					return;
				}
				this.upstreamDisposable = disposable;
				// The downstream receives this observer as its Disposable, so its dispose() passes
				// through the dispose hook.
				downstream.onSubscribe(this);
			}
		}

		@Override
		public final void onSuccess(T item) {
			DoOnEachOperator<T> parent = this.parent;
			Disposable upstreamDisposable = this.upstreamDisposable;
			DisposableHelper helper = DisposableHelper.DISPOSED;
			if (upstreamDisposable == helper) {
				return;
			}
			try {
				// If the success hook throws, the item is not delivered and the stream ends with
				// the hook's error.
				parent.onNextAction.accept(item);
			} catch (Throwable e) {
				FatalErrors.throwIfFatal(e);
				signalError(e);
				return;
			}
			this.upstreamDisposable = helper;
			downstream.onSuccess(item);
			try {
				parent.onAfterTerminateAction.run();
			} catch (Throwable e) {
				FatalErrors.throwIfFatal(e);
				RxErrorHandler.reportError(e);
			}
		}
	}
}
