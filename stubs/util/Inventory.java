// Stand-in for the in-app billing helper's inventory: the SKUs the store holds as bought.
package util;

import java.util.Set;

public class Inventory {
    private final Set<String> purchased;

    Inventory(Set<String> purchased) {
        this.purchased = purchased;
    }

    public boolean hasPurchase(String sku) {
        return purchased.contains(sku);
    }
}
