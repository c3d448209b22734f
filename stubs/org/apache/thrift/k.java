// Stand-in for libthrift's TFieldIdEnum (obfuscated name org.apache.thrift.k); it is the real
// interface under the name the generated _Fields enums implement.
package org.apache.thrift;

public interface k extends TFieldIdEnum {
}
