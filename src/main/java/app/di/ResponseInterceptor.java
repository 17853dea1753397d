/*
 * Unwraps the backend response envelope. It reads the whole body, parses it as ApiResponse with
 * Gson, and rebuilds the response with only the data payload, or with the error message when there
 * is no data. A body that does not parse is reported as a non-fatal error and turned into an
 * ApiException with a generic localized message. The start and end of each load go to the log.
 */
package app.di;

import android.content.Context;

import app.util.ApiException;
import com.instabug.crash.CrashReporting;
import com.instabug.crash.models.IBGNonFatalException;
import com.instabug.library.logging.InstabugLog;

import com.mivetor.app.R;
import com.mivetor.app.models.api.ApiResponse;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ResponseInterceptor implements Interceptor {

  public final Context context;

  public ResponseInterceptor(Context context) {
    this.context = context;
  }

  @Override
  public final Response intercept(Chain chain) throws IOException {
    Request request = chain.request();

    InstabugLog.i(String.format("Loading %s started", request.url()));
    Response response = chain.proceed(request);
    ResponseBody responseBody = response.body();
    String bodyString = null;

    if (responseBody != null) {
      // string() consumes the body, so the response must be rebuilt with a new body before it is
      // returned.
      bodyString = responseBody.string();
    }

    ApiResponse apiResponse;
    try {
      apiResponse = new Gson().fromJson(bodyString, ApiResponse.class);
    } catch (JsonSyntaxException ex) {
      String errorMessage =
          String.format("Url %s, Response %s", request.url().toString(), bodyString);

      // Report the unparsable response as a non-fatal error
      IBGNonFatalException.Builder reportBuilder = new IBGNonFatalException.Builder(new ApiException(0, errorMessage, null, ApiException.ApiExceptionKind.UNEXPECTED, null));
      reportBuilder.setLevel(IBGNonFatalException.Level.ERROR);
      CrashReporting.report(reportBuilder.build());
      throw new ApiException(0, context.getString(
          R.string.error_message_generic, context.getString(R.string.support)
      ), null, ApiException.ApiExceptionKind.UNEXPECTED, null);
    }

    // If Gson returns null, as for an empty body, or the envelope has neither data nor error, the
    // original body text is passed on unchanged.
    if (apiResponse != null) {
      if (apiResponse.getData() != null) {
        bodyString = apiResponse.getData().toString();
      } else if (apiResponse.getError() != null) {
        bodyString = apiResponse.getError().getMessage();
      }
    }
    responseBody.close();

    InstabugLog.i(String.format("Loaded %s with response code %d",
        response.request().url(),
        response.code()));

    // The replacement body is labelled as UTF-8 JSON whatever type the server sent.
    return response.newBuilder()
        .body(ResponseBody.create(MediaType.parse("application/json; charset=utf-8"), bodyString))
        .build();
  }

}
