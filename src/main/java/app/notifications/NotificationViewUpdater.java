/*
 * Applies a notification's content to its views, in one of two modes fixed by which constructor
 * built the object. Mode 0 styles the presenter's weakly held view with the custom font when
 * enabled, theme colors and a primary-color reply tint. It then fills the given view's button
 * labels, content descriptions, default avatar and sender texts. Mode 1 starts an asynchronous
 * avatar download and passes the result to AvatarLoadCallback.
 */
package app.notifications;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.control.ColorTheme;
import app.control.ContextProvider;
import app.control.Platform;
import app.control.ReportKind;
import features.FeatureFlags;
import app.fonts.FontLoader;
import app.messages.NotificationContent;
import app.settings5.SdkSettings;
import kotlin.Unit;
import app.support.InstabugLogger;
import app.support.LocalizedStrings;
import app.support.RealmSchema;

import com.instabug.bug.R;
import com.instabug.library.ui.custom.CircularImageView;
import com.instabug.library.util.BitmapUtils;

public final class NotificationViewUpdater implements Runnable {
    /**
     * 0 selects styling and text, 1 selects avatar loading; run treats any value other than 0 like
     * 1.
     */
    public final int mode;
    public final NotificationPresenter controller;
    public final View view;
    public final CircularImageView avatarView;
    public final NotificationContent notification;

    /**
     * The argument order view, image, content selects mode 0; the other constructor takes them in
     * the reverse order and selects mode 1.
     */
    public NotificationViewUpdater(NotificationPresenter controller, View view, CircularImageView imageView, NotificationContent content) {
        this.mode = 0;
        this.controller = controller;
        this.view = view;
        this.avatarView = imageView;
        this.notification = content;
    }

    public NotificationViewUpdater(NotificationPresenter controller, NotificationContent content, CircularImageView imageView, View view) {
        this.mode = 1;
        this.controller = controller;
        this.notification = content;
        this.avatarView = imageView;
        this.view = view;
    }

