/*
 * Reads and writes a MyPoint field by field, with each value preceded by one of MyPoint's static
 * field descriptors so the reader can pick fields by id and type byte. The read loop runs until a
 * descriptor whose b is 0 arrives. It matches each id and type byte against the ones the write
 * side emits, assigns the public fields directly and calls validate at the end. Nested Cell and
 * PointDetail elements are handed to their own read and write methods.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;

import org.apache.thrift.c.d;
import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class MyPoint$MyPointStandardScheme extends c<MyPoint> {

    /**
     * Fields may arrive in any order, and a repeated id overwrites the earlier value. Ids other
     * than 1 to 3 go to the default branch.
     */
    @Override
    public void read(h iprot, MyPoint struct)
            throws j {
        iprot.e();
        while (true) {
            d schemeField = iprot.g();
            // A type byte of 0 is the loop's only exit.
            if (schemeField.b == 0) {
                break;
            }
            switch (schemeField.c) {
                case 1: // CELLS_TITLE
                    // The type byte is checked against the one in CELLS_TITLE_FIELD_DESC (11). On
                    // a mismatch the descriptor's type is passed to k.a and cellsTitle keeps
                    // whatever value it had before.
                    if (schemeField.b == 11) {
                        struct.cellsTitle = iprot.q();
                        struct.setCellsTitleIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 2: // CELL_LIST
                    if (schemeField.b == 15) {
                        e _list0 = iprot.i();
                        // The count from the list header sizes the list up front. A count of 0
                        // still leaves an empty, non-null list, so isSetCellList then returns
                        // true.
                        struct.cellList = new ArrayList<Cell>(_list0.b);
                        for (int _i1 = 0; _i1 < _list0.b; ++_i1) {
                            Cell _elem2;
                            _elem2 = new Cell();
                            _elem2.read(iprot);
                            struct.cellList.add(_elem2);
                        }
                        struct.setCellListIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 3: // POINT_LIST
                    if (schemeField.b == 15) {
                        e _list3 = iprot.i();
                        struct.pointList = new ArrayList<PointDetail>(_list3.b);
                        for (int _i4 = 0; _i4 < _list3.b; ++_i4) {
                            PointDetail _elem5;
                            _elem5 = new PointDetail();
                            _elem5.read(iprot);
                            struct.pointList.add(_elem5);
                        }
                        struct.setPointListIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                // An unlisted id, for example 4, is passed to k.a without touching any field.
                default:
                    k.a(iprot, schemeField.b);
            }
        }
        iprot.f();
        struct.validate();
    }

    @Override
    public void write(h oprot, MyPoint struct) throws j {
        // validate runs before any output call is made.
        struct.validate();

        oprot.a();
        // A null field is left out entirely rather than written as empty, so a reader leaves it
        // unset.
        if (struct.cellsTitle != null) {
            oprot.a(MyPoint.CELLS_TITLE_FIELD_DESC);
            oprot.a(struct.cellsTitle);
        }
        if (struct.cellList != null) {
            oprot.a(MyPoint.CELL_LIST_FIELD_DESC);
            // The list header carries element type byte 12 and the list's size at this moment, so
            // the list must not change while the loop below runs.
            oprot.a(new e((byte) 12, struct.cellList.size()));
            for (Cell _iter14 : struct.cellList) {
                _iter14.write(oprot);
            }
        }
        if (struct.pointList != null) {
            oprot.a(MyPoint.POINT_LIST_FIELD_DESC);
            oprot.a(new e((byte) 12, struct.pointList.size()));
            for (PointDetail _iter15 : struct.pointList) {
                _iter15.write(oprot);
            }
        }
        oprot.c();
        oprot.b();
    }
}
