package anr;

import kotlin.jvm.functions.Function1;

/**
 * Function reference to the ThreadBlockParser constructor, building one parser per thread block of
 * a dump.
 */
public final class ThreadInfoFactory extends o00.k_2 implements Function1<String, ThreadBlockParser> {
    public static final ThreadInfoFactory INSTANCE = new ThreadInfoFactory();

    public ThreadInfoFactory() {
        super(1, ThreadBlockParser.class, "<init>", "<init>(Ljava/lang/String;)V", 0);
    }

    @Override
    public final ThreadBlockParser invoke(String str) {
        return new ThreadBlockParser(str);
    }
}
