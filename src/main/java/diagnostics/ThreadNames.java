/*
 * Fixed name lists for the builder threads and the cp-init threads, held as static arrays behind a
 * private-constructor singleton.
 */
package diagnostics;

public final class ThreadNames {
    public static final ThreadNames instance = new ThreadNames();
    public static final String[] builderThreadNames = new String[]{"builder-main", "builder-bg"};
    public static final String[] cpInitThreadNames = new String[]{"core-cp-init", "cr-cp-init", "apm-cp-init"};

    private ThreadNames() {
    }
}
