/*
 * Interface for a task that exposes a single onStart hook.
 */
package unnamed;

public interface TaskRunner {
    void onStart();
}
