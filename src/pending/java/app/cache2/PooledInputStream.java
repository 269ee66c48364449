/*
 * Wraps another InputStream and forwards each call to is. Any IOException thrown by read or skip
 * is stored in ioException and still rethrown. recycle clears both fields and adds the instance to
 * the static POOL queue under a lock on the queue, so is must be set again before the stream is
 * used.
 */
package app.cache2;

import androidx.annotation.GuardedBy;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Queue;

public final class PooledInputStream extends InputStream {
    @GuardedBy("POOL")
    public static final Queue<PooledInputStream> POOL;
    public InputStream is;
    /**
     * Only the read and skip methods set this; available, close, mark and reset let exceptions
     * pass without recording them.
     */
    public IOException ioException;

    static {
        // Loads CacheUtils before the pool is created.
        char[] chars = CacheUtils.CHARS;
        // Initial capacity 0; the ArrayDeque grows as recycled instances are offered.
        POOL = new ArrayDeque<>(0);
    }

    public void recycle() {
        this.ioException = null;
        this.is = null;
        Queue<PooledInputStream> pool = POOL;
        // ArrayDeque is not thread-safe, so every access to POOL must hold its monitor, as
        // @GuardedBy states.
        synchronized(pool) {
            pool.offer(this);
        }
    }

    @Override
    public int available() throws IOException {
        return is.available();
    }

    @Override
    public void close() throws IOException {
        is.close();
    }

    @Override
    public void mark(int readlimit) {
        is.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return is.markSupported();
    }

    @Override
    public int read() throws IOException {
        try {
            return is.read();
        } catch (IOException e) {
            ioException = e;
            throw e;
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        is.reset();
    }

    @Override
    public long skip(long byteCount) throws IOException {
        try {
            return is.skip(byteCount);
        } catch (IOException e) {
            ioException = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        try {
            return is.read(buffer);
        } catch (IOException e) {
            ioException = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteOffset2) throws IOException {
        try {
            return is.read(buffer, byteOffset, byteOffset2);
        } catch (IOException e) {
            ioException = e;
            throw e;
        }
    }
}
