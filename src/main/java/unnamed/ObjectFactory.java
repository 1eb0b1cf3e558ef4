package unnamed;

/** Makes an empty instance of a type that Gson can't construct by itself. */
public interface ObjectFactory {
    Object createEnumSet();
}
