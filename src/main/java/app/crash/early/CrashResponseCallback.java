/*
 * Function invoked with a crash upload's response. It pairs the stored crash JSON with the
 * response, maps the pair to crash metadata through the retriever's mapper, and passes a non-null
 * result to the retriever's metadata callback.
 */
package app.crash.early;

import app.report.CrashMetaData;

import kotlin.Pair;
import kotlin.Unit;

import com.instabug.library.networkv2.RequestResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class CrashResponseCallback extends Lambda implements Function1 {

    public final JSONObject jsonObject;
    public final CrashRetriever processor;

    public CrashResponseCallback(CrashRetriever crashRetriever, JSONObject jSONObject) {
        super(1);
        this.processor = crashRetriever;
        this.jsonObject = jSONObject;
    }

    @Override
    public final Object invoke(Object obj) {
        RequestResponse requestResponse = (RequestResponse) obj;
        CrashRetriever crashRetriever = this.processor;
        // getClass() only forces a null check on the retriever.
        crashRetriever.getClass();
        Pair pair = new Pair<>(this.jsonObject, requestResponse);
        CrashMetaData metadata = (CrashMetaData) crashRetriever.crashStore.map(pair);
        // A null mapping result skips the callback, so no metadata is reported for that response.
        if (metadata != null) {
            crashRetriever.crashMetadataCallback.onCrashMetadata(metadata);
        }
        // Kotlin's Function1 must return a value, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
