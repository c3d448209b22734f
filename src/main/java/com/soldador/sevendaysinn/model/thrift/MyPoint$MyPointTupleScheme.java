/*
 * Reads and writes a MyPoint in a compact form with no per-field descriptors. A three-bit set says
 * which fields follow, and the present values then come in the fixed order title, cell list, point
 * list. Both sides must agree on the bit order and the field order, because nothing in the stream
 * names a field. Lists carry only their count, and their elements go through Cell and PointDetail.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;
import java.util.BitSet;

import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class MyPoint$MyPointTupleScheme extends d<MyPoint> {

    @Override
    public void write(h prot, MyPoint struct) throws j {
        n oprot = (n) prot;
        // Bit 0 is cellsTitle, bit 1 is cellList and bit 2 is pointList. For example, a title and
        // a point list with no cells set bits 0 and 2, and the reader then goes straight from the
        // title to the point list.
        BitSet optionals = new BitSet();
        if (struct.isSetCellsTitle()) {
            optionals.set(0);
        }
        if (struct.isSetCellList()) {
            optionals.set(1);
        }
        if (struct.isSetPointList()) {
            optionals.set(2);
        }
        oprot.a(optionals, 3);
        if (struct.isSetCellsTitle()) {
            oprot.a(struct.cellsTitle);
        }
        if (struct.isSetCellList()) {
            oprot.a(struct.cellList.size());
            for (Cell _iter6 : struct.cellList) {
                _iter6.write(oprot);
            }
        }
        if (struct.isSetPointList()) {
            oprot.a(struct.pointList.size());
            for (PointDetail _iter7 : struct.pointList) {
                _iter7.write(oprot);
            }
        }
    }

    @Override
    public void read(h prot, MyPoint struct) throws j {
        n iprot = (n) prot;
        // The width 3 must match the 3 passed on the write side, or the bits will not line up.
        BitSet incoming = iprot.b(3);
        if (incoming.get(0)) {
            struct.cellsTitle = iprot.q();
            struct.setCellsTitleIsSet(true);
        }
        if (incoming.get(1)) {
            // The element type 12 is fixed here rather than read, since the stream holds only the
            // count.
            e _list8 = new e((byte) 12, iprot.n());
            struct.cellList = new ArrayList<Cell>(_list8.b);
            for (int _i9 = 0; _i9 < _list8.b; ++_i9) {
                Cell _elem10;
                _elem10 = new Cell();
                _elem10.read(iprot);
                struct.cellList.add(_elem10);
            }
            struct.setCellListIsSet(true);
        }
        if (incoming.get(2)) {
            e _list11 = new e((byte) 12, iprot.n());
            struct.pointList = new ArrayList<PointDetail>(_list11.b);
            for (int _i12 = 0; _i12 < _list11.b; ++_i12) {
                PointDetail _elem13;
                _elem13 = new PointDetail();
                _elem13.read(iprot);
                struct.pointList.add(_elem13);
            }
            struct.setPointListIsSet(true);
        }
    }
}
