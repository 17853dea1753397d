/*
 * One consumer class for three generation signals, picked by kind. Kind 0 takes the Disposable
 * from doOnSubscribe, kind 1 takes the Unit of a finished reset, and any other value takes a
 * Throwable. The argument is cast to the type of its branch, so a kind wired to the wrong stream
 * throws ClassCastException. Every branch does nothing when the presenter has no view attached.
 */
package app.aitext;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

public final class TextGenerationCallback implements Consumer {
    public final int kind;
    public final GenerateTextPresenter presenter;

    public TextGenerationCallback(GenerateTextPresenter generateTextPresenter, int i) {
        this.kind = i;
        this.presenter = generateTextPresenter;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        GenerateTextPresenter generateTextPresenter = this.presenter;
        switch (i) {
            case 0:
                Disposable subscriptionHandle = (Disposable) obj;
                Intrinsics.checkNotNullParameter(generateTextPresenter, "this$0");
                GenerateTextPresenter.GenerateTextView generateTextView = generateTextPresenter.generateTextView;
                if (generateTextView != null) {
                    // Loading is shown first, then onGenerationStarted is called.
                    generateTextView.showLoading();
                }
                GenerateTextPresenter.GenerateTextView generateTextView2 = generateTextPresenter.generateTextView;
                if (generateTextView2 != null) {
                    generateTextView2.onGenerationStarted();
                    return;
                }
                return;
            // Reports the end of a bot conversation reset to the view.
            case 1:
                Unit outcome = (Unit) obj;
                Intrinsics.checkNotNullParameter(generateTextPresenter, "this$0");
                GenerateTextPresenter.GenerateTextView generateTextView3 = generateTextPresenter.generateTextView;
                if (generateTextView3 != null) {
                    generateTextView3.onResetComplete();
                    return;
                }
                return;
            // Covers kind 2, as passed by generateText, and any other value.
            default:
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(generateTextPresenter, "this$0");
                GenerateTextPresenter.GenerateTextView generateTextView4 = generateTextPresenter.generateTextView;
                if (generateTextView4 != null) {
                    Intrinsics.checkNotNullExpressionValue(th2, "it");
                    generateTextView4.showError(th2);
                    return;
                }
                return;
        }
    }
}
