/*
 * Holds a record of three numeric fields, a required description string and an optional
 * string-to-string map, and reads and writes it with Apache Thrift. Callers may set the public
 * fields directly or through chaining setters. Presence of the three primitive fields is tracked
 * in a one-byte bitfield, and presence of the two reference fields is simply non-null. read and
 * write look up the protocol's scheme class in a static table and hand off to either a tagged
 * field-by-field scheme or a positional tuple scheme. Java serialization is routed through the
 * compact protocol. Equality, hashing and ordering walk the fields in id order.
 */
package com.obnera.api.thrift;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implements TBase so generic Thrift code can read, write, copy and access fields through the
 * _Fields enum without knowing this class.
 */
public class STTCInfo implements TBase<STTCInfo, STTCInfo._Fields>, Serializable, Cloneable, Comparable<STTCInfo> {
    /**
     * Passed to writeStructBegin by the standard scheme; it describes the struct as a whole rather
     * than any one field.
     */
    private static final TStruct STRUCT_DESC = new TStruct("STTCInfo");

    /**
     * The short is the field id sent on the wire, which readers match against.
     */
    private static final TField VER_FIELD_DESC = new TField("ver", TType.I16, (short)1);
    /**
     * Each descriptor pairs a name with a wire type and id, and these must agree with the cases in
     * STTCInfoStandardScheme.read, which skips any field whose type does not match.
     */
    private static final TField TC_ID_FIELD_DESC = new TField("tcId", TType.I32, (short)2);
    private static final TField TC_TYPE_FIELD_DESC = new TField("tcType", TType.I16, (short)3);
    private static final TField TC_DESCRIPTION_FIELD_DESC = new TField("tcDescription", TType.STRING, (short)4);
    private static final TField TMP_MAP_FIELD_DESC = new TField("tmpMap", TType.MAP, (short)5);
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    private static final _Fields optionals[] = new _Fields[]{
        _Fields.TMP_MAP
    };
    /**
     * Built once in the static block and registered with FieldMetaData, so generic code can look
     * up the requirement and type of each field by class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Primitives cannot be null, so their presence needs separate bits: bit 0 is ver, bit 1 tcId,
     * bit 2 tcType. After setVer and setTcType the value is binary 101, that is 5.
     */
    private byte __isset_bitfield = 0;
    /**
     * Assigning these public fields directly does not touch the presence bits, so struct.ver = 3
     * alone leaves isSetVer false; the scheme readers assign and then call the matching IsSet
     * setter.
     */
    public short ver;
    public int tcId;
    public short tcType;
    public String tcDescription;
    public Map<String, String> tmpMap;

    /**
     * All presence bits start clear, so a new instance reports none of the primitives as set even
     * though they hold 0.
     */
    public STTCInfo() {
        ver = 0;
    }

    /**
     * The presence bits are copied as a whole. tmpMap is copied into a new HashMap, so later puts
     * on either instance do not affect the other; the strings themselves are shared.
     */
    public STTCInfo(STTCInfo other) {
        __isset_bitfield = other.__isset_bitfield;
        ver = other.ver;
        tcId = other.tcId;
        tcType = other.tcType;
        if(other.isSetTcDescription())
            tcDescription = other.tcDescription;
        if(other.isSetTmpMap()) {
            Map<String, String> __this__tmpMap = new HashMap<String, String>(other.tmpMap);
            tmpMap = __this__tmpMap;
        }
    }

    /**
     * Marks the three primitives as set; tcDescription counts as set only if the argument is
     * non-null, and tmpMap stays null.
     */
    public STTCInfo(short ver, int tcId, short tcType, String tcDescription) {
        this();
        this.ver = ver;
        setVerIsSet(true);
        this.tcId = tcId;
        setTcIdIsSet(true);
        this.tcType = tcType;
        setTcTypeIsSet(true);
        this.tcDescription = tcDescription;
    }

    public STTCInfo deepCopy() {
        return new STTCInfo(this);
    }

    /**
     * Returns the instance to the same state as the no-argument constructor: bits clear, numbers
     * 0, references null.
     */
    public void clear() {
        setVerIsSet(false);
        ver = 0;
        setTcIdIsSet(false);
        tcId = 0;
        setTcTypeIsSet(false);
        tcType = 0;
        tcDescription = null;
        tmpMap = null;
    }

    public short getVer() {
        return ver;
    }

