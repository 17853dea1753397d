package migrations;

/**
 * Step that ignores its emitter, emitting no value and never completing.
 */
public final class NoOpMigrationStep implements zy.c_2 {
    @Override // zy.c_2
    public final void b(kz.a_2.a_3 emitter) {
    }
}
