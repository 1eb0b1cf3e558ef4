/*
 * Writes all of a byte buffer's contents, from index 0 onward, to a file through a FileChannel.
 */
package unnamed;

import java.io.*;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class ByteBufferWriter {
    public static void toFile(ByteBuffer buffer, File file) throws IOException {
        // The duplicate has its own position, so rewinding it leaves the caller's buffer position
        // unchanged.
        var data = (ByteBuffer) buffer.duplicate().rewind();
        try (FileChannel channel = new FileOutputStream(file).getChannel()) {
            while (data.hasRemaining()) {
                channel.write(data);
            }
        }
    }
}
