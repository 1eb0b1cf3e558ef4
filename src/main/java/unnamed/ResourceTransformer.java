/*
 * Interface that maps one Resource to another under the given encode options.
 */
package unnamed;

public interface ResourceTransformer {
    Resource transform(Resource resource, EncodeOptions options);
}
