// Stand-in for libthrift's EncodingUtils (obfuscated name org.apache.thrift.a_2): testBit and
// setBit on the structs' __isset_bitfield, handed on to the real EncodingUtils.
package org.apache.thrift;

public final class a_2 {

    private a_2() {
    }

    public static boolean a(byte bits, int position) {
        return EncodingUtils.testBit(bits, position);
    }

    public static byte a(byte bits, int position, boolean value) {
        return EncodingUtils.setBit(bits, position, value);
    }

    public static boolean a(short bits, int position) {
        return EncodingUtils.testBit(bits, position);
    }

    public static short a(short bits, int position, boolean value) {
        return EncodingUtils.setBit(bits, position, value);
    }

    public static boolean a(int bits, int position) {
        return EncodingUtils.testBit(bits, position);
    }

    public static int a(int bits, int position, boolean value) {
        return EncodingUtils.setBit(bits, position, value);
    }
}
