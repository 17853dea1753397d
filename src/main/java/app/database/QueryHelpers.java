package app.database;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * Query helpers over the SDK database: an IN-list of bind markers, plain (not encrypted) bind
 * arguments, and a read of one table with an optional selection given as (where, arguments).
 */
public final class QueryHelpers {

    private QueryHelpers() {
    }

    /** "(?,?,?)" for three values. */
    public static String placeholders(List values) {
        StringBuilder builder = new StringBuilder("(");
        for (int i = 0; i < values.size(); i++) {
            builder.append(i == 0 ? "?" : ",?");
        }
        return builder.append(")").toString();
    }

    public static ArrayList<EncryptableArg> toArgs(List values) {
        ArrayList<EncryptableArg> args = new ArrayList<>(values.size());
        for (Object value : values) {
            args.add(new EncryptableArg(String.valueOf(value), true));
        }
        return args;
    }

    /**
     * Reads the table (all columns when columns is null), filtered by the selection pair when
     * there is one, ordered by orderBy and cut to limit rows when they are given; the mask of the
     * defaulted arguments changes nothing.
     */
    public static CursorWrapper queryTable(DatabaseManager database, String table, String[] columns, String orderBy, String limit, Pair selection, int mask) {
        String where = selection != null ? (String) selection.getFirst() : null;
        List<EncryptableArg> args = selection != null ? (List<EncryptableArg>) selection.getSecond() : null;
        return database.queryRows(table, columns, where, args, null, null, orderBy, limit);
    }
}
