package app.course;

import j2.e_2;
import j2.f_2;
import java.io.IOException;

public final class DistributionStatusWriter implements e_2 {
    public final DistributionStatus distribution;

    public DistributionStatusWriter(DistributionStatus distribution) {
        this.distribution = distribution;
    }

    /**
     * Writes distributionStatusUpdates only when set; an unset status produces no fields at all.
     */
    @Override
    public final void a(f_2 writer) throws IOException {
        if (this.distribution.distributionStatusUpdates.b) {
            writer.f("distributionStatusUpdates", (Boolean) this.distribution.distributionStatusUpdates.a);
        }
    }
}
