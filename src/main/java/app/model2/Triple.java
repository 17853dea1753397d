/*
 * Mutable, serializable holder for three strings.
 */
package app.model2;

import java.io.Serializable;

public final class Triple implements Serializable {
    public String first;
    public String second;
    public String third;

    /**
     * Leaves all three fields null; this no-argument form lets the fields be filled in afterwards.
     */
    public Triple(){}

    public Triple(String first, String second, String third){
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
