package unnamed;

import java.io.*;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class ByteBufferWriter {
    public static void toFile(ByteBuffer buffer, File file) throws IOException {
        ByteBuffer data = buffer.duplicate();
        data.rewind();
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw"); FileChannel channel = raf.getChannel()) {
            channel.truncate(0);
            while (data.hasRemaining()) {
                channel.write(data);
            }
            channel.force(false);
        }
    }
}