    /**
     * Setters return this, so calls chain, for example new STTCInfo().setVer((short)
     * 1).setTcId(7).
     */
    public STTCInfo setVer(short ver) {
        this.ver = ver;
        setVerIsSet(true);
        return this;
    }

    /**
     * Clears only the bit and keeps the value, so getVer still returns the old number, and equals
     * and hashCode still compare it.
     */
    public void unsetVer() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, 0);
    }

    public boolean isSetVer() {
        return EncodingUtils.testBit(__isset_bitfield, 0);
    }

    /**
     * Called by both scheme readers right after they assign ver, because the direct assignment
     * does not set the bit.
     */
    public void setVerIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, 0, value);
    }

    public int getTcId() {
        return tcId;
    }

    public STTCInfo setTcId(int tcId) {
        this.tcId = tcId;
        setTcIdIsSet(true);
        return this;
    }

    public void unsetTcId() {
        // Bit 1 holds tcId presence; the same bit index is read by isSetTcId and written by
        // setTcIdIsSet.
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, 1);
    }

    public boolean isSetTcId() {
        return EncodingUtils.testBit(__isset_bitfield, 1);
    }

    public void setTcIdIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, 1, value);
    }

    public short getTcType() {
        return tcType;
    }

    public STTCInfo setTcType(short tcType) {
        this.tcType = tcType;
        setTcTypeIsSet(true);
        return this;
    }

    public void unsetTcType() {
        // Bit 2 holds tcType presence, shared with isSetTcType and setTcTypeIsSet.
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, 2);
    }

    public boolean isSetTcType() {
        return EncodingUtils.testBit(__isset_bitfield, 2);
    }

    public void setTcTypeIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, 2, value);
    }

    public String getTcDescription() {
        return tcDescription;
    }

    public STTCInfo setTcDescription(String tcDescription) {
        this.tcDescription = tcDescription;
        return this;
    }

    public void unsetTcDescription() {
        tcDescription = null;
    }

    public boolean isSetTcDescription() {
        return tcDescription != null;
    }

    /**
     * Passing true does nothing; the description counts as present only once a non-null value is
     * assigned.
     */
    public void setTcDescriptionIsSet(boolean value) {
        if(!value)
            tcDescription = null;
    }

    /**
     * Returns 0 both for a null map and an empty one; use isSetTmpMap to tell them apart.
     */
    public int getTmpMapSize() {
        return tmpMap != null ? tmpMap.size() : 0;
    }

    /**
     * Creates the map on first use, so the first put makes isSetTmpMap true; a repeated key
     * replaces its value.
     */
    public void putToTmpMap(String key, String val) {
        if(tmpMap == null)
            tmpMap = new HashMap<String, String>();
        tmpMap.put(key, val);
    }

    /**
     * Returns the live map, so changes made through it change this struct.
     */
    public Map<String, String> getTmpMap() {
        return tmpMap;
    }

    /**
     * Stores the caller's map as is; passing null makes the field unset.
     */
    public STTCInfo setTmpMap(Map<String, String> tmpMap) {
        this.tmpMap = tmpMap;
        return this;
    }

    public void unsetTmpMap() {
        tmpMap = null;
    }

    public boolean isSetTmpMap() {
        return tmpMap != null;
    }

    public void setTmpMapIsSet(boolean value) {
        if(!value)
            tmpMap = null;
    }

    /**
     * A null value unsets the field. Otherwise the value must be the matching box type: passing an
     * Integer for VER throws ClassCastException. The map cast is unchecked, so wrong element types
     * surface only when entries are used.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
        case VER:
            if(value == null) {
                unsetVer();
                break;
            }
            setVer(((Short) (value)).shortValue());
            break;

        case TC_ID:
            if(value == null) {
                unsetTcId();
                break;
            }
            setTcId(((Integer) (value)).intValue());
            break;

        case TC_TYPE:
            if(value == null) {
                unsetTcType();
                break;
            }
            setTcType(((Short) (value)).shortValue());
            break;

        case TC_DESCRIPTION:
            if(value == null) {
                unsetTcDescription();
                break;
            }
            setTcDescription((String) value);
            break;

        case TMP_MAP:
            if(value == null) {
                unsetTmpMap();
                break;
            }
            setTmpMap((Map<String, String>) value);
            break;
        }
    }

    /**
     * Boxes the primitives whatever their presence bits say, so an unset ver still yields its
     * stored number. A null field throws NullPointerException at the switch.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
        case VER:
            return Short.valueOf(getVer());

        case TC_ID:
            return Integer.valueOf(getTcId());

        case TC_TYPE:
            return Short.valueOf(getTcType());

        case TC_DESCRIPTION:
            return getTcDescription();

        case TMP_MAP:
            return getTmpMap();
        }
        // Reached only if a _Fields constant is not covered by the switch.
        throw new IllegalStateException();
    }

    public boolean isSet(_Fields field) {
        if(field == null)
            throw new IllegalArgumentException();
        switch(field) {
        case VER:
            return isSetVer();

        case TC_ID:
            return isSetTcId();

        case TC_TYPE:
            return isSetTcType();

        case TC_DESCRIPTION:
            return isSetTcDescription();

        case TMP_MAP:
            return isSetTmpMap();
        }
        throw new IllegalStateException();
    }

    public boolean equals(Object that) {
        if(that == null)
            return false;
        if(that instanceof STTCInfo)
            return equals((STTCInfo) that);
        else
            return false;
    }

    /**
     * The three primitive fields are compared by value alone, because their presence flags are
     * fixed at true; two instances with ver 0, one marked set and one not, are equal. The two
     * reference fields are equal when both are null, unequal when only one is, and otherwise
     * compared with equals.
     */
    public boolean equals(STTCInfo that) {
        if(that == null)
            return false;
        boolean this_present_ver = true;
        boolean that_present_ver = true;
        // With both flags true this reduces to returning false when ver differs.
        if((this_present_ver || that_present_ver) && (!this_present_ver || !that_present_ver || ver != that.ver))
            return false;
        boolean this_present_tcId = true;
        boolean that_present_tcId = true;
        if((this_present_tcId || that_present_tcId) && (!this_present_tcId || !that_present_tcId || tcId != that.tcId))
            return false;
        boolean this_present_tcType = true;
        boolean that_present_tcType = true;
        if((this_present_tcType || that_present_tcType) && (!this_present_tcType || !that_present_tcType || tcType != that.tcType))
            return false;
        boolean this_present_tcDescription = isSetTcDescription();
        boolean that_present_tcDescription = that.isSetTcDescription();
        if((this_present_tcDescription || that_present_tcDescription) && (!this_present_tcDescription || !that_present_tcDescription || !tcDescription.equals(that.tcDescription)))
            return false;
        boolean this_present_tmpMap = isSetTmpMap();
        boolean that_present_tmpMap = that.isSetTmpMap();
        return (!this_present_tmpMap && !that_present_tmpMap) || (this_present_tmpMap && that_present_tmpMap && tmpMap.equals(that.tmpMap));
    }

    /**
     * Adds a presence flag and then the value for each field, in id order, into a list whose hash
     * is returned. The primitives are always added and the references only when non-null, matching
     * what equals compares.
     */
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        boolean present_ver = true;
        list.add(Boolean.valueOf(present_ver));
        if(present_ver)
            list.add(Short.valueOf(ver));
        boolean present_tcId = true;
        list.add(Boolean.valueOf(present_tcId));
        if(present_tcId)
            list.add(Integer.valueOf(tcId));
        boolean present_tcType = true;
        list.add(Boolean.valueOf(present_tcType));
        if(present_tcType)
            list.add(Short.valueOf(tcType));
        boolean present_tcDescription = isSetTcDescription();
        list.add(Boolean.valueOf(present_tcDescription));
        if(present_tcDescription)
            list.add(tcDescription);
        boolean present_tmpMap = isSetTmpMap();
        list.add(Boolean.valueOf(present_tmpMap));
        if(present_tmpMap)
            list.add(tmpMap);
        return list.hashCode();
    }

    /**
     * Instances of different classes are ordered by class name. Otherwise fields are compared in
     * id order, and unlike equals the primitives use their presence bits: an unset field sorts
     * before a set one, since false is less than true, and values are compared only when both are
     * set.
     */
    public int compareTo(STTCInfo other) {
        if(!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = Boolean.valueOf(isSetVer()).compareTo(Boolean.valueOf(other.isSetVer()));
            if(lastComparison != 0)
                return lastComparison;
            if(isSetVer()) {
                lastComparison = TBaseHelper.compareTo(ver, other.ver);
                if(lastComparison != 0)
                    return lastComparison;
            }
            lastComparison = Boolean.valueOf(isSetTcId()).compareTo(Boolean.valueOf(other.isSetTcId()));
            if(lastComparison != 0)
                return lastComparison;
            if(isSetTcId()) {
                lastComparison = TBaseHelper.compareTo(tcId, other.tcId);
                if(lastComparison != 0)
                    return lastComparison;
            }
            lastComparison = Boolean.valueOf(isSetTcType()).compareTo(Boolean.valueOf(other.isSetTcType()));
            if(lastComparison != 0)
                return lastComparison;
            if(isSetTcType()) {
                lastComparison = TBaseHelper.compareTo(tcType, other.tcType);
                if(lastComparison != 0)
                    return lastComparison;
            }
            lastComparison = Boolean.valueOf(isSetTcDescription()).compareTo(Boolean.valueOf(other.isSetTcDescription()));
            if(lastComparison != 0)
                return lastComparison;
            if(isSetTcDescription()) {
                lastComparison = TBaseHelper.compareTo(tcDescription, other.tcDescription);
                if(lastComparison != 0)
                    return lastComparison;
            }
            lastComparison = Boolean.valueOf(isSetTmpMap()).compareTo(Boolean.valueOf(other.isSetTmpMap()));
            if(lastComparison != 0)
                return lastComparison;
            if(isSetTmpMap()) {
                // Map ordering is delegated to TBaseHelper.compareTo.
                lastComparison = TBaseHelper.compareTo(tmpMap, other.tmpMap);
                if(lastComparison != 0)
                    return lastComparison;
            }
            return 0;
        }
    }

    /**
     * Returns null for an id outside 1 to 5.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * A TTupleProtocol reports TupleScheme and selects the positional encoding; other protocols
     * such as binary and compact report StandardScheme and select the tagged one.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory) schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints the three primitives and the description on every call, with a null description shown
     * as null, and adds tmpMap only when it is non-null. Example: STTCInfo(ver:1, tcId:7,
     * tcType:2, tcDescription:x).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("STTCInfo(");
        sb.append("ver:");
        sb.append(ver);
        // first is never true, so each separator is always appended.
        boolean first = false;
        if(!first)
            sb.append(", ");
        sb.append("tcId:");
        sb.append(tcId);
        first = false;
        if(!first)
            sb.append(", ");
        sb.append("tcType:");
        sb.append(tcType);
        first = false;
        if(!first)
            sb.append(", ");
        sb.append("tcDescription:");
        if(tcDescription == null) {
            sb.append("null");
        } else {
            sb.append(tcDescription);
        }
        first = false;
        if(isSetTmpMap()) {
            if(!first)
                sb.append(", ");
            sb.append("tmpMap:");
            if(tmpMap == null) {
                sb.append("null");
            } else {
                sb.append(tmpMap);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks only tcDescription, since the primitives have no null state; their presence is
     * checked by the standard reader instead. The standard scheme calls this before writing and
     * after reading, and the tuple scheme does not call it.
     */
    public void validate() throws TException {
        if(tcDescription == null)
            throw new TProtocolException((new StringBuilder()).append("Required field 'tcDescription' was not present! Struct: ").append(toString()).toString());
        else
            return;
    }

    /**
     * Replaces default field serialization with compact-protocol bytes. Compact uses the standard
     * scheme, so a null tcDescription makes serialization fail with an IOException wrapping the
     * TException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch(TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Starts with every presence bit clear, so only fields found in the stream become set.
            __isset_bitfield = 0;
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch(TException te) {
            throw new IOException(te);
        }
    }

    static {
        // Both factories are registered during class initialization, before any instance can call
        // read or write.
        schemes.put(StandardScheme.class, new STTCInfoStandardSchemeFactory());
        schemes.put(TupleScheme.class, new STTCInfoTupleSchemeFactory());
        // EnumMap keeps entries in the declaration order of _Fields.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Only tmpMap is optional.
        tmpMap.put(_Fields.VER, new FieldMetaData("ver", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.I16)));
        tmpMap.put(_Fields.TC_ID, new FieldMetaData("tcId", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.TC_TYPE, new FieldMetaData("tcType", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.I16)));
        tmpMap.put(_Fields.TC_DESCRIPTION, new FieldMetaData("tcDescription", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.TMP_MAP, new FieldMetaData("tmpMap", TFieldRequirementType.OPTIONAL, new MapMetaData(TType.MAP, new FieldValueMetaData(TType.STRING), new FieldValueMetaData(TType.STRING))));
        // The map is wrapped read-only before it is published and registered under this class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(STTCInfo.class, metaDataMap);
    }

    /**
     * Writes no field ids or types, only values in a fixed order, so the reader and writer must
     * agree exactly on the field list. The four required values come first, then a one-bit set for
     * the optional map.
     */
    private static class STTCInfoTupleScheme extends TupleScheme<STTCInfo> {

        public void write(TProtocol prot, STTCInfo struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            oprot.writeI16(struct.ver);
            oprot.writeI32(struct.tcId);
            oprot.writeI16(struct.tcType);
            oprot.writeString(struct.tcDescription);
            BitSet optionals = new BitSet();
            if(struct.isSetTmpMap())
                optionals.set(0);
            // Bit 0 is set only when tmpMap is non-null, and the reader uses it to decide whether
            // a map follows.
            oprot.writeBitSet(optionals, 1);
            if(struct.isSetTmpMap()) {
                // The entry count comes first, then each key followed by its value; the value
                // write sits in the loop's update clause, so it runs after the key written in the
                // body.
                oprot.writeI32(struct.tmpMap.size());
                Map.Entry _iter5;
                for(Iterator _iter4 = struct.tmpMap.entrySet().iterator(); _iter4.hasNext(); oprot.writeString((String) _iter5.getValue())) {
                    _iter5 = (Map.Entry) _iter4.next();
                    oprot.writeString((String) _iter5.getKey());
                }

            }
        }

        /**
         * Assumes all four required values are present and marks them set without checking or
         * calling validate.
         */
        public void read(TProtocol prot, STTCInfo struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            struct.ver = iprot.readI16();
            struct.setVerIsSet(true);
            struct.tcId = iprot.readI32();
            struct.setTcIdIsSet(true);
            struct.tcType = iprot.readI16();
            struct.setTcTypeIsSet(true);
            struct.tcDescription = iprot.readString();
            struct.setTcDescriptionIsSet(true);
            BitSet incoming = iprot.readBitSet(1);
            if(incoming.get(0)) {
                // The size is read as a plain I32 because the tuple encoding writes no map header
                // with key and value types.
                TMap _map6 = new TMap(TType.STRING, TType.STRING, iprot.readI32());
                // Capacity twice the size holds all entries under HashMap's default 0.75 load
                // factor without resizing; a size of 3 asks for 6.
                struct.tmpMap = new HashMap<String, String>(2 * _map6.size);
                for(int _i9 = 0; _i9 < _map6.size; _i9++) {
                    String _key7 = iprot.readString();
                    String _val8 = iprot.readString();
                    struct.tmpMap.put(_key7, _val8);
                }

                struct.setTmpMapIsSet(true);
            }
        }
    }

    private static class STTCInfoTupleSchemeFactory implements SchemeFactory {

        /**
         * Returns a new scheme on each call; the schemes keep no state between calls.
         */
        public STTCInfoTupleScheme getScheme() {
            return new STTCInfoTupleScheme();
        }

    }

    /**
     * Fields are tagged with id and type, so they may arrive in any order; unknown ids and wrong
     * types are skipped, and a repeated id overwrites the earlier value.
     */
    private static class STTCInfoStandardScheme extends StandardScheme<STTCInfo> {

        public void read(TProtocol iprot, STTCInfo struct) throws TException {
            iprot.readStructBegin();
            do {
                TField schemeField = iprot.readFieldBegin();
                // The STOP marker written after the last field ends the loop.
                if(schemeField.type == TType.STOP)
                    break;
                switch(schemeField.id) {
                case 1:
                    if(schemeField.type == TType.I16) {
                        struct.ver = iprot.readI16();
                        struct.setVerIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;

                case 2:
                    if(schemeField.type == TType.I32) {
                        struct.tcId = iprot.readI32();
                        struct.setTcIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;

                case 3:
                    if(schemeField.type == TType.I16) {
                        struct.tcType = iprot.readI16();
                        struct.setTcTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;

                case 4:
                    if(schemeField.type == TType.STRING) {
                        struct.tcDescription = iprot.readString();
                        struct.setTcDescriptionIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;

                case 5:
                    // If id 5 arrives with another type, such as a list, it is skipped and tmpMap
                    // keeps its previous value.
                    if(schemeField.type == TType.MAP) {
                        TMap _map0 = iprot.readMapBegin();
                        struct.tmpMap = new HashMap<String, String>(2 * _map0.size);
                        for(int _i3 = 0; _i3 < _map0.size; _i3++) {
                            String _key1 = iprot.readString();
                            String _val2 = iprot.readString();
                            struct.tmpMap.put(_key1, _val2);
                        }

                        iprot.readMapEnd();
                        struct.setTmpMapIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;

                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                }
                // Each field, read or skipped, is closed before the next header is read.
                iprot.readFieldEnd();
                continue;
            } while(true);
            iprot.readStructEnd();
            // Required checks run only after the whole struct is read, so a message missing id 1
            // fails here rather than midway. tcDescription is checked last, through validate.
            if(!struct.isSetVer())
                throw new TProtocolException((new StringBuilder()).append("Required field 'ver' was not found in serialized data! Struct: ").append(toString()).toString());
            if(!struct.isSetTcId())
                throw new TProtocolException((new StringBuilder()).append("Required field 'tcId' was not found in serialized data! Struct: ").append(toString()).toString());
            if(!struct.isSetTcType())
                throw new TProtocolException((new StringBuilder()).append("Required field 'tcType' was not found in serialized data! Struct: ").append(toString()).toString());
            else
                struct.validate();
        }

        public void write(TProtocol oprot, STTCInfo struct) throws TException {
            // Validation comes first, so a null tcDescription fails before any bytes are written.
            struct.validate();
            oprot.writeStructBegin(STTCInfo.STRUCT_DESC);
            oprot.writeFieldBegin(STTCInfo.VER_FIELD_DESC);
            oprot.writeI16(struct.ver);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(STTCInfo.TC_ID_FIELD_DESC);
            oprot.writeI32(struct.tcId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(STTCInfo.TC_TYPE_FIELD_DESC);
            oprot.writeI16(struct.tcType);
            oprot.writeFieldEnd();
            // The three primitives are written unconditionally; the reference fields are written
            // only when non-null.
            if(struct.tcDescription != null) {
                oprot.writeFieldBegin(STTCInfo.TC_DESCRIPTION_FIELD_DESC);
                oprot.writeString(struct.tcDescription);
                oprot.writeFieldEnd();
            }
            if(struct.tmpMap != null && struct.isSetTmpMap()) {
                oprot.writeFieldBegin(STTCInfo.TMP_MAP_FIELD_DESC);
                // The header carries key and value types and the count, which must equal the
                // number of pairs written below.
                oprot.writeMapBegin(new TMap(TType.STRING, TType.STRING, struct.tmpMap.size()));
                Map.Entry _iter4;
                for(Iterator _iter3 = struct.tmpMap.entrySet().iterator(); _iter3.hasNext(); oprot.writeString((String) _iter4.getValue())) {
                    _iter4 = (Map.Entry) _iter3.next();
                    oprot.writeString((String) _iter4.getKey());
                }

                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }
            // Marks the end of the fields so the reader's loop can stop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class STTCInfoStandardSchemeFactory implements SchemeFactory {

        public STTCInfoStandardScheme getScheme() {
            return new STTCInfoStandardScheme();
        }

    }


    /**
     * Maps each field to its wire id and name for the generic accessors, the metadata map and
     * fieldForId.
     */
    public static enum _Fields implements TFieldIdEnum {
        VER((short) 1, "ver"),
        TC_ID((short) 2, "tcId"),
        TC_TYPE((short) 3, "tcType"),
        TC_DESCRIPTION((short) 4, "tcDescription"),
        TMP_MAP((short) 5, "tmpMap");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for unknown ids such as 0 or 6.
         */
        public static _Fields findByThriftId(int fieldId) {
            _Fields fields;
            switch(fieldId) {
            case 1:
                fields = VER;
                break;

            case 2:
                fields = TC_ID;
                break;

            case 3:
                fields = TC_TYPE;
                break;

            case 4:
                fields = TC_DESCRIPTION;
                break;

            case 5:
                fields = TMP_MAP;
                break;

            default:
                fields = null;
                break;
            }
            return fields;
        }

        /**
         * Same lookup, but an unknown id such as 6 throws an IllegalArgumentException naming that
         * id.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if(fields == null)
                throw new IllegalArgumentException((new StringBuilder()).append("Field ").append(fieldId).append(" doesn't exist!").toString());
            else
                return fields;
        }

        /**
         * Matches the names given in the constants, such as tcId, not the constant names such as
         * TC_ID; returns null for anything else.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }

        static {
            _Fields f;
            // Runs after every constant is built, and the loop's update clause stores each field
            // under its name.
            for(Iterator _iter1 = EnumSet.allOf(_Fields.class).iterator(); _iter1.hasNext(); byName.put(f.getFieldName(), f))
                f = (_Fields) _iter1.next();

        }

        private _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }
    }
}
