/*
 * An empty record used as the key when looking up cached files.
 */
package unnamed;

public record CacheKey() { }
