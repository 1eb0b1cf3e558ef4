/*
 * Writes its content into a given DataSink and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface DataWriter {
    void write(DataSink sink) throws IOException;
}
