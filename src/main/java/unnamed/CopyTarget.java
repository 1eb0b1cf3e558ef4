/*
 * Holds the destination file for a copy.
 */
package unnamed;

import java.io.File;

public final class CopyTarget {
    public final File destination;

    public CopyTarget(File destination) { this.destination = destination; }
}
