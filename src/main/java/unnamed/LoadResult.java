package unnamed;

public final class LoadResult {
    public final Resource resource;
    public final Throwable error;

    public LoadResult(Resource resource, Throwable error) {
        this.resource = resource;
        this.error = error;
    }
}
