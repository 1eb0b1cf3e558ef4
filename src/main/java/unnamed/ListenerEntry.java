package unnamed;

public final class ListenerEntry {
}