    @Override
    public final void run() {
        int i = this.mode;
        View view = this.view;
        CircularImageView circularImageView = this.avatarView;
        NotificationContent notificationContent = this.notification;
        NotificationPresenter notificationPresenter = this.controller;
        switch (i) {
            case 0: {
                Context context = ContextProvider.getContext();
                // Styling targets the presenter's viewRef, which can be a different view from the
                // field view. If that reference is null or its view has been collected, styling is
                // skipped, but the labels and texts below are still set.
                View weakRef = (View) (notificationPresenter.viewRef != null ? notificationPresenter.viewRef.get() : null);
                if (weakRef != null) {
                    Typeface typeface2;
                    Context appContext = weakRef.getContext();
                    // With CUSTOM_FONT off, the typeface stays null and every styled view keeps
                    // its current font.
                    if (!FeatureFlags.isEnabled("CUSTOM_FONT")) {
                        typeface2 = null;
                    } else {
                        Object unwrapped;
                        // Load errors are caught and wrapped as a Kotlin Result failure instead of
                        // being thrown, so a bad font does not stop the rest of the update. A null
                        // appContext yields no font and no load attempt.
                        try {
                            unwrapped = appContext != null ?
                                    FontLoader.loadFont(R.font.instabug_custom_font, appContext) : null;
                        } catch (Throwable error) {
                            unwrapped = kotlin.ResultKt.createFailure(error);
                        }
                        // Only a failure logs the warning; the typeface then falls back to null.
                        Throwable failure = app.diagnostics.Results.exceptionOrNull(unwrapped);
                        if (failure != null) {
                            InstabugLogger.logWarning("IBG-BR", "Chats notification view: custom font not overridden");
                        }
                        typeface2 = unwrapped instanceof kotlin.Result.Failure ? null : (Typeface) unwrapped;
                    }

                    Button replyButton = (Button) weakRef.findViewById(R.id.replyButton);
                    if (replyButton != null) {
                        // resetState runs before each element is styled, and so calls
                        // ProcessInfo.update again each time.
                        ReplyUtils.resetState();
                        if (typeface2 != null) {
                            replyButton.setTypeface(typeface2);
                            Unit unit = Unit.INSTANCE;
                        }
                        // The reply button takes its tint from the SDK's configured primary color;
                        // its text color and the dismiss button's colors are fixed and do not
                        // depend on the theme.
                        int primaryColor = SdkSettings.getInstance().primaryColor;
                        Platform.instance.getClass();
                        replyButton.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
                        replyButton.setTextColor(-1);
                        Unit unit = Unit.INSTANCE;
                    }

                    Button dismissButton = (Button) weakRef.findViewById(R.id.dismissButton);
                    if (dismissButton != null) {
                        ReplyUtils.resetState();
                        if (typeface2 != null) {
                            dismissButton.setTypeface(typeface2);
                            Unit unit = Unit.INSTANCE;
                        }
                        Platform.instance.getClass();
                        dismissButton.setBackgroundTintList(ColorStateList.valueOf(-1));
                        dismissButton.setTextColor(-6579301);
                        Unit unit = Unit.INSTANCE;
                    }

                    // The sender texts and the layout background use one fixed color for the light
                    // theme and another for any other theme.
                    ColorTheme colorTheme = ColorTheme.InstabugColorThemeLight;

                    TextView senderName = (TextView) weakRef.findViewById(R.id.senderNameTextView);
                    if (senderName != null) {
                        ReplyUtils.resetState();
                        if (typeface2 != null) {
                            senderName.setTypeface(typeface2);
                            Unit unit = Unit.INSTANCE;
                        }
                        ReplyUtils.resetState();
                        senderName.setTextColor(ContextProvider.getColorTheme() == colorTheme ? -11908534 : -1);
                        Unit unit = Unit.INSTANCE;
                    }

                    TextView senderMessage = (TextView) weakRef.findViewById(R.id.senderMessageTextView);
                    if (senderMessage != null) {
                        ReplyUtils.resetState();
                        if (typeface2 != null) {
                            senderMessage.setTypeface(typeface2);
                            Unit unit = Unit.INSTANCE;
                        }
                        ReplyUtils.resetState();
                        senderMessage.setTextColor(ContextProvider.getColorTheme() == colorTheme ? -7697777 : -2631721);
                        Unit unit = Unit.INSTANCE;
                    }

                    ReplyUtils.resetState();
                    RelativeLayout layout = (RelativeLayout) weakRef.findViewById(R.id.instabug_notification_layout);
                    if (layout != null) {
                        layout.setBackgroundColor(ContextProvider.getColorTheme() == colorTheme ? -1 : -12434878);
                    }
                }

                // From here on, labels and texts go to the field view, not to the weak view.
                Button replyBtn = (Button) view.findViewById(R.id.replyButton);
                Button dismissBtn = (Button) view.findViewById(R.id.dismissButton);

                // The label comes from LocalizedStrings for the reply key, with the resource
                // string localized to the context's locale passed as the default; the content
                // description always comes from resources.
                String replyLabel = LocalizedStrings.getLocalizedStringOrDefault(ReportKind.ReportType.REPLIES_NOTIFICATION_REPLY_BUTTON,
                        RealmSchema.localize(R.string.instabug_str_reply, context, FeatureFlags.getLocale(context), null));
                // A missing button only skips setting its text; the label has already been
                // computed.
                if (replyBtn != null) {
                    replyBtn.setText(replyLabel);
                    replyBtn.setContentDescription(RealmSchema.localize(R.string.ibg_notification_reply_btn_content_description, context, FeatureFlags.getLocale(context), null));
                }

                String dismissLabel = LocalizedStrings.getLocalizedStringOrDefault(ReportKind.ReportType.REPLIES_NOTIFICATION_DISMISS_BUTTON,
                        RealmSchema.localize(R.string.instabug_str_dismiss, context, FeatureFlags.getLocale(context), null));
                if (dismissBtn != null) {
                    dismissBtn.setText(dismissLabel);
                    dismissBtn.setContentDescription(RealmSchema.localize(R.string.ibg_notification_dismiss_btn_content_description, context, FeatureFlags.getLocale(context), null));
                }

                circularImageView.setBackgroundResource(R.drawable.ibg_core_ic_avatar);

                TextView senderName = (TextView) view.findViewById(R.id.senderNameTextView);
                TextView senderMessage = (TextView) view.findViewById(R.id.senderMessageTextView);
                String senderNameText = notificationContent.senderName;
                // A null name or message leaves the current text as it is, so partial content
                // updates only the fields it carries.
                if (senderNameText != null && senderName != null) {
                    senderName.setText(senderNameText);
                }
                String messageText = notificationContent.message;
                if (messageText != null && senderMessage != null) {
                    senderMessage.setText(messageText);
                }
                break;
            }
            default: {
                notificationPresenter.getClass();
                String url = notificationContent.avatarUrl;
                // Without a URL nothing is downloaded and no AvatarLoadCallback is created, so the
                // avatar keeps the background it already has.
                if (url != null) {
                    BitmapUtils.loadBitmap(ContextProvider.getContext(), url,
                            new AvatarLoadCallback(notificationPresenter, circularImageView, view));
                }
                break;
            }
        }
    }
}
