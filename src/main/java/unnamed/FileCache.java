/*
 * Looks up the cached file for a CacheKey.
 */
package unnamed;

import java.io.File;

public interface FileCache {
    File getCachedFile(CacheKey key);
}
