/*
 * Takes text one line at a time and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface DataSink {
    void writeLine(String line) throws IOException;
}
