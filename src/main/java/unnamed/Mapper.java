package unnamed;

public interface Mapper extends DataLoader, Handler2 {
    @Override
    default Object apply(Object value) throws Exception { return value; }

    @Override
    default void loadData(Emitter emitter) throws Exception { loadViewModel(emitter); }

    default void loadViewModel(Emitter emitter) throws Exception { emitter.onComplete(); }
}
