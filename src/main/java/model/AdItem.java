package model;

import java.util.Objects;

/**
 * One row of the display list: an "ad" row (with its size) or an info row with a title and a
 * value.
 */
public final class AdItem {
    public final String type;
    public final String size;
    public final String primaryText;
    public final String secondaryText;

    public AdItem(String type, String size, String primaryText, String secondaryText) {
        this.type = type;
        this.size = size;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof AdItem)) {
            return false;
        }
        AdItem item = (AdItem) other;
        // Value equality over all four fields, nulls included, so two rows built from the same
        // values compare equal.
        return Objects.equals(type, item.type) && Objects.equals(size, item.size)
                && Objects.equals(primaryText, item.primaryText)
                && Objects.equals(secondaryText, item.secondaryText);
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields, so equal items always have equal hashes.
        return Objects.hash(type, size, primaryText, secondaryText);
    }
}
