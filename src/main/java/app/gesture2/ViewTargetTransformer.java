/*
 * Factory that wraps one input of type In in a GenericViewTarget.
 */
package app.gesture2;

public interface ViewTargetTransformer<In> {
    GenericViewTarget transform(In inView);
}
