package line.reader;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Buffered reader of lines ending in "\n" or "\r\n".
 */
public class LineReader implements Closeable {
    /**
     * The charset used to decode the bytes.
     */
    public final Charset charset;

    /**
     * The input stream we're using to read data.
     */
    public final InputStream source;

    /**
     * The internal buffer that we read data into. It is filled with {@link #limit} - {@link #pos}
     * bytes of data.
     */
    public byte[] buffer;

    /**
     * The start of the buffered data, and the next read position.
     */
    public int pos;

    /**
     * The index after the last entry in the buffer.
     */
    public int limit;

    /**
     * Constructs a new line reader.
     *
     * @param source the input stream we're using to read data
     */
    public LineReader(InputStream source, Charset charset) {
        // The charset must be non-null and equal to Charsets.DEFAULT. Any other charset is
        // rejected here rather than at decode time.
        if (null == charset) {
            throw new NullPointerException();
        } else if (!charset.equals(Charsets.DEFAULT)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.source = source;
        this.charset = charset;
        // A line longer than this 8192-byte buffer spans several fills and is gathered in the slow
        // path below.
        buffer = new byte[8192];
    }

    /**
     * Returns the next line, without its line terminator.
     */
    public String readLine() throws IOException {
        // Locks on the source, so readLine and close on different threads run one at a time.
        synchronized (source) {
            // A null buffer marks the reader as closed.
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }

            // Read data from the stream if we currently have no data buffered.
            if (pos >= limit) fill();

            // Try to find the end of the line in the buffer.
            for (int i = pos; i != limit; i++) {
                if (buffer[i] == '\n') {
                    // A '\r' is only dropped if it is in this same buffered run. For "ab\r\n" with
                    // pos 0, '\n' is at 3, so the line is "ab" and pos becomes 4.
                    String result = new String(buffer, pos, (i > pos && buffer[i - 1] == '\r' ? i - 1 : i) - pos, charset.name());
                    pos = i + 1;
                    return result;
                }
            }

            // No '\n' was buffered, so the line is collected across fills. The initial capacity is
            // the remaining bytes plus 80.
            ByteArrayOutputStream out = new ByteArrayOutputStream(limit - pos + 80) {
                @Override
                public String toString() {
                    int length = count;
                    // Drops one trailing '\r', which covers a "\r\n" split across two fills.
                    if (length > 0 && buf[length - 1] == '\r') {
                        length--;
                    }
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                }
            };

            // Each pass copies the whole buffered run before fill overwrites it. The loop ends
            // only at a '\n' or an exception.
            while (true) {
                out.write(buffer, pos, limit - pos);
                // Left at -1 if fill throws
                limit = -1;
                // At end of stream this throws EOFException, so a last line without a terminator
                // is never returned.
                fill();

                for (int i = pos; i != limit; i++) {
                    if (buffer[i] == '\n') {
                        // Skips an empty write when '\n' is the first byte of the new data.
                        if (i != pos) out.write(buffer, pos, i - pos);
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }

        }
    }

    /**
     * Reads new input data into the buffer.
     */
    public final void fill() throws IOException {
        // Read new data in the buffer.
        int result = source.read(buffer, 0, buffer.length);
        // End of stream is reported as EOFException, never as a null line. An empty stream throws
        // on the first readLine.
        if (result == -1) throw new EOFException();
        // Reuses the buffer from index 0, so earlier bytes must already be copied.
        pos = 0;
        limit = result;
    }

    /**
     * Closes the reader by closing the underlying InputStream and marking this object as closed.
     */
    @Override
    public void close() throws IOException {
        synchronized (source) {
            // A second close does nothing, so the source is closed only once.
            if (buffer != null) {
                buffer = null;
                source.close();
            }
        }
    }
}
