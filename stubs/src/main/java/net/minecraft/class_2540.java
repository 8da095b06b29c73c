// Stand-in for the game's packet byte buffer.
package net.minecraft;

import java.nio.ByteBuffer;

public class class_2540 {
    /**
     * Fixed 1024 bytes; the game's buffer grows.
     */
    private final ByteBuffer bytes = ByteBuffer.allocate(1024);
    private int readIndex;

    public class_2540 method_53002(int value) {
        bytes.putInt(value);
        return this;
    }

    public int readInt() {
        int value = ByteBuffer.wrap(bytes.array(), 0, bytes.position()).getInt(readIndex);
        readIndex += 4;
        return value;
    }
}
