/*
 * Bundles a BookingRequest and a PayRequest into one argument record, with typed accessors,
 * generic access through the _Fields enum, equality, ordering, copying and serialization. A field
 * counts as set exactly when its reference is non-null, so every isSet, unset and equality check
 * reduces to a null test. Reading and writing pick a scheme factory from a static map keyed by
 * class. The static initializer fills that map and an unmodifiable metadata map. Java
 * serialization is routed through the same read and write path.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.b.b;
import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.a;
import org.apache.thrift.d.c;
import org.apache.thrift.e;
import org.apache.thrift.f;
import org.apache.thrift.j;
import org.apache.thrift.k;
import org.apache.thrift.transport.TIOStreamTransport;

public class ISevenDaysService$willpayBook_args implements Serializable, Cloneable, e<ISevenDaysService$willpayBook_args, ISevenDaysService$willpayBook_args$_Fields> {
   static final m_2 STRUCT_DESC = new m_2("willpayBook_args");
   static final d BOOK_INFO_FIELD_DESC = new d("bookInfo", (byte)12, (short)1);
   static final d PAY_INFO_FIELD_DESC = new d("payInfo", (byte)12, (short)2);
   /**
    * Filled once in the static block with two entries. read and write look entries up here by the
    * class key they get from their argument.
    */
   private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<>();
   public BookingRequest bookInfo;
   public PayRequest payInfo;
   /**
    * Built in the static block from an EnumMap, so iteration follows enum order, and the
    * unmodifiable wrapper rejects later changes.
    */
   public static final Map<ISevenDaysService$willpayBook_args$_Fields, b> metaDataMap;

   /**
    * Leaves both fields null, which means unset.
    */
   public ISevenDaysService$willpayBook_args() {
   }

   /**
    * Stores the given references without copying them; a null argument leaves that field unset.
    */
   public ISevenDaysService$willpayBook_args(BookingRequest bookInfo, PayRequest payInfo) {
      this();
      this.bookInfo = bookInfo;
      this.payInfo = payInfo;
   }

   /**
    * Builds new BookingRequest and PayRequest instances through their copy constructors instead of
    * sharing the other record's references. Fields unset in other stay null here, and a null other
    * throws NullPointerException when isSetBookInfo is called.
    */
   public ISevenDaysService$willpayBook_args(ISevenDaysService$willpayBook_args other) {
      if (other.isSetBookInfo()) {
         this.bookInfo = new BookingRequest(other.bookInfo);
      }

      if (other.isSetPayInfo()) {
         this.payInfo = new PayRequest(other.payInfo);
      }

   }

   /**
    * Delegates to the copy constructor, so its copying rules apply unchanged.
    */
   public ISevenDaysService$willpayBook_args deepCopy() {
      return new ISevenDaysService$willpayBook_args(this);
   }

   public void clear() {
      this.bookInfo = null;
      this.payInfo = null;
   }

   public BookingRequest getBookInfo() {
      return this.bookInfo;
   }

   /**
    * Returns this so calls can be chained; passing null has the same effect as unsetBookInfo.
    */
   public ISevenDaysService$willpayBook_args setBookInfo(BookingRequest bookInfo) {
      this.bookInfo = bookInfo;
      return this;
   }

   public void unsetBookInfo() {
      this.bookInfo = null;
   }

   public boolean isSetBookInfo() {
      return this.bookInfo != null;
   }

   /**
    * There is no separate set flag: false clears the reference, and true does nothing because
    * set-ness follows from the field being non-null.
    */
   public void setBookInfoIsSet(boolean value) {
      if (!value) {
         this.bookInfo = null;
      }

   }

   public PayRequest getPayInfo() {
      return this.payInfo;
   }

   public ISevenDaysService$willpayBook_args setPayInfo(PayRequest payInfo) {
      this.payInfo = payInfo;
      return this;
   }

   public void unsetPayInfo() {
      this.payInfo = null;
   }

   public boolean isSetPayInfo() {
      return this.payInfo != null;
   }

   /**
    * Like setBookInfoIsSet, only false has an effect.
    */
   public void setPayInfoIsSet(boolean value) {
      if (!value) {
         this.payInfo = null;
      }

   }

   /**
    * A null value unsets the chosen field. A value of the wrong class fails with
    * ClassCastException at the cast.
    */
   public void setFieldValue(ISevenDaysService$willpayBook_args$_Fields field, Object value) {
      switch(field) {
      case BOOK_INFO:
         if (value == null) {
            this.unsetBookInfo();
         } else {
            this.setBookInfo((BookingRequest)value);
         }
         break;
      case PAY_INFO:
         if (value == null) {
            this.unsetPayInfo();
         } else {
            this.setPayInfo((PayRequest)value);
         }
      }

   }

   /**
    * An unset field comes back as null, indistinguishable here from a stored null.
    */
   public Object getFieldValue(ISevenDaysService$willpayBook_args$_Fields field) {
      switch(field) {
      case BOOK_INFO:
         return this.getBookInfo();
      case PAY_INFO:
         return this.getPayInfo();
      default:
         throw new IllegalStateException();
      }
   }

   /**
    * A null field is rejected with IllegalArgumentException before the switch is reached.
    */
   public boolean isSet(ISevenDaysService$willpayBook_args$_Fields field) {
      if (field == null) {
         throw new IllegalArgumentException();
      } else {
         switch(field) {
         case BOOK_INFO:
            return this.isSetBookInfo();
         case PAY_INFO:
            return this.isSetPayInfo();
         default:
            throw new IllegalStateException();
         }
      }
   }

   public boolean equals(Object that) {
      return that != null && that instanceof ISevenDaysService$willpayBook_args ? this.equals((ISevenDaysService$willpayBook_args)that) : false;
   }

   /**
    * Two unset fields count as equal, a field set on one side only makes the records unequal, and
    * two set fields are compared with their own equals.
    */
   public boolean equals(ISevenDaysService$willpayBook_args that) {
      if (that == null) {
         return false;
      } else {
         boolean this_present_bookInfo = this.isSetBookInfo();
         boolean that_present_bookInfo = that.isSetBookInfo();
         if (this_present_bookInfo || that_present_bookInfo) {
            if (!this_present_bookInfo || !that_present_bookInfo) {
               return false;
            }

            if (!this.bookInfo.equals(that.bookInfo)) {
               return false;
            }
         }

         boolean this_present_payInfo = this.isSetPayInfo();
         boolean that_present_payInfo = that.isSetPayInfo();
         if (this_present_payInfo || that_present_payInfo) {
            if (!this_present_payInfo || !that_present_payInfo) {
               return false;
            }

            if (!this.payInfo.equals(that.payInfo)) {
               return false;
            }
         }

         return true;
      }
   }

   public int hashCode() {
      return 0;
   }

   /**
    * Unset sorts before set, because Boolean false compares below true. For example, this without
    * bookInfo against other with bookInfo gives -1 at the first step, and payInfo is never looked
    * at.
    */
   public int compareTo(ISevenDaysService$willpayBook_args other) {
      // When the runtime classes differ, the records are ordered by class name alone.
      if (!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         int lastComparison = 0;
         lastComparison = Boolean.valueOf(this.isSetBookInfo()).compareTo(other.isSetBookInfo());
         if (lastComparison != 0) {
            return lastComparison;
         } else {
            if (this.isSetBookInfo()) {
               // Reached only when both sides have bookInfo, since the set-ness comparison just
               // returned 0.
               lastComparison = f.a(this.bookInfo, other.bookInfo);
               if (lastComparison != 0) {
                  return lastComparison;
               }
            }

            lastComparison = Boolean.valueOf(this.isSetPayInfo()).compareTo(other.isSetPayInfo());
            if (lastComparison != 0) {
               return lastComparison;
            } else {
               if (this.isSetPayInfo()) {
                  lastComparison = f.a(this.payInfo, other.payInfo);
                  if (lastComparison != 0) {
                     return lastComparison;
                  }
               }

               return 0;
            }
         }
      }
   }

   public ISevenDaysService$willpayBook_args$_Fields fieldForId(int fieldId) {
      return ISevenDaysService$willpayBook_args$_Fields.findByThriftId(fieldId);
   }

   /**
    * Uses the value of iprot.t() as the key into schemes. A key other than the two registered in
    * the static block makes get return null, and the call then throws NullPointerException.
    */
   public void read(h iprot) throws j {
      ((org.apache.thrift.d.b)schemes.get(iprot.t())).getScheme().read(iprot, this);
   }

   /**
    * Looks up the factory the same way read does, so the same two keys are the only ones that
    * work.
    */
   public void write(h oprot) throws j {
      ((org.apache.thrift.d.b)schemes.get(oprot.t())).getScheme().write(oprot, this);
   }

   /**
    * With both fields unset this yields "willpayBook_args(bookInfo:null, payInfo:null)"; set
    * fields use their own toString.
    */
   public String toString() {
      StringBuilder sb = new StringBuilder("willpayBook_args(");
      sb.append("bookInfo:");
      if (this.bookInfo == null) {
         sb.append("null");
      } else {
         sb.append(this.bookInfo);
      }

      sb.append(", ");
      sb.append("payInfo:");
      if (this.payInfo == null) {
         sb.append("null");
      } else {
         sb.append(this.payInfo);
      }

      sb.append(")");
      return sb.toString();
   }

   /**
    * Checks nothing itself and only delegates to each nested request that is present, so an empty
    * record passes.
    */
   public void validate() {
      if (this.bookInfo != null) {
         this.bookInfo.validate();
      }

      if (this.payInfo != null) {
         this.payInfo.validate();
      }

   }

   /**
    * Java serialization hook that wraps the stream in a TIOStreamTransport and writes through the
    * same scheme path. A j thrown there is rethrown as IOException, the only checked type this
    * method may throw.
    */
   private void writeObject(ObjectOutputStream out) throws IOException {
      try {
         this.write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte)0));
      } catch (j te) {
         throw new IOException(te);
      }
   }

   /**
    * Mirror of writeObject: it reads the fields back through the scheme path and wraps a j failure
    * in IOException.
    */
   private void readObject(ObjectInputStream in) throws IOException {
      try {
         this.read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte)0));
      } catch (j te) {
         throw new IOException(te);
      }
   }

   static {
      // Registers exactly two factories, keyed by the classes c and org.apache.thrift.d.d. These
      // are the only keys read and write can resolve.
      schemes.put(c.class, new ISevenDaysService$willpayBook_args$willpayBook_argsStandardSchemeFactory());
      schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$willpayBook_args$willpayBook_argsTupleSchemeFactory());
      Map<ISevenDaysService$willpayBook_args$_Fields, b> tmpMap = new EnumMap(ISevenDaysService$willpayBook_args$_Fields.class);
      // Each entry stores the field's name and the struct class it holds. The finished map is then
      // handed to b.a together with this class.
      tmpMap.put(ISevenDaysService$willpayBook_args$_Fields.BOOK_INFO, new b("bookInfo", (byte)3, new org.apache.thrift.b.e(BookingRequest.class)));
      tmpMap.put(ISevenDaysService$willpayBook_args$_Fields.PAY_INFO, new b("payInfo", (byte)3, new org.apache.thrift.b.e(PayRequest.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      b.a(ISevenDaysService$willpayBook_args.class, metaDataMap);
   }
}
