/*
 * An OutputStream that drops every byte written to it, while still checking array arguments so
 * invalid calls fail as they would on a real stream.
 */
package bytes;

import com.google.common.base.Preconditions;

import app.common.AppUtils;

import java.io.OutputStream;

/**
 * 空输出流 — 所有 write 操作均丢弃数据.
 * <p>kind 仅决定 write(byte[], int, int) 使用哪个下标校验方法.
 */
public final class NullOutputStream extends OutputStream {

    public final int kind;

    public NullOutputStream(int kind) {

        this.kind = kind;

    }

    private final void ignoreByte(int value) {}

    private final void ignoreLength(int value) {}

    @Override
    public final void write(int discarded) {

        // 写入的字节被丢弃

    }

    @Override
    public final void write(byte[] bytes) {

        // getClass() forces a NullPointerException when the array is null.
        bytes.getClass();

    }

    @Override
    public final void write(byte[] bytes, int off, int len) {

        switch (this.kind) {
            case 0:
                bytes.getClass();
                AppUtils.checkPositionIndexes(off, len + off, bytes.length);
                return;
            default:
                bytes.getClass();
                // Guava's checkPositionIndexes requires 0 <= off <= off + len <= bytes.length; off
                // 2 with len 3 on a 4-byte array fails because 5 > 4.
                Preconditions.checkPositionIndexes(off, len + off, bytes.length);
                return;
        }

    }

    @Override
    public final String toString() {

        return "ByteStreams.nullOutputStream()";

    }

}
