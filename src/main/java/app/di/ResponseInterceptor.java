package app.di;

import android.content.Context;

import app.error.ApiException;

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

/**
 * Reads the whole body, unwraps the API envelope and hands later stages the data or the error
 * message as the new body.
 */
public final class ResponseInterceptor implements Interceptor {

  public final Context context;

  public ResponseInterceptor(Context context) {
    this.context = context;
  }

  @Override
  public final Response intercept(Chain chain) throws IOException {
    Request request = chain.request();

    gp.b_2.b(new e6.m_2(String.format("Loading %s started", request.url()), 9), "InstabugLog.i");
    Response response = chain.proceed(request);
    ResponseBody responseBody = response.body();
    String bodyString = null;

    if (responseBody != null) {
      // string() consumes the stream, so the original body cannot be read again after this point.
      bodyString = responseBody.string();
    }

    ApiResponse apiResponse;
    try {
      apiResponse = new Gson().fromJson(bodyString, ApiResponse.class);
    } catch (JsonSyntaxException ex) {
      String errorMessage =
          String.format("Url %s, Response %s", request.url().toString(), bodyString);

      // Report the unparsable response as a non-fatal error
      wn.b_2.a_2 reportBuilder = new wn.b_2.a_2(new ApiException(errorMessage));
      reportBuilder.d = wn.b_2.b_3.ERROR;
      rn.a_2.a(reportBuilder.a());
      throw new ApiException(context.getString(
          R.string.error_message_generic, context.getString(R.string.support)
      ));
    }

    // If the envelope has neither data nor error, the raw body is passed through unchanged. The
    // same happens when the body was empty and Gson returned null.
    if (apiResponse != null) {
      if (apiResponse.getData() != null) {
        bodyString = apiResponse.getData().toString();
      } else if (apiResponse.getError() != null) {
        bodyString = apiResponse.getError().getMessage();
      }
    }
    // This throws a NullPointerException when the response had no body.
    responseBody.close();

    gp.b_2.b(new e6.m_2(String.format("Loaded %s with response code %d",
        response.request().url(),
        response.code()), 9), "InstabugLog.i");

    return response.newBuilder()
        .body(ResponseBody.create(MediaType.parse("application/json; charset=utf-8"), bodyString))
        .build();
  }

}
