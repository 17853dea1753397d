package transformers;

/**
 * Turns one kind of web view trace value into another; kind picks which.
 */
public final class ResponseTransformer {
    public final int kind;

    public ResponseTransformer(int kind) {
        this.kind = kind;
    }

    /**
     * Gives the kind's value. Kind 25 (the masking rect collector's): the transformer that turns a
     * root view into its masking target.
     */
    public Object invoke() {
        if (this.kind == 25) {
            return app.gesture2.ViewTargetTransformers.defaultTransformer;
        }
        throw new IllegalStateException("No value for transformer kind " + this.kind);
    }
}
