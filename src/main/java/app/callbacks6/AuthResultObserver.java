/*
 * Base RxJava observer for AuthResult streams that ignores completion, leaves onNext and onError
 * to subclasses, and holds a mapper from errors to ApiErrorHandler.
 */
package app.callbacks6;

import com.vk.auth.api.models.AuthResult;

import app.error3.ApiErrorHandler;

import kotlin.jvm.functions.Function1;

public abstract class AuthResultObserver extends io.reactivex.rxjava3.observers.DisposableObserver<AuthResult> {

  public Function1<? super Throwable, ? extends ApiErrorHandler> errorMapper;

  @Override
  public final void onComplete() {
  }

}
