package eventbus;

/**
 * The SDK core's event bus.
 */
public final class CoreEvents {
    public static final EventBus<Object> bus = new EventBus<>();

    private CoreEvents() {
    }
}
