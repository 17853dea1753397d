package config;

/**
 * A setting that is copied with a new value: value is the given one, or the source's when none is
 * given. Subclasses (app.config2) carry their own fields over in their copy constructor.
 */
public abstract class BaseConfig {
    public final boolean value;

    protected BaseConfig(BaseConfig from, Boolean value) {
        this.value = value != null ? value : from.value;
    }

    public abstract BaseConfig copy(Boolean value);

    /** Forced when the value is set; subclasses may add their own reason. */
    public boolean isForced() {
        return value;
    }
}
