package data;

/**
 * The sensor half of app.model.ItemPair; nothing reads a member of it.
 */
public class Sensor {
}
