/*
 * Callback that receives an untyped result together with its accompanying data object.
 */
package unnamed;

public interface ResultConsumer {
    void accept(Object result, Object data);
}
