/*
 * Maps an item to a selectable row by comparing one of its ids with the value in a shared
 * ValueHolder. Variant 0 turns a ProgramRow.Lesson into a LessonRow, matched by lessonId. Any
 * other variant turns a ProgramShareMetadata into a ShareRow, matched by subscription id.
 */
package com.mivetor.app.presentation.main;

import com.mivetor.app.view.main.ProgramShareMetadata;

import app.model.LessonRow;
import app.model.ProgramRow;
import app.model.ShareRow;
import app.reactive.ValueHolder;

import java.util.function.Function;

/**
 * Wraps an item in a row that is marked selected when its id equals the held value.
 */
public final class ProgramShareMapper implements Function {

    public final int variant;
    public final ValueHolder filter;

    public ProgramShareMapper(ValueHolder filter, int variant) {
        this.variant = variant;
        this.filter = filter;
    }

    @Override
    public final Function andThen(Function function) {
        // Delegates to the interface default, so this raw-typed Function chains like any other.
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        int variant = this.variant;
        ValueHolder filter = this.filter;
        switch (variant) {
            case 0: {
                ProgramRow.Lesson lesson = (ProgramRow.Lesson) obj;
                // equals against the held value: a null held value selects nothing. For example, a
                // held "L2" selects only the lesson whose lessonId is L2.
                return new LessonRow(lesson, lesson.lessonId.equals(filter.value));
            }
            default: {
                ProgramShareMetadata metadata = (ProgramShareMetadata) obj;
                // Same rule keyed on subscription id; each metadata item yields exactly one
                // ShareRow.
                return new ShareRow(metadata, metadata.getSubscriptionId().equals(filter.value));
            }
        }
    }

    @Override
    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
