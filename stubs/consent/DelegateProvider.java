// Stand-in for the consent SDK's delegate provider: lets two providers refer to each other.
package consent;

public final class DelegateProvider<T> implements Provider<T> {
    public Provider<T> delegate;

    @Override
    public T get() {
        return delegate.get();
    }
}
