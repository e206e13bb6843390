package com.wellebex.armo.quote;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Test writer of the quote layouts, little-endian.
 */
final class Le {
    private final ByteBuffer buf = ByteBuffer.allocate(8192).order(ByteOrder.LITTLE_ENDIAN);

    Le i8(int v) {
        buf.put((byte) v);
        return this;
    }

    Le i16(int v) {
        buf.putShort((short) v);
        return this;
    }

    Le i32(int... vs) {
        for (int v : vs) {
            buf.putInt(v);
        }
        return this;
    }

    Le f32(float v) {
        buf.putFloat(v);
        return this;
    }

    Le bytes(byte[] b) {
        buf.put(b);
        return this;
    }

    Le code(int type, String code) {
        return i16(type).bytes(Arrays.copyOf(code.getBytes(), 6));
    }

    Le name(String name) {
        return bytes(Arrays.copyOf(name.getBytes(StandardCharsets.UTF_8), 16));
    }

    /** DataHead of the given type; a null code leaves its key zero. */
    Le head(int type, int codeType, String code) {
        i16(type).i16(0).i32(0);
        return code == null ? bytes(new byte[8]) : code(codeType, code);
    }

    /** The 48 common real-time bytes: open, max, min, new, total, amount, hand, 0, bid 1, ask 1. */
    Le base(int newPrice, float amount) {
        return i32(10000, 10500, 9900, newPrice, 5000).f32(amount).i32(100, 0, newPrice - 10, 300, newPrice, 200);
    }

    /** StockOtherData: time, second, current, outside, inside, data1, data2. */
    Le other(int time) {
        return i32(time, 5, 10, 2600, 2400, 0, 0);
    }

    /** A Shanghai/Shenzhen stock RealTimeData record; level n (2..5) bids newPrice - 10n for 100n. */
    Le stock(int codeType, String code, int newPrice) {
        code(codeType, code).base(newPrice, 5.1e6f);
        for (int n = 2; n <= 5; n++) {
            i32(newPrice - 10 * n, 100 * n);
        }
        for (int n = 2; n <= 5; n++) {
            i32(newPrice + 10 * n, 100 * n + 1);
        }
        return other(60);
    }

    /** The index 000001 as a RealTimeData record: rise count 600, fall count 300, adl 42. */
    Le index(int newPrice) {
        return code(0x1100, "000001").base(newPrice, 12345f).i16(1).i16(7).i32(3, 4, 600, 300, 1000, 900, 42).other(30);
    }

    byte[] get() {
        return Arrays.copyOf(buf.array(), buf.position());
    }
}
