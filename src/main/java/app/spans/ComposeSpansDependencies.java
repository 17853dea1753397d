/*
 * Bundles the database manager, cursor mapper and logger that ComposeSpansStoreImpl reads through
 * its dependencies field when it queries and clears the apm_compose_spans table.
 */
package app.spans;

import app.apm.ApmLogger;

import app.functions.Mapper;

import app.telemetry2.SpanContentValuesMapper;

import compose.spans.SpansCursorMapper;

import cursors.CursorMapper;

import app.database.DatabaseManager;

public final class ComposeSpansDependencies {
    public final DatabaseManager databaseManager;
    /**
     * Turns a query cursor into the list that getSpans returns.
     */
    public final CursorMapper cursorMapper;
    public final ApmLogger logger;
    public Mapper mapper;

    public ComposeSpansDependencies(
            ApmLogger logger,
            DatabaseManager databaseManager,
            SpanContentValuesMapper spanContentValuesMapper,
            SpansCursorMapper cursorMapper
    ) {
        this.databaseManager = databaseManager;
        this.cursorMapper = cursorMapper;
        this.logger = logger;
    }
}
