// Stand-in for libthrift's FieldMetaData (obfuscated name org.apache.thrift.b.b); it is the real
// class, and a (addStructMetaDataMap) registers a struct's map in the real registry.
package org.apache.thrift.b;

import java.util.Map;

import org.apache.thrift.meta_data.FieldMetaData;

public class b extends FieldMetaData {

    public b(String name, byte requirementType, c valueMetaData) {
        super(name, requirementType, valueMetaData);
    }

    /** addStructMetaDataMap; the generated structs are not libthrift TBase, so the types are raw. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(Class<?> structClass, Map<?, b> metaDataMap) {
        FieldMetaData.addStructMetaDataMap((Class) structClass, (Map) metaDataMap);
    }
}
