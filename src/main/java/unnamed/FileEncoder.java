/*
 * Writes data to a file using the given options and returns a boolean result.
 */
package unnamed;

import java.io.File;

public interface FileEncoder {
    boolean writeToFile(Object data, File file, EncodeOptions options);
}
