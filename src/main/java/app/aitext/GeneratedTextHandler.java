/*
 * Success consumer for GenerateTextPresenter.generateText. For each output string it logs an
 * analytics event and appends the output to the presenter's generatedTexts under the request's
 * input. If a view is attached, it then shows the full list kept for that input. Its fields are
 * fixed when generateText builds it, so one handler serves one request.
 */
package app.aitext;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class GeneratedTextHandler implements Consumer {

    public final GenerateTextPresenter presenter;
    public final String input;
    public final String prompt;
    public final String courseId;
    public final String sessionId;
    public final String actionId;

    public GeneratedTextHandler(GenerateTextPresenter generateTextPresenter, String str, String str2, String str3, String str4, String str5) {
        this.presenter = generateTextPresenter;
        this.input = str;
        this.prompt = str2;
        this.courseId = str3;
        this.sessionId = str4;
        this.actionId = str5;
    }

    @Override
    public final void accept(Object obj) {
        String str = this.actionId;
        String str2 = this.sessionId;
        String text = (String) obj;
        GenerateTextPresenter generateTextPresenter = this.presenter;
        // The presenter, input, prompt and courseId must be non-null; a failed check throws, and
        // RxJava passes that exception to the error consumer given to subscribe.
        Intrinsics.checkNotNullParameter(generateTextPresenter, "this$0");
        String str3 = this.input;
        Intrinsics.checkNotNullParameter(str3, "$input");
        String str4 = this.prompt;
        Intrinsics.checkNotNullParameter(str4, "$prompt");
        String str5 = this.courseId;
        Intrinsics.checkNotNullParameter(str5, "$courseId");
        // Equal input and prompt mean a fresh text: generateText("Write a poem", "Write a poem",
        // ...) logs the New event, while a prompt built from an existing text, with that text as
        // input, logs Improve.
        String string = Intrinsics.areEqual(str3, str4) ? "New Ai Text Generated" : "Improve Existing Ai Text Generated";
        String str6 = "Ai Text Generation Modal";
        generateTextPresenter.trackGenerateTextEvent(string, str6, str5, str2, str);
        HashMap hashMap = generateTextPresenter.generatedTexts;
        Object obj2 = hashMap.get(str3);
        // The first output for an input creates its list; later outputs append to it.
        if (obj2 == null) {
            obj2 = new ArrayList();
            hashMap.put(str3, obj2);
        }
        List list = (List) obj2;
        Intrinsics.checkNotNullExpressionValue(text, "text");
        list.add(text);
        GenerateTextPresenter.GenerateTextView generateTextView = generateTextPresenter.generateTextView;
        if (generateTextView != null) {
            List list2 = (List) hashMap.get(str3);
            // The list was just stored, so this empty fallback only covers the nullable lookup.
            if (list2 == null) {
                list2 = EmptyList.INSTANCE;
            }
            generateTextView.showGeneratedTexts(str3, list2);
        }
    }
}
