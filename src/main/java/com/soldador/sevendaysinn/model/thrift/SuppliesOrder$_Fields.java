package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

/**
 * Maps each struct field to its Thrift id and name. Ids must stay equal to those in the FIELD_DESC
 * constants.
 */
public enum SuppliesOrder$_Fields implements k {
        SUPPLY_ID((short) 1, "supplyId"),
        QUANTITY((short) 2, "quantity"),
        PRICE((short) 3, "price");

        private static final Map<String, SuppliesOrder$_Fields> byName = new HashMap<String, SuppliesOrder$_Fields>();

        static {
            // Built once when the class loads. Names must stay unique or a later constant replaces
            // an earlier one.
            for (SuppliesOrder$_Fields field : EnumSet.allOf(SuppliesOrder$_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;
        private final String _fieldName;

        SuppliesOrder$_Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Find the constant that matches fieldId, or null if its not found.
         */
        public static SuppliesOrder$_Fields findByThriftId(int fieldId) {
            // Used by fieldForId. Unknown ids, including 0 and negatives, return null instead of
            // throwing.
            switch (fieldId) {
                case 1: // SUPPLY_ID
                    return SUPPLY_ID;
                case 2: // QUANTITY
                    return QUANTITY;
                case 3: // PRICE
                    return PRICE;
                default:
                    return null;
            }
        }

        /**
         * Find the constant that matches fieldId, throwing an exception if it is not found.
         */
        public static SuppliesOrder$_Fields findByThriftIdOrThrow(int fieldId) {
            SuppliesOrder$_Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the constant that matches name, or null if its not found.
         */
        public static SuppliesOrder$_Fields findByName(String name) {
            // Returns null for an unknown or null name.
            return byName.get(name);
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }
