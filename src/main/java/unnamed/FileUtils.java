/*
 * Copies one file to another path and overwrites any file already there.
 */
package unnamed;

import java.io.*;
import java.nio.file.*;

public final class FileUtils {
    public static void copy(File from, File to) throws IOException { Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING); }
}
