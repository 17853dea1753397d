package app.annotations;

/**
 * Base of the SDK's component holders (each keeps the parts one feature is built from).
 */
public abstract class SdkModule {
}
