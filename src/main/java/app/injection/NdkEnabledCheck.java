package app.injection;

import o00.Lambda;

/**
 * An enabled check that takes no input and always returns true.
 */
public final class NdkEnabledCheck extends Lambda implements n00.Function0 {

    public static final NdkEnabledCheck INSTANCE;

    static {
        NdkEnabledCheck ndkEnabledCheck = new NdkEnabledCheck();
        INSTANCE = ndkEnabledCheck;
    }

    public NdkEnabledCheck() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.TRUE;
    }
}
