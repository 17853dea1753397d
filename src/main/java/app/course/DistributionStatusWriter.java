/*
 * Writes distributionStatusUpdates only when its Input is defined, so an absent flag yields an
 * input object with no fields.
 */
package app.course;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

public final class DistributionStatusWriter implements InputFieldMarshaller {
    public final DistributionStatus distribution;

    public DistributionStatusWriter(DistributionStatus distribution) {
        this.distribution = distribution;
    }

    @Override
    public final void marshal(InputFieldWriter writer) throws IOException {
        // A defined null is still passed on to writeBoolean.
        if (this.distribution.distributionStatusUpdates.defined) {
            writer.writeBoolean("distributionStatusUpdates", this.distribution.distributionStatusUpdates.value);
        }
    }
}
