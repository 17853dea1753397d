package app.functions;

import com.mivetor.app.models.realm.LandingPageSettings;

import java.util.function.Function;

/**
 * Maps the value inside an Optional. Kind 3: an organization's landing page settings to the
 * landing page url the screen opens.
 */
public final class OptionalMapper implements Function<Object, Object> {
    public final int kind;
    public final Object owner;

    public OptionalMapper(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 3:
            default:
                return ((LandingPageSettings) value).realmGet$landingPageUrl();
        }
    }
}
