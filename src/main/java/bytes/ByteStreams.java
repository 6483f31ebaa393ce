/*
 * Reads an InputStream fully into one byte array: toByteArray fills a queue of chunks of growing
 * size, then joinChunks copies them in queue order into one array of exactly the number of bytes
 * read.
 */
package bytes;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

/**
 * 字节操作工具类 — 提供字节流/字节数组之间的转换和拷贝操作.
 */
public abstract class ByteStreams {

    static {new NullOutputStream(0);}

    /**
     * 将 ArrayDeque 中的字节数组块拼接成一个完整数组.
     * <p>. 遍历块列表填充到结果数组.
     */
    public static byte[] joinChunks(ArrayDeque chunks, int totalLen) {

        if (chunks.isEmpty()) {

            return new byte[0];

        }

        byte[] first = (byte[]) chunks.remove();
        if (first.length == totalLen) {

            return first;

        }

        // offset counts bytes still to copy; writing at totalLen - offset puts each chunk right
        // after the previous one, and the last chunk may be only partly used.
        int offset = totalLen - first.length;
        byte[] result = Arrays.copyOf(first, totalLen);

        while (offset > 0) {

            byte[] next = (byte[]) chunks.remove();
            int copy = Math.min(offset, next.length);
            System.arraycopy(next, 0, result, totalLen - offset, copy);
            offset -= copy;

        }

        return result;
    }

    /**
     * 将输入流全部读取为字节数组（增长缓冲区策略）.
     * <p>. 0: 创建 ArrayDeque(20). 1: 循环 read 直到 EOF. 2: 检查溢出. 3: joinChunks.
     */
    public static byte[] toByteArray(InputStream inputStream) throws IOException {

        inputStream.getClass();
        ArrayDeque chunks = new ArrayDeque<>(20);
        // highestOneBit(0) is 0, so the first chunk is clamped up to 128 bytes.
        int bufLen = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int totalRead = 0;

        // 2147483639: 可分配数组的最大长度上限
        while (totalRead < 2147483639) {

            int needed = Math.min(bufLen, 2147483639 - totalRead);
            byte[] chunk = new byte[needed];
            chunks.add(chunk);
            int chunkOffset = 0;

            while (chunkOffset < needed) {

                int byteRead = inputStream.read(chunk, chunkOffset, needed - chunkOffset);
                if (byteRead == -1) {

                    return joinChunks(chunks, totalRead);

                }

                chunkOffset += byteRead;
                totalRead += byteRead;

            }

            // Chunks grow fourfold below 4096 and twofold after, e.g. 128, 512, 2048, 8192, 16384;
            // saturatedCast keeps the product within int range.
            bufLen = com.google.common.primitives.Ints.saturatedCast((long) bufLen * (long) (bufLen < 4096 ? 4 : 2));

        }

        // At the cap, reading one more byte shows whether the stream is longer than an array can
        // hold.
        if (inputStream.read() != -1) {

            throw new OutOfMemoryError("input is too large to fit in a byte array");

        }

        return joinChunks(chunks, 2147483639);
    }
}
