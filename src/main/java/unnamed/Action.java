package unnamed;

public interface Action {
    default void onResult(Object result) { onUrlSelected(result); }

    default void onUrlSelected(Object result) { }

    default void onItemSelected(int position, String value) { onAppSelected(position, value); }

    default void onAppSelected(int position, String value) { }
}
