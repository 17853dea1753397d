/*
 * Declares four time getters, each returning a long.
 */
package com.mivetor.app.models.queue;

public interface ITimestamp {
    long getTimestamp();
    long getUpdatedAt();
    long getSyncedAt();
    long getDeletedAt();
}
