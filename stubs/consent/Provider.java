// Stand-in for the consent SDK's internal provider type.
package consent;

public interface Provider<T> {
    T get();
}
