/*
 * Parses messages from an InputStream, either as a length-delimited record or from the whole
 * stream. parsePartialDelimitedFrom reads a varint size and wraps the stream in LimitedInputStream
 * so only that many bytes are visible. It then passes the wrapper to parsePartialFrom, which
 * builds a CodedInputStream, calls readMessage and then codedInput.a(0). Delimited results pass
 * through checkInitialized, which throws InvalidProtocolBufferException when isInitialized reports
 * false.
 */
package app.wire.parser;

import java.io.IOException;
import java.io.InputStream;

public abstract class AbstractMessageParser<MessageType extends Message2> implements Parser2<MessageType>
{
    static {
        // Reading the shared registry initializes ExtensionRegistryLite
        final ExtensionRegistryLite emptyRegistry = ExtensionRegistryLite.b;
    }

    /**
     * A null message or one reporting itself initialized is returned unchanged.
     */
    public final MessageType checkInitialized(final MessageType unfinishedMessage) throws InvalidProtocolBufferException {
        if (unfinishedMessage != null && !unfinishedMessage.isInitialized()) {
            final RuntimeException missingFields;
            if (unfinishedMessage instanceof AbstractMessage) {
                final AbstractMessage abstractMessage = (AbstractMessage)unfinishedMessage;
                missingFields = new ShowPkDialogTask();
            } else {
                missingFields = new ShowPkDialogTask();
            }
            final InvalidProtocolBufferException exception = new InvalidProtocolBufferException(missingFields.getMessage());
            exception.a = unfinishedMessage;
            throw exception;
        }
        return unfinishedMessage;
    }

    public Object parsePartialDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        Message2 message;
        parse: {
            int size;
            try {
                // A -1 on the very first byte means the stream ended before any record, so null is
                // returned rather than an error, and checkInitialized lets null through.
                size = inputStream.read();
                if (size == -1) {
                    message = null;
                    break parse;
                }
                // The size prefix is a varint; bytes past the first 32 bits are read and dropped
                if ((size & 0x80) != 0) {
                    size &= 0x7F;
                    int shift = 7;
                    varint: while (true) {
                        // Past 32 bits, up to five more bytes are only checked for the
                        // continuation bit, so a prefix longer than ten bytes in all raises the
                        // malformed-varint error.
                        if (shift >= 32) {
                            for (; shift < 64; shift += 7) {
                                final int next = inputStream.read();
                                if (next == -1) {
                                    // A stream that ends inside the size prefix is an error,
                                    // unlike the empty-stream case above.
                                    throw InvalidProtocolBufferException.d();
                                }
                                if ((next & 0x80) == 0) {
                                    break varint;
                                }
                            }
                            throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
                        }
                        final int next = inputStream.read();
                        if (next == -1) {
                            throw InvalidProtocolBufferException.d();
                        }
                        size |= (next & 0x7F) << shift;
                        if ((next & 0x80) == 0) {
                            break;
                        }
                        shift += 7;
                    }
                }
            }
            catch (IOException ex) {
                // I/O failures while reading the prefix become InvalidProtocolBufferException with
                // the same message.
                throw new InvalidProtocolBufferException(ex.getMessage());
            }
            // Reached for both one-byte and multi-byte sizes; the limit stops the parse at the
            // record boundary and leaves the following bytes in the underlying stream.
            message = this.parsePartialFrom(new AbstractMessage.AbstractMessageBuilder.LimitedInputStream(inputStream, size), extensionRegistryLite);
        }
        this.checkInitialized((MessageType) message);
        return message;
    }

    public MessageType parsePartialFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        final CodedInputStream codedInput = new CodedInputStream(inputStream);
        final Message2 partialFrom = (Message2)this.readMessage(codedInput, extensionRegistryLite);
        try {
            // If this call throws InvalidProtocolBufferException, the message already read is
            // attached to the exception before it is rethrown.
            codedInput.a(0);
            return (MessageType)partialFrom;
        }
        catch (InvalidProtocolBufferException exception) {
            exception.a = partialFrom;
            throw exception;
        }
    }
}
