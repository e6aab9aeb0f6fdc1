package display;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import model.AdItem;

/**
 * Holds the rows of the display information screen.
 */
public final class DisplayRepository {

    /**
     * Starts with no value, so observers see nothing until a list is posted.
     */
    private final MutableLiveData<List<AdItem>> displayItems = new MutableLiveData<>();

    public final MutableLiveData<List<AdItem>> getDisplayItems() {
        return displayItems;
    }
}
