package unnamed;

public record CacheKey(String key) { }
