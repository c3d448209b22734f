// Stand-in for libthrift's TBaseHelper (obfuscated name org.apache.thrift.f): the compareTo
// overloads the generated compareTo methods call, handed on to the real TBaseHelper.
package org.apache.thrift;

import java.util.List;

public final class f {

    private f() {
    }

    public static int a(boolean left, boolean right) {
        return TBaseHelper.compareTo(left, right);
    }

    public static int a(int left, int right) {
        return TBaseHelper.compareTo(left, right);
    }

    public static int a(long left, long right) {
        return TBaseHelper.compareTo(left, right);
    }

    public static int a(double left, double right) {
        return TBaseHelper.compareTo(left, right);
    }

    public static int a(String left, String right) {
        return TBaseHelper.compareTo(left, right);
    }

    @SuppressWarnings("rawtypes")
    public static int a(Comparable left, Comparable right) {
        return TBaseHelper.compareTo(left, right);
    }

    @SuppressWarnings("rawtypes")
    public static int a(List left, List right) {
        return TBaseHelper.compareTo(left, right);
    }
}
