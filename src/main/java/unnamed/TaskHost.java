/*
 * Callback interface for starting tasks, noting their subscription, and receiving each finished
 * load with its cache key.
 */
package unnamed;

public interface TaskHost {
    void startTask(TaskRunner task);

    void onSubscribe(TaskRunner task);

    void onLoadFinished(CacheKey key, LoadResult result);
}
