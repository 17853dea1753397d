/*
 * Source of a list of samples for a given float argument.
 */
package sampling;

import java.util.ArrayList;

public interface SampleProvider {
    ArrayList getSamples(float v);
}
