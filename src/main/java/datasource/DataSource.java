package datasource;

/**
 * The data source the component hands to MainRepository; it holds no state of its own.
 */
public final class DataSource {
}
