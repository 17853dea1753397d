package mappers;

import java.util.function.Function;

/**
 * Stream mappers over session rows (kind 8: the row as the certificate quiz it is).
 */
public final class BlockMappers implements Function<Object, Object> {
    public final int kind;

    public BlockMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        return (sessionmodel.CertificateBlockQuiz) obj;
    }
}
