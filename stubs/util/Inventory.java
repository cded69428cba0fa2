/* Stand-in for the in-app billing service's inventory (see IabHelper). */
package util;

import java.util.HashSet;
import java.util.Set;

public class Inventory {
    private final Set<String> skus;

    Inventory(Set<String> skus) {
        this.skus = new HashSet<String>(skus);
    }

    public boolean hasPurchase(String sku) {
        return skus.contains(sku);
    }
}
