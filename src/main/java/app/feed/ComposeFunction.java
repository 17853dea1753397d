/*
 * Rx function that ignores its input and starts a post load for the id kept in a shared holder.
 * Each loaded result then goes to a JourneyStepMapper that carries this object's captured values,
 * the same scheduler and the same holder.
 */
package app.feed;

import app.reactive.ValueHolder;

import java.util.Map;

public final class ComposeFunction implements io.reactivex.functions.Function {
    public final PostMapper2 repository;
    public final ValueHolder holder;
    public final io.reactivex.Scheduler source;
    public final String label;
    public final String detail;
    public final String key;
    public final String code;
    public final String tag;
    public final Double price;
    public final Map extras;

    public ComposeFunction(PostMapper2 repository, ValueHolder holder, io.reactivex.Scheduler source, String label, String detail, String key, String code, String tag, Double price, Map extras) {
        this.repository = repository;
        this.holder = holder;
        this.source = source;
        this.label = label;
        this.detail = detail;
        this.key = key;
        this.code = code;
        this.tag = tag;
        this.price = price;
        this.extras = extras;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // The holder is read each time apply runs, not at construction, so whatever value the
        // shared holder has at that moment is used. That value must be a String or null, or the
        // cast fails.
        return PostMapper2.loadPosts(this.repository, this.source, (String) this.holder.value).flatMap(new JourneyStepMapper(this, this.label, this.detail, this.key, this.code, this.tag, this.price, this.extras, this.source, this.holder));
    }
}
