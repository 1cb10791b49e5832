/*
 * Reports an error that has no downstream consumer by printing it and handing it to the current
 * thread's uncaught-exception handler.
 */
package app.rx2;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

/**
 * RxErrorHandler.java
 *
 * Листенер ошибок, которые не собрали обработчики ошибок в своих стримах, - нет возможно передать в поток событий
 */
public final class RxErrorHandler {

	public static void reportError(Throwable error) {
		if (error == null) {
			// A null error is replaced by the value ExceptionHelper.b returns for a fixed message,
			// so the later steps have an object to print and report.
			error = ExceptionHelper.b("onError called with a null Throwable.");
		} else {
			boolean isThrowableUndeliverable = false;

			// These six types pass through unchanged; anything else, such as an IOException, is
			// wrapped in UndeliverableException before reporting.
			if (error instanceof OnErrorNotImplementedException
					|| error instanceof MissingBackpressureException
					|| error instanceof IllegalStateException
					|| error instanceof NullPointerException
					|| error instanceof IllegalArgumentException
					|| error instanceof CompositeException) {
				isThrowableUndeliverable = true;
			}

			if (!isThrowableUndeliverable) {
				error = new UndeliverableException(error);
			}
		}

		error.printStackTrace();

		Thread thread = Thread.currentThread();

		Thread.UncaughtExceptionHandler uncaughtExceptionHandler = thread.getUncaughtExceptionHandler();
		uncaughtExceptionHandler.uncaughtException(thread, error);
	}
}
