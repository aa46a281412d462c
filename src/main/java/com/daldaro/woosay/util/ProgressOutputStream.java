/*
 * Wraps an output stream, counts the bytes written, and calls the listener each time the whole
 * percentage of the entity's content length changes. Array writes are counted too, because
 * FilterOutputStream sends them through write(int) one byte at a time.
 */
package com.daldaro.woosay.util;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ProgressOutputStream extends FilterOutputStream {

    private long bytesWritten;
    private long totalBytes;
    private int lastPercent;
    private final ProgressListener listener;
    final FormBodyEntity entity;

    public ProgressOutputStream(FormBodyEntity entity, OutputStream output, ProgressListener listener) {
        super(output);
        this.entity = entity;
        this.listener = listener;
        this.bytesWritten = 0;
        // The total is fixed when the stream is built, from the entity's content length.
        this.totalBytes = entity.getContentLength();
    }

    @Override
    public void write(int oneByte) throws IOException {
        super.write(oneByte);
        bytesWritten ++;
        // Float division, then truncation; for example, 250 of 1000 bytes gives 25.
        int percent = (int) ((((float) bytesWritten) / totalBytes) * 100);

        // lastPercent starts at 0, so the first callback comes at 1%, and each value is reported
        // only once.
        if (lastPercent != percent) {
            listener.onProgress(percent);
            this.lastPercent = percent;
        }
    }
}
