package unnamed;

public interface Observer {
    default void onUserUpdated(Subscriber user) throws Exception { updateAdapter(user); }

    default void updateAdapter(Subscriber user) throws Exception { }
}
