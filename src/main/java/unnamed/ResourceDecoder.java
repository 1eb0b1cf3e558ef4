/*
 * Decoder interface: handles reports whether a source is supported, and decode builds a Resource
 * at a target width and height.
 */
package unnamed;

import java.io.IOException;

public interface ResourceDecoder {
    boolean handles(Object source, EncodeOptions options) throws IOException;

    Resource decode(Object source, int width, int height, EncodeOptions options) throws IOException;
}
