package transformers;

/**
 * Turns one kind of web view trace value into another; kind picks which.
 */
public final class ResponseTransformer {
    public final int kind;

    public ResponseTransformer(int kind) {
        this.kind = kind;
    }
}
