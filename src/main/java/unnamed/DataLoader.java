/*
 * A Selector whose subscribe just passes the same emitter on to loadData.
 */
package unnamed;

public interface DataLoader extends Selector {
    void loadData(Emitter emitter) throws Exception;

    @Override
    default void subscribe(Emitter emitter) throws Exception { loadData(emitter); }
}
