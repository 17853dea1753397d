/*
 * Opens a link action inside the app. onCreate turns on JavaScript, attaches the page and chrome
 * clients and builds the chapter presenter. The presenter then calls showActionDetails. If the URL
 * ends in .pdf and a non-empty file named after the action id exists, that PDF is shown; otherwise
 * the URL is loaded in the WebView with a loading view. A PDF is opened read-only into a
 * PdfRenderer kept in a field and handed to a page adapter. onDestroy closes that renderer and
 * destroys the WebView.
 */
package com.mivetor.app.view.actions.internallink;

import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.AppComponent;
import app.di.AppModule;
import app.di.ServiceProvider;
import app.presenter.action.ChapterActionPresenter;
import app.util.FileUtils;

import com.mivetor.app.R;
import com.mivetor.app.view.actions.ActionClickListener;
import com.mivetor.app.view.actions.BaseActionActivity;
import com.mivetor.app.view.mivetor.Mivetor;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * A link action opened inside the app: a web page in the WebView, or a downloaded PDF shown page
 * by page; "open" offers the link in the browser.
 */
public class InternalLinkActivity extends BaseActionActivity<ChapterActionPresenter.ChapterActionView>
    implements ChapterActionPresenter.ChapterActionView {
    public static final int DEFAULT_STATE = 0;
    public static final int REQUEST_CODE = 0;

    public ChapterActionPresenter presenter;
    public WebView webView;
    public RecyclerView pdfRecView;
    public TextView title;
    public TextView linkSubtitle;
    public RelativeLayout open;
    public RelativeLayout loadingProgress;
    public TextView pageCount;
    public View spacer;
    public PdfRenderer pdfRenderer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_internal_link;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // JavaScript is enabled before any page is loaded, so it applies to every later loadUrl
        // and reload.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new InternalLinkWebViewClient(this));
        webView.setWebChromeClient(new FullscreenChromeClient(this));
        AppComponent appComponent = ((Mivetor) getApplicationContext()).component;
        AppModule appModule = appComponent.appModule;
        ChapterActionPresenter actionPresenter = new ChapterActionPresenter(appComponent.deviceInfoProvider.get(),
            appComponent.localStore(), appComponent.notesRenderer(), appComponent.sessionStateManagerProvider.get(),
            appComponent.userSearch(), AppComponent.provideRealmRepository(), appComponent.analyticsTrackerProvider.get(),
            ServiceProvider.provideDisposables(appModule), appModule.provideScheduler());
        // What the checkmark's completion reads (the rewards it fetches before reporting back done), as the other step screens give it.
        com.mivetor.app.presentation.base.BasePresenterMembersInjector.setTaskQueue(actionPresenter, appComponent.networkHelperProvider.get());
        com.mivetor.app.presentation.base.BasePresenterMembersInjector.setRewardRepository(actionPresenter, appComponent.rewardRepository());
        com.mivetor.app.presentation.base.BasePresenterMembersInjector.setRewardStore(actionPresenter, appComponent.routerProvider.get());
        com.mivetor.app.presentation.base.BasePresenterMembersInjector.setRewardTracker(actionPresenter, appComponent.lifecycleProvider.get());
        presenter = actionPresenter;
        setPresenter(actionPresenter);
    }

    @Override
    public void showActionDetails(String name, String description, String type, String actionId, List<String> notes,
                                  String url, String thumbnail, String videoUri) {
        title.setText(name);
        linkSubtitle.setText(url);
        // Case 2 of ActionClickListener asks before handing the link to the browser.
        open.setOnClickListener(new ActionClickListener(this, 2, url));
        // A PDF link that was downloaded for the action is shown from its file.
        File file = FileUtils.getInternalFile(this, actionId + ".pdf");
        // The extension check ignores case, so .PDF also matches. A missing or zero-length file
        // falls back to loading the URL, so an empty download never reaches PdfRenderer.
        if (url != null && url.toLowerCase().endsWith(".pdf") && file.exists() && file.length() > 0) {
            showPdf(file);
        } else {
            pdfRecView.setVisibility(View.GONE);
            pageCount.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            // The loading view is shown before loadUrl; showPdf hides it when a PDF is shown
            // instead.
            loadingProgress.setVisibility(View.VISIBLE);
            webView.loadUrl(url);
        }
    }

    /** Shows a local PDF with one page per row. */
    public void showPdf(File file) {
        ParcelFileDescriptor descriptor = null;
        try {
            // If PdfRenderer's constructor fails after the descriptor is open, the descriptor is
            // closed below. On success the renderer owns it and closes it when the renderer is
            // closed.
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            pdfRenderer = new PdfRenderer(descriptor);
        } catch (IOException e) {
            if (descriptor != null) {
                try {
                    descriptor.close();
                } catch (IOException ignored) {
                }
            }
            // On failure the error message is shown and the views stay as they were.
            showMessage(e.getMessage());
            return;
        }
        webView.setVisibility(View.GONE);
        loadingProgress.setVisibility(View.GONE);
        pdfRecView.setVisibility(View.VISIBLE);
        pdfRecView.setLayoutManager(new LinearLayoutManager(this));
        pdfRecView.setAdapter(new PdfPageAdapter(pdfRenderer));
        // The page count label shows the total, for example 12 for a 12-page file.
        pageCount.setText(String.valueOf(pdfRenderer.getPageCount()));
    }

    @Override
    public void refreshAction() {
        // Only the web page is reloaded; a PDF on show is not read again.
        webView.reload();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The renderer exists only when a PDF was opened, and closing it also closes its file
        // descriptor.
        if (pdfRenderer != null) {
            pdfRenderer.close();
        }
        webView.destroy();
    }
}
