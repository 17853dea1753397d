package app.dispatch;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.NoSuchElementException;

import app.model.items.SelectableItem;
import app.program.publish.ProgramPublished;

/**
 * One mapping function whose {@code kind} picks the body that runs, with the owner and the
 * argument the caller captured.
 */
public final class DispatchingMapper implements Function {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public DispatchingMapper(Object owner, int kind, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    public DispatchingMapper(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        switch (this.kind) {
            case 5: {
                // The publish-availability toggle went through: reports the toggled item (owner is
                // the item list, arg its id) by name, published when it is now ticked. The error
                // path undoes the same tick, so the tick is the state the request asked for.
                String itemId = (String) this.arg;
                for (Object item : (List) this.owner) {
                    SelectableItem selectable = (SelectableItem) item;
                    if (selectable.getId().equals(itemId)) {
                        return new ProgramPublished(selectable.getName(), selectable.isChecked());
                    }
                }
                throw new NoSuchElementException("No item with id " + itemId);
            }
            case 21: {
                // ImageActivity's audio: the https url gets the query string of the course signature
                // whose CDN url prefixes it (as study answers are signed); with no such signature
                // the url is played as it is.
                String url = (String) this.arg;
                com.mivetor.app.models.api.Signature signature =
                        ((com.mivetor.app.models.api.SignatureResponse) obj).findSignature(url).value;
                return signature != null ? url + signature.getQueryString() : url;
            }
            default:
                throw new IllegalStateException("unknown case " + this.kind);
        }
    }
}
