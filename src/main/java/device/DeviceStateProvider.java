package device;

/**
 * Gives the device's state a UI trace records (its screen-trace helper takes one).
 */
public interface DeviceStateProvider {
}
