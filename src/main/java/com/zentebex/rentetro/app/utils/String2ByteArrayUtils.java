/*
 * Converts a byte array to hex text; a null array yields an empty string rather than an exception.
 */
package com.zentebex.rentetro.app.utils;

public class String2ByteArrayUtils {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /** Two upper-case hex digits a byte, e.g. {0x21, 0x04} gives "2104". */
    public static String bytes2Hex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask drops sign bits from the shift: byte 0xA5 is -91, -91 >> 4 is -6, and -6 &
            // 0xF is 10, which gives 'A'.
            out[2 * i] = HEX[(bytes[i] >> 4) & 0xF];
            out[2 * i + 1] = HEX[bytes[i] & 0xF];
        }
        return new String(out);
    }
}
