/*
 * A Retrofit CallAdapter.Factory that wraps RxJava2CallAdapterFactory so that Observable-returning
 * calls fail with ApiException. get asks the RxJava2 factory for an adapter, returns it unchanged
 * for any non-Observable type, and otherwise wraps it in ErrorMappingCallAdapter. That adapter
 * applies onErrorResumeNext to map each error: HttpException becomes kind HTTP with the status
 * code and error body text, IOException becomes NETWORK with code -1, and anything else becomes
 * UNEXPECTED with code -2.
 */
package app.util;

import io.reactivex.Observable;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class RxCallAdapters extends CallAdapter.Factory {

  /**
   * create() without a scheduler gives adapters that run calls synchronously on the subscribing
   * thread.
   */
  public final RxJava2CallAdapterFactory rxCallAdapterFactory = RxJava2CallAdapterFactory.create();

  private RxCallAdapters() {}

  public static RxCallAdapters create() {
    return new RxCallAdapters();
  }

  @Override
  public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
    CallAdapter<?, ?> adapter = rxCallAdapterFactory.get(type, annotations, retrofit);
    // Only Observable return types are wrapped; any other type gets the RxJava2 adapter, or null
    // when it has none, so Retrofit tries the next factory.
    if (getRawType(type) != Observable.class) {
      return adapter;
    }
    return new ErrorMappingCallAdapter<>(retrofit, adapter);
  }

  public static final class ErrorMappingCallAdapter<R> implements CallAdapter<R, Observable<R>> {
    public final CallAdapter<R, ?> delegate;

    public ErrorMappingCallAdapter(Retrofit retrofit, CallAdapter<R, ?> delegate) {
      this.delegate = delegate;
    }

    @Override
    public Type responseType() {
      // Delegating keeps the body type that Retrofit's converters deserialize the same as the
      // wrapped adapter's.
      return delegate.responseType();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Observable<R> adapt(Call<R> call) {
      // The unchecked cast holds because this adapter is only built when the RxJava2 adapter was
      // created for an Observable return type.
      Observable<R> observable = (Observable<R>) delegate.adapt(call);
      // If toApiError itself throws while reading the error body, the observer receives an error
      // that is not an ApiException.
      return observable.onErrorResumeNext((Throwable t) -> Observable.error(toApiError(t)));
    }

    public ApiException toApiError(Throwable t) throws IOException {
      if (t instanceof HttpException) {
        HttpException exception = (HttpException) t;

        ResponseBody errorBody = exception.response().errorBody();
        int code = exception.code();
        // string() reads and consumes the body, so the exception gets a new body with its text.
        String message = errorBody.string();

        // The rebuilt body keeps the original content type and carries the text already read.
        return new ApiException(code, message, ResponseBody.create(errorBody.contentType(), message), ApiException.ApiExceptionKind.HTTP, null);
      } else if (t instanceof IOException) {
        IOException exception = (IOException) t;

        // -1 and -2 mark the non-HTTP kinds, keeping them apart from real status codes.
        return new ApiException(-1, exception.getMessage(), null, ApiException.ApiExceptionKind.NETWORK, exception);
      }

      return new ApiException(-2, t.getMessage(), null, ApiException.ApiExceptionKind.UNEXPECTED, t);
    }
  }
}
