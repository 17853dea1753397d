/*
 * Clears a termination snapshot's upload token and hands the snapshot to the hub's uploader when
 * the hub has a context. Without a context the token is still cleared, but nothing is uploaded.
 */
package termination;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import terminationhub.TerminationHub;

import terminationmodels.TerminationSnapshot;

public final class TerminationUploadAction extends Lambda implements Function1 {

    public static final TerminationUploadAction INSTANCE = new TerminationUploadAction();

    public TerminationUploadAction() {
        // The 1 passed to Lambda is the function's arity, matching the single argument that invoke
        // takes.
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TerminationSnapshot terminationSnapshot = (TerminationSnapshot) obj;
        terminationSnapshot.uploadToken = null;
        TerminationHub terminationHub = TerminationHub.INSTANCE;
        Context context = TerminationHub.getContext();
        if (context != null) {
            terminationHub.getUploader().upload(context, terminationSnapshot);
        }
        return Unit.INSTANCE;
    }
}
