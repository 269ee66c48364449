/*
 * Base message type with a nested builder and a stream wrapper. The builder routes the generic
 * merge call to a subclass's typed mergeFrom. LimitedInputStream caps reads from a shared stream
 * at a byte count, so after the parser reads a length prefix, a message parse cannot consume bytes
 * that belong to the next record. Every read, skip and available call checks and lowers the same
 * remaining counter.
 */
package app.wire.parser;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class AbstractMessage implements Message2
{
    public abstract static class AbstractMessageBuilder<BuilderType extends AbstractMessageBuilder> implements Message2.Builder
    {
        public abstract BuilderType mergeFrom(final CodedInputStream input, final ExtensionRegistryLite registry) throws IOException;

        @Override
        public Message2.Builder merge(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return this.mergeFrom(codedInputStream, extensionRegistryLite);
        }

        /** Passes through at most {@code remaining} more bytes of the wrapped stream. */
        public static final class LimitedInputStream extends FilterInputStream
        {
            /**
             * Bytes still allowed; at zero, both read methods report end of stream (-1) even if
             * the wrapped stream has more.
             */
            public int remaining;

            public LimitedInputStream(final InputStream in, final int remaining) {
                super(in);
                this.remaining = remaining;
            }

            @Override
            public int available() throws IOException {
                // Never reports more than the limit, so a caller sizing a buffer from it stays
                // within the record.
                return Math.min(super.available(), this.remaining);
            }

            @Override
            public int read() throws IOException {
                int read;
                if (this.remaining <= 0) {
                    read = -1;
                } else {
                    final int value = super.read();
                    read = value;
                    // Only a real byte lowers the count; a -1 from the wrapped stream is returned
                    // unchanged and leaves remaining as it was.
                    if (value >= 0) {
                        --this.remaining;
                        return value;
                    }
                }
                return read;
            }

            @Override
            public long skip(long skip) throws IOException {
                // The request is clamped first: with remaining 5, skip(10) asks for at most 5, and
                // the count then drops by however many bytes were actually skipped.
                skip = super.skip(Math.min(skip, this.remaining));
                if (skip >= 0L) {
                    this.remaining = (int)(this.remaining - skip);
                }
                return skip;
            }

            @Override
            public int read(final byte[] b, final int off, final int len) throws IOException {
                if (this.remaining <= 0) {
                    return -1;
                }
                // Example: with remaining 3 and len 10, at most 3 bytes are read; if 2 arrive,
                // remaining becomes 1.
                final int read = super.read(b, off, Math.min(len, this.remaining));
                if (read >= 0) {
                    this.remaining -= read;
                }
                return read;
            }
        }
    }
}
