/*
 * Pairs a Sensor with an Item in one immutable holder.
 */
package app.model;

import data.Item;
import data.Sensor;

public final class ItemPair {
    public final Sensor first;

    public final Item second;

    public ItemPair(Sensor sensor, Item item) {
        this.first = sensor;
        this.second = item;
    }
}
