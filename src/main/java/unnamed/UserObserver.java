/*
 * Callback given each updated Subscriber; Subscriber.observe swallows any exception it throws.
 */
package unnamed;

public interface UserObserver {
    void onUserUpdated(Subscriber user) throws Exception;
}
