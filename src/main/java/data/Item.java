package data;

/**
 * The item half of app.model.ItemPair; nothing reads a member of it.
 */
public class Item {
}
