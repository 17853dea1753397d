/*
 * Adds shared headers to each outgoing request before passing it on. Mode 0 serves the REST
 * client: it sets a JSON content type and attaches a bearer token only for a logged-in user,
 * leaving it off storage uploads and the version check. Any other mode serves the GraphQL client:
 * it attaches the token whenever one is non-empty and adds client name and version headers. Both
 * modes send the source tag and Accept-Language.
 */
package app.di;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Locale;
import java.util.regex.Pattern;

import app.util.LocaleUtils;
import app.util.StringUtils;

import com.mivetor.app.repository.app.SessionManager;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {

  public final SessionManager repository;

  public final Context context;
  /**
   * 0 selects the REST header set, and every other value selects the GraphQL set.
   */
  public final int mode;

  public HeaderInterceptor(SessionManager repository, Context context, int mode) {
    this.mode = mode;
    this.repository = repository;
    this.context = context;
  }

  @Override
  public final Response intercept(Chain chain) throws IOException {

    Request.Builder requestBuilder;

    switch (mode) {

      case 0: {
        requestBuilder = chain.request()
            .newBuilder()
            .addHeader("x-mivetor-source",
                String.format("sample-android %s%s", 1222, ""));

        // Requests carrying an X-Amz-ACL header, a URL containing app_version_check, or a host
        // containing s3.amazonaws.com get no Authorization header, even when the user is logged
        // in.
        if (chain.request().header("X-Amz-ACL") != null ||
            chain.request().url().toString().contains("app_version_check") ||
            chain.request().url().host().contains("s3.amazonaws.com")) {
          requestBuilder.removeHeader("Authorization");
        } else  if (repository.isLoggedIn()) {
          requestBuilder.addHeader("Authorization",
              String.format("Bearer %s", repository.session.getAccessToken()));
        }

        requestBuilder.addHeader("Content-Type", "application/json; charset=utf-8");
        String language = LocaleUtils.getUserLanguage(context);
        Pattern pattern = Pattern.compile("_");
        // The legacy "in" code for Indonesian is sent as id_ID
        requestBuilder.addHeader("Accept-Language",
            !language.split("_")[0].equals("in") ? language : "id_ID");

        return chain.proceed(requestBuilder.build());
      }

      default: {
        requestBuilder = chain.request().newBuilder()
            .addHeader("x-mivetor-source",
                String.format("sample-android %s", 1222));

        // Unlike mode 0, this checks only that the token is non-empty, not whether the session
        // counts as logged in.
        if (!TextUtils.isEmpty(repository.session.getAccessToken())) {
          requestBuilder.addHeader("Authorization",
              String.format("Bearer %s", repository.session.getAccessToken()));
        } else {
          requestBuilder.removeHeader("Authorization");
        }

        String language = LocaleUtils.getUserLanguage(context);
        Pattern pattern = Pattern.compile("_");
        // The legacy "in" code for Indonesian is sent as id_ID
        requestBuilder.addHeader("Accept-Language",
            !language.split("_")[0].equals("in") ? language : "id_ID");
        requestBuilder.addHeader("apollographql-client-name", "com.example.app");
        // Locale.US keeps the %d output in plain ASCII digits whatever the device locale is.
        requestBuilder.addHeader("apollographql-client-version",
            String.format(Locale.US, "%s-%d", "11.12.5", 1222));

        return chain.proceed(requestBuilder.build());
      }
    }
  }

}
