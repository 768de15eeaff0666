/*
 * Exposes a message as an InputStream that starts with the message and turns it into bytes lazily.
 * At most one of message and byteArrayStream is non-null, and each read or drain moves the state
 * forward: from the message, to the byte stream, to empty. Once empty, reads return -1 and
 * available returns 0.
 */
package app.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.c1_2;
import com.google.protobuf.s0_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import tg.e0_2;
import tg.s_2;

final class ProtoInputStream extends InputStream implements s_2, e0_2 {

    /**
     * Set to null as soon as it is written out or turned into bytes, which is why getMessage can
     * fail later.
     */
    private s0_2 message;

    private final c1_2<?> parser;

    /**
     * Created only from the message's bytes, when a read cannot take the message in one go.
     */
    private ByteArrayInputStream byteArrayStream;

    ProtoInputStream(s0_2 message, c1_2<?> parser) {
        this.message = message;
        this.parser = parser;
    }

    @Override
    public int available() {
        if (message != null) {
            return message.b();
        } else if (byteArrayStream != null) {
            return byteArrayStream.available();
        }
        return 0;
    }

    @Override
    public int b(OutputStream outputStream) throws IOException {
        int written = 0;
        if (message != null) {
            written = message.b();
            message.i(outputStream);
            message = null;
        } else if (byteArrayStream != null) {
            // The count is the long returned by StreamUtils.copy, narrowed to int.
            written = (int) StreamUtils.copy(byteArrayStream, outputStream);
            byteArrayStream = null;
        }
        return written;
    }

    s0_2 getMessage() {
        // This throws after any read or drain, because those calls null the field.
        if (message == null) {
            throw new IllegalStateException("message not available");
        }
        return message;
    }

    c1_2<?> getParser() {
        return parser;
    }

    @Override
    public int read() {
        if (message != null) {
            // The first single-byte read converts the whole message, and later reads continue from
            // the buffer.
            byteArrayStream = new ByteArrayInputStream(message.c());
            message = null;
        }
        if (byteArrayStream != null) {
            return byteArrayStream.read();
        }
        return -1;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (message != null) {
            int size = message.b();
            // A zero result ends the stream at once, with no bytes written.
            if (size == 0) {
                message = null;
                byteArrayStream = null;
                return -1;
            } else if (len >= size) {
                // The whole message fits: serialize it straight into the caller's buffer.
                CodedOutputStream output = CodedOutputStream.newInstance(b, off, size);
                message.j(output);
                output.c0();
                output.d();
                message = null;
                byteArrayStream = null;
                // Example: with len 40 and a size of 25, 25 bytes go to b starting at off, 25 is
                // returned, and the next read returns -1.
                return size;
            } else {
                // Example: with len 10 and a size of 25, the message is buffered here and this
                // call returns up to 10 bytes; later calls return the rest.
                byteArrayStream = new ByteArrayInputStream(message.c());
                message = null;
            }
        }
        if (byteArrayStream != null) {
            return byteArrayStream.read(b, off, len);
        }
        return -1;
    }
}
