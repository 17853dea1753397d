/*
 * Builds the early-capture config listener around the early-capture store, so the first use of the
 * reporter holder also creates that store if it does not exist yet.
 */
package crashreporting;

import crash.EarlyCaptureConfigListener;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ReporterFactory extends Lambda implements Function0 {
    public static final ReporterFactory instance = new ReporterFactory();

    public ReporterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        CrashComponents.instance.getClass();
        return new EarlyCaptureConfigListener(CrashComponents.getClient());
    }
}
