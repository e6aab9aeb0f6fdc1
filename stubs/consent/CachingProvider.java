// Stand-in for the consent SDK's caching provider: asks its source once and keeps the result.
package consent;

public final class CachingProvider<T> implements Provider<T> {
    private final Provider<T> source;
    private T instance;
    private boolean created;

    private CachingProvider(Provider<T> source) {
        this.source = source;
    }

    public static <T> Provider<T> of(Provider<T> source) {
        return new CachingProvider<>(source);
    }

    @Override
    public synchronized T get() {
        if (!created) {
            instance = source.get();
            created = true;
        }
        return instance;
    }
}
