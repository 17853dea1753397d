package session2;

import java.util.Map;

/**
 * A session's production usage: the store the app was installed from ("su") and which SDK
 * products the session used (keys pua, pub, puc, pufr, pus), as the session record keeps it.
 */
public final class AppComponent {
    public final String storeUrl;
    public final boolean pub;
    public final boolean pus;
    public final boolean pufr;
    public final boolean pua;
    public final boolean puc;

    public AppComponent(String storeUrl, boolean pub, boolean pus, boolean pufr, boolean pua, boolean puc) {
        this.storeUrl = storeUrl;
        this.pub = pub;
        this.pus = pus;
        this.pufr = pufr;
        this.pua = pua;
        this.puc = puc;
    }

    /** Puts the usage into map under the keys the record is read back with. */
    public final void fillMap(Map map) {
        map.put("su", storeUrl);
        map.put("pua", pua);
        map.put("pub", pub);
        map.put("puc", puc);
        map.put("pufr", pufr);
        map.put("pus", pus);
    }
}
