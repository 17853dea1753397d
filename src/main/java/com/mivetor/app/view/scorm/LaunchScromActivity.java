/*
 * Plays a SCORM package in a WebView. onCreate splits the intent's company-and-course extra and
 * sends GetScormLaunchLinkMutation through the app component's Apollo client. When a link comes
 * back, it hides the progress bar and loads the link. A missing or unsplittable extra, a failed
 * call or an empty response finishes the screen, and so does navigation to REDIRECT_URL.
 */
package com.mivetor.app.view.scorm;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import app.graphql.GetScormLaunchLinkMutation;
import app.util.StringUtils;

import com.mivetor.app.R;
import com.mivetor.app.view.mivetor.Mivetor;

/**
 * Plays a SCORM program: asks the API for a launch link for the program in
 * "companyIdcourseId" and opens it in a WebView; the package's return to the redirect URL closes
 * the screen.
 */
public class LaunchScromActivity extends AppCompatActivity {
    /** Where the SCORM player sends the user when the package is left. */
    public static final String REDIRECT_URL = "https://localhost/scorm/finished";

    public WebView webView;
    public ProgressBar progress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch_scorm);
        webView = findViewById(R.id.webView);
        progress = findViewById(R.id.progressBar);
        // The launched page runs with JavaScript and DOM storage enabled.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the redirect page. Any other URL
                // returns false and loads normally.
                if (url.startsWith(REDIRECT_URL)) {
                    finish();
                    return true;
                }
                return false;
            }
        });
        String companyIdCourseId = getIntent().getStringExtra("companyIdcourseId");
        // Splits at the first separator. With the separator at index 3 of an 8-character extra,
        // characters 0-2 are the company id and characters 4-7 the course id.
        int split = companyIdCourseId == null ? -1 : companyIdCourseId.indexOf(StringUtils.SEPARATOR);
        // A missing extra, or one without the separator, ends the screen before any request is
        // sent.
        if (split < 0) {
            finish();
            return;
        }
        GetScormLaunchLinkMutation mutation = new GetScormLaunchLinkMutation(REDIRECT_URL,
            companyIdCourseId.substring(0, split), companyIdCourseId.substring(split + 1));
        ((Mivetor) getApplicationContext()).component.apolloClientProvider.get().mutate(mutation)
            .enqueue(new ApolloCall.Callback<GetScormLaunchLinkMutation.Data>() {
                @Override
                public void onResponse(@NonNull Response<GetScormLaunchLinkMutation.Data> response) {
                    GetScormLaunchLinkMutation.Data data = response.getData();
                    // Apollo callbacks can arrive off the main thread, so the view work and finish
                    // are posted to it.
                    runOnUiThread(() -> {
                        if (data == null) {
                            finish();
                            return;
                        }
                        progress.setVisibility(View.GONE);
                        webView.loadUrl(data.getScormLaunchLink);
                    });
                }

                @Override
                public void onFailure(@NonNull ApolloException e) {
                    runOnUiThread(LaunchScromActivity.this::finish);
                }
            });
    }

    @Override
    public void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
