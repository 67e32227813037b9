/*
 * Defines a Thrift struct of twelve numbered fields (three 16-bit integers, six strings, two
 * doubles and a string-to-string map), with the accessors, equality, ordering and the two wire
 * encodings that Thrift's generic code calls. Presence is tracked two ways. The five primitive
 * fields each own a bit in a byte bitfield, while the string and map fields count as set when they
 * are non-null. read and write look up the protocol's scheme class in a static map and hand the
 * work to one of two encoders. The standard scheme writes tagged fields and skips unknown ones.
 * The tuple scheme writes the eight required fields untagged in a fixed order, followed by a
 * four-bit presence mask for the optional ones. The standard read and write both call validate,
 * and Java serialization is routed through the compact protocol.
 */
package com.obnera.api.thrift;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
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
 * Implementing TBase lets generic Thrift code read, write, copy and inspect the struct through
 * _Fields, and Comparable orders instances field by field in id order.
 */
public class STInitInfo implements TBase<STInitInfo, STInitInfo._Fields>, java.io.Serializable, Cloneable, Comparable<STInitInfo> {
  /**
   * The struct and field descriptors used by the standard scheme pair each wire name with a Thrift
   * type and the numeric id that readers match on. Changing an id or a type here changes how bytes
   * that were already written are interpreted.
   */
  private static final TStruct STRUCT_DESC = new TStruct("STInitInfo");

  private static final TField VER_FIELD_DESC = new TField("ver", TType.I16, (short)1);
  private static final TField SYS_TYPE_FIELD_DESC = new TField("sysType", TType.I16, (short)2);
  private static final TField SYS_VER_FIELD_DESC = new TField("sysVer", TType.STRING, (short)3);
  private static final TField DEV_NET_FIELD_DESC = new TField("devNet", TType.I16, (short)4);
  private static final TField DEV_ID_FIELD_DESC = new TField("devId", TType.STRING, (short)5);
  private static final TField DEV_SP_FIELD_DESC = new TField("devSp", TType.STRING, (short)6);
  private static final TField DEV_PN_FIELD_DESC = new TField("devPn", TType.STRING, (short)7);
  private static final TField DEV_BRAND_FIELD_DESC = new TField("devBrand", TType.STRING, (short)8);
  private static final TField DEV_MODE_FIELD_DESC = new TField("devMode", TType.STRING, (short)9);
  private static final TField X_FIELD_DESC = new TField("x", TType.DOUBLE, (short)10);
  private static final TField Y_FIELD_DESC = new TField("y", TType.DOUBLE, (short)11);
  private static final TField TMP_MAP_FIELD_DESC = new TField("tmpMap", TType.MAP, (short)12);

  /**
   * Maps a protocol's scheme class to the factory for this struct's encoder. read and write index
   * it with TProtocol.getScheme(), so only these two scheme classes are served.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Both factories are registered once, when the class is loaded.
    schemes.put(StandardScheme.class, new STInitInfoStandardSchemeFactory());
    schemes.put(TupleScheme.class, new STInitInfoTupleSchemeFactory());
  }

  /**
   * The schemes read and write these public fields directly. If one of the three short fields is
   * assigned here without its setter, its isset bit is left unchanged, so isSetVer, compareTo and
   * the standard reader's checks still see that field as unset.
   */
  public short ver; // required
  public short sysType; // required
  public String sysVer; // required
  public short devNet; // required
  public String devId; // required
  public String devSp; // required
  /**
   * devPn, x, y and tmpMap are the optional fields. The standard writer includes them only when
   * they are set, and the tuple scheme flags each one in its presence mask.
   */
  public String devPn; // optional
  public String devBrand; // required
  public String devMode; // required
  public double x; // optional
  public double y; // optional
  public Map<String,String> tmpMap; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    VER((short)1, "ver"),
    SYS_TYPE((short)2, "sysType"),
    SYS_VER((short)3, "sysVer"),
    DEV_NET((short)4, "devNet"),
    DEV_ID((short)5, "devId"),
    DEV_SP((short)6, "devSp"),
    DEV_PN((short)7, "devPn"),
    DEV_BRAND((short)8, "devBrand"),
    DEV_MODE((short)9, "devMode"),
    X((short)10, "x"),
    Y((short)11, "y"),
    TMP_MAP((short)12, "tmpMap");

    /**
     * Built once from every constant and keyed by the wire name, such as "devPn", not by the
     * constant name. So findByName("DEV_PN") returns null.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Looks up a field by its numeric wire id. For example, 10 gives X, while 0, 13 or any
      // negative id falls to the default and gives null.
      switch(fieldId) {
        case 1: // VER
          return VER;
        case 2: // SYS_TYPE
          return SYS_TYPE;
        case 3: // SYS_VER
          return SYS_VER;
        case 4: // DEV_NET
          return DEV_NET;
        case 5: // DEV_ID
          return DEV_ID;
        case 6: // DEV_SP
          return DEV_SP;
        case 7: // DEV_PN
          return DEV_PN;
        case 8: // DEV_BRAND
          return DEV_BRAND;
        case 9: // DEV_MODE
          return DEV_MODE;
        case 10: // X
          return X;
        case 11: // Y
          return Y;
        case 12: // TMP_MAP
          return TMP_MAP;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Wraps findByThriftId so that an id such as 13 ends in an IllegalArgumentException instead
      // of a null.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      return byName.get(name);
    }

    /**
     * Each constant holds the same id and name as its TField descriptor above, so findByThriftId,
     * findByName and both schemes agree on every field.
     */
    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __VER_ISSET_ID = 0;
  /**
   * Bit positions in __isset_bitfield for the five primitive fields. The string and map fields
   * need no bit, because null already marks them as unset.
   */
  private static final int __SYSTYPE_ISSET_ID = 1;
  private static final int __DEVNET_ISSET_ID = 2;
  private static final int __X_ISSET_ID = 3;
  private static final int __Y_ISSET_ID = 4;
  /**
   * One byte holds these bits: positions 0 to 4 are used and three remain free. EncodingUtils
   * returns a new byte on each set or clear, and the setters assign that byte back to this field.
   */
  private byte __isset_bitfield = 0;
  /**
   * Lists the optional fields in the same order as the tuple scheme's presence bits 0 to 3.
   */
  private static final _Fields optionals[] = {_Fields.DEV_PN,_Fields.X,_Fields.Y,_Fields.TMP_MAP};
  /**
   * Read-only metadata (name, requirement and type) for each field, keyed by _Fields, for generic
   * code that inspects the struct.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // Filled into an EnumMap so that iteration follows the _Fields declaration order, then wrapped
    // as unmodifiable before it is published.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.VER, new FieldMetaData("ver", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.I16)));
    tmpMap.put(_Fields.SYS_TYPE, new FieldMetaData("sysType", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.I16)));
    tmpMap.put(_Fields.SYS_VER, new FieldMetaData("sysVer", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.DEV_NET, new FieldMetaData("devNet", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.I16)));
    tmpMap.put(_Fields.DEV_ID, new FieldMetaData("devId", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.DEV_SP, new FieldMetaData("devSp", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.DEV_PN, new FieldMetaData("devPn", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.DEV_BRAND, new FieldMetaData("devBrand", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.DEV_MODE, new FieldMetaData("devMode", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.X, new FieldMetaData("x", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.DOUBLE)));
    tmpMap.put(_Fields.Y, new FieldMetaData("y", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.DOUBLE)));
    // The map's metadata records string keys and string values, matching the element types that
    // both schemes read and write.
    tmpMap.put(_Fields.TMP_MAP, new FieldMetaData("tmpMap", TFieldRequirementType.OPTIONAL, 
        new MapMetaData(TType.MAP, 
            new FieldValueMetaData(TType.STRING), 
            new FieldValueMetaData(TType.STRING))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map in Thrift's global registry under this class, so
    // FieldMetaData.getStructMetaDataMap(STInitInfo.class) returns it.
    FieldMetaData.addStructMetaDataMap(STInitInfo.class, metaDataMap);
  }

  /**
   * Leaves every isset bit clear and every string and the map null. A fresh instance therefore
   * fails validate, and the standard writer throws on it until the required strings are filled.
   */
  public STInitInfo() {
    this.ver = (short) 0;

  }

  /**
   * Assigns all eight required fields and marks the three shorts as set, while the four optional
   * fields stay unset. Passing null for a string still leaves that field unset, because a string
   * counts as set only when it is non-null.
   */
  public STInitInfo(
    short ver,
    short sysType,
    String sysVer,
    short devNet,
    String devId,
    String devSp,
    String devBrand,
    String devMode)
  {
    this();
    this.ver = ver;
    setVerIsSet(true);
    this.sysType = sysType;
    setSysTypeIsSet(true);
    this.sysVer = sysVer;
    this.devNet = devNet;
    setDevNetIsSet(true);
    this.devId = devId;
    this.devSp = devSp;
    this.devBrand = devBrand;
    this.devMode = devMode;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public STInitInfo(STInitInfo other) {
    // Copying the bitfield first carries over the set state of all five primitive fields,
    // including x and y, whose values are copied unconditionally just below.
    __isset_bitfield = other.__isset_bitfield;
    this.ver = other.ver;
    this.sysType = other.sysType;
    if (other.isSetSysVer()) {
      this.sysVer = other.sysVer;
    }
    this.devNet = other.devNet;
    if (other.isSetDevId()) {
      this.devId = other.devId;
    }
    if (other.isSetDevSp()) {
      this.devSp = other.devSp;
    }
    if (other.isSetDevPn()) {
      this.devPn = other.devPn;
    }
    if (other.isSetDevBrand()) {
      this.devBrand = other.devBrand;
    }
    if (other.isSetDevMode()) {
      this.devMode = other.devMode;
    }
    this.x = other.x;
    this.y = other.y;
    if (other.isSetTmpMap()) {
      // The strings are immutable and are shared, but the map gets a new HashMap with the same
      // entries. Putting into the copy's map therefore does not change the source's map.
      Map<String,String> __this__tmpMap = new HashMap<String,String>(other.tmpMap);
      this.tmpMap = __this__tmpMap;
    }
  }

  /**
   * Same as the copy constructor; this is the entry point generic code uses through TBase.
   */
  public STInitInfo deepCopy() {
    return new STInitInfo(this);
  }

  @Override
  public void clear() {
    // Returns the struct to its just-constructed state: all bits clear, numbers zeroed, and
    // strings and the map null. After this, validate throws until the required strings are set
    // again.
    setVerIsSet(false);
    this.ver = (short) 0;

    setSysTypeIsSet(false);
    this.sysType = 0;
    this.sysVer = null;
    setDevNetIsSet(false);
    this.devNet = 0;
    this.devId = null;
    this.devSp = null;
    this.devPn = null;
    this.devBrand = null;
    this.devMode = null;
    setXIsSet(false);
    this.x = 0.0;
    setYIsSet(false);
    this.y = 0.0;
    this.tmpMap = null;
  }

  public short getVer() {
    return this.ver;
  }

  /**
   * Setters return this so calls can be chained, for example new
   * STInitInfo().setVer((short)1).setSysType((short)2).
   */
  public STInitInfo setVer(short ver) {
    this.ver = ver;
    setVerIsSet(true);
    return this;
  }

  /**
   * Clears only the isset bit and keeps the stored value. The standard writer still writes ver,
   * because it writes the three short fields whatever their bits say.
   */
  public void unsetVer() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __VER_ISSET_ID);
  }

  /** Returns true if field ver is set (has been assigned a value) and false otherwise */
  public boolean isSetVer() {
    return EncodingUtils.testBit(__isset_bitfield, __VER_ISSET_ID);
  }

  public void setVerIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __VER_ISSET_ID, value);
  }

  public short getSysType() {
    return this.sysType;
  }

  public STInitInfo setSysType(short sysType) {
    this.sysType = sysType;
    setSysTypeIsSet(true);
    return this;
  }

  public void unsetSysType() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __SYSTYPE_ISSET_ID);
  }

  /** Returns true if field sysType is set (has been assigned a value) and false otherwise */
  public boolean isSetSysType() {
    return EncodingUtils.testBit(__isset_bitfield, __SYSTYPE_ISSET_ID);
  }

  public void setSysTypeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SYSTYPE_ISSET_ID, value);
  }

  public String getSysVer() {
    return this.sysVer;
  }

  /**
   * Object setters store the reference without touching any bit. Passing null has the same effect
   * as unsetSysVer.
   */
  public STInitInfo setSysVer(String sysVer) {
    this.sysVer = sysVer;
    return this;
  }

  public void unsetSysVer() {
    this.sysVer = null;
  }

  /** Returns true if field sysVer is set (has been assigned a value) and false otherwise */
  public boolean isSetSysVer() {
    return this.sysVer != null;
  }

  /**
   * Only false has an effect, clearing the field. True does nothing, because a string is set
   * exactly when it is non-null. Both readers call this with true right after assigning the value.
   */
  public void setSysVerIsSet(boolean value) {
    if (!value) {
      this.sysVer = null;
    }
  }

  public short getDevNet() {
    return this.devNet;
  }

  public STInitInfo setDevNet(short devNet) {
    this.devNet = devNet;
    setDevNetIsSet(true);
    return this;
  }

  public void unsetDevNet() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __DEVNET_ISSET_ID);
  }

  /** Returns true if field devNet is set (has been assigned a value) and false otherwise */
  public boolean isSetDevNet() {
    return EncodingUtils.testBit(__isset_bitfield, __DEVNET_ISSET_ID);
  }

  public void setDevNetIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __DEVNET_ISSET_ID, value);
  }

  public String getDevId() {
    return this.devId;
  }

  public STInitInfo setDevId(String devId) {
    this.devId = devId;
    return this;
  }

  public void unsetDevId() {
    this.devId = null;
  }

  /** Returns true if field devId is set (has been assigned a value) and false otherwise */
  public boolean isSetDevId() {
    return this.devId != null;
  }

  public void setDevIdIsSet(boolean value) {
    if (!value) {
      this.devId = null;
    }
  }

  public String getDevSp() {
    return this.devSp;
  }

  public STInitInfo setDevSp(String devSp) {
    this.devSp = devSp;
    return this;
  }

  public void unsetDevSp() {
    this.devSp = null;
  }

  /** Returns true if field devSp is set (has been assigned a value) and false otherwise */
  public boolean isSetDevSp() {
    return this.devSp != null;
  }

  public void setDevSpIsSet(boolean value) {
    if (!value) {
      this.devSp = null;
    }
  }

  public String getDevPn() {
    return this.devPn;
  }

  public STInitInfo setDevPn(String devPn) {
    this.devPn = devPn;
    return this;
  }

  public void unsetDevPn() {
    this.devPn = null;
  }

  /** Returns true if field devPn is set (has been assigned a value) and false otherwise */
  public boolean isSetDevPn() {
    return this.devPn != null;
  }

  public void setDevPnIsSet(boolean value) {
    if (!value) {
      this.devPn = null;
    }
  }

  public String getDevBrand() {
    return this.devBrand;
  }

  public STInitInfo setDevBrand(String devBrand) {
    this.devBrand = devBrand;
    return this;
  }

  public void unsetDevBrand() {
    this.devBrand = null;
  }

  /** Returns true if field devBrand is set (has been assigned a value) and false otherwise */
  public boolean isSetDevBrand() {
    return this.devBrand != null;
  }

  public void setDevBrandIsSet(boolean value) {
    if (!value) {
      this.devBrand = null;
    }
  }

  public String getDevMode() {
    return this.devMode;
  }

  public STInitInfo setDevMode(String devMode) {
    this.devMode = devMode;
    return this;
  }

  public void unsetDevMode() {
    this.devMode = null;
  }

  /** Returns true if field devMode is set (has been assigned a value) and false otherwise */
  public boolean isSetDevMode() {
    return this.devMode != null;
  }

  public void setDevModeIsSet(boolean value) {
    if (!value) {
      this.devMode = null;
    }
  }

  public double getX() {
    return this.x;
  }

  /**
   * x and y are primitives, so their presence rests on their bits rather than on null. setX(0.0)
   * marks x as set, and both writers then include it.
   */
  public STInitInfo setX(double x) {
    this.x = x;
    setXIsSet(true);
    return this;
  }

  public void unsetX() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __X_ISSET_ID);
  }

  /** Returns true if field x is set (has been assigned a value) and false otherwise */
  public boolean isSetX() {
    return EncodingUtils.testBit(__isset_bitfield, __X_ISSET_ID);
  }

  public void setXIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __X_ISSET_ID, value);
  }

  public double getY() {
    return this.y;
  }

  public STInitInfo setY(double y) {
    this.y = y;
    setYIsSet(true);
    return this;
  }

  public void unsetY() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __Y_ISSET_ID);
  }

  /** Returns true if field y is set (has been assigned a value) and false otherwise */
  public boolean isSetY() {
    return EncodingUtils.testBit(__isset_bitfield, __Y_ISSET_ID);
  }

  public void setYIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __Y_ISSET_ID, value);
  }

  /**
   * Returns 0 both for an unset map and for a set but empty one. Use isSetTmpMap to tell the two
   * apart.
   */
  public int getTmpMapSize() {
    return (this.tmpMap == null) ? 0 : this.tmpMap.size();
  }

  /**
   * Creates a HashMap on first use, which also makes tmpMap count as set. Later calls add to that
   * map, and a repeated key replaces the earlier value.
   */
  public void putToTmpMap(String key, String val) {
    if (this.tmpMap == null) {
      this.tmpMap = new HashMap<String,String>();
    }
    this.tmpMap.put(key, val);
  }

  public Map<String,String> getTmpMap() {
    return this.tmpMap;
  }

  /**
   * Keeps the caller's map itself, not a copy. Later changes made through the caller's reference
   * show up here and in whatever is written afterwards.
   */
  public STInitInfo setTmpMap(Map<String,String> tmpMap) {
    this.tmpMap = tmpMap;
    return this;
  }

  public void unsetTmpMap() {
    this.tmpMap = null;
  }

  /** Returns true if field tmpMap is set (has been assigned a value) and false otherwise */
  public boolean isSetTmpMap() {
    return this.tmpMap != null;
  }

  public void setTmpMapIsSet(boolean value) {
    if (!value) {
      this.tmpMap = null;
    }
  }

  /**
   * Generic setter used through TBase. A null value unsets the field; anything else is cast to the
   * field's boxed type. So passing an Integer for VER ends in a ClassCastException rather than a
   * conversion.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case VER:
      if (value == null) {
        unsetVer();
      } else {
        setVer((Short)value);
      }
      break;

    case SYS_TYPE:
      if (value == null) {
        unsetSysType();
      } else {
        setSysType((Short)value);
      }
      break;

    case SYS_VER:
      if (value == null) {
        unsetSysVer();
      } else {
        setSysVer((String)value);
      }
      break;

    case DEV_NET:
      if (value == null) {
        unsetDevNet();
      } else {
        setDevNet((Short)value);
      }
      break;

    case DEV_ID:
      if (value == null) {
        unsetDevId();
      } else {
        setDevId((String)value);
      }
      break;

    case DEV_SP:
      if (value == null) {
        unsetDevSp();
      } else {
        setDevSp((String)value);
      }
      break;

    case DEV_PN:
      if (value == null) {
        unsetDevPn();
      } else {
        setDevPn((String)value);
      }
      break;

    case DEV_BRAND:
      if (value == null) {
        unsetDevBrand();
      } else {
        setDevBrand((String)value);
      }
      break;

    case DEV_MODE:
      if (value == null) {
        unsetDevMode();
      } else {
        setDevMode((String)value);
      }
      break;

    case X:
      if (value == null) {
        unsetX();
      } else {
        setX((Double)value);
      }
      break;

    case Y:
      if (value == null) {
        unsetY();
      } else {
        setY((Double)value);
      }
      break;

    case TMP_MAP:
      if (value == null) {
        unsetTmpMap();
      } else {
        // The cast is unchecked, so a map holding non-string entries is accepted here. The problem
        // surfaces later, for example as a ClassCastException when a writer takes an entry as a
        // String.
        setTmpMap((Map<String,String>)value);
      }
      break;

    }
  }

  /**
   * Boxes the primitive fields whatever their isset bit, so an unset ver comes back as Short 0,
   * not null. A null field throws NullPointerException from the switch.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case VER:
      return Short.valueOf(getVer());

    case SYS_TYPE:
      return Short.valueOf(getSysType());

    case SYS_VER:
      return getSysVer();

    case DEV_NET:
      return Short.valueOf(getDevNet());

    case DEV_ID:
      return getDevId();

    case DEV_SP:
      return getDevSp();

    case DEV_PN:
      return getDevPn();

    case DEV_BRAND:
      return getDevBrand();

    case DEV_MODE:
      return getDevMode();

    case X:
      return Double.valueOf(getX());

    case Y:
      return Double.valueOf(getY());

    case TMP_MAP:
      return getTmpMap();

    }
    // Not reached for any current _Fields constant. A constant added without a matching case above
    // would end here.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected up front with an IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case VER:
      return isSetVer();
    case SYS_TYPE:
      return isSetSysType();
    case SYS_VER:
      return isSetSysVer();
    case DEV_NET:
      return isSetDevNet();
    case DEV_ID:
      return isSetDevId();
    case DEV_SP:
      return isSetDevSp();
    case DEV_PN:
      return isSetDevPn();
    case DEV_BRAND:
      return isSetDevBrand();
    case DEV_MODE:
      return isSetDevMode();
    case X:
      return isSetX();
    case Y:
      return isSetY();
    case TMP_MAP:
      return isSetTmpMap();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // instanceof also admits subclasses, which are then compared field by field. Any other type is
    // unequal.
    if (that instanceof STInitInfo)
      return this.equals((STInitInfo)that);
    return false;
  }

  public boolean equals(STInitInfo that) {
    if (that == null)
      return false;

    // The three short fields are always treated as present, so they compare by value even when
    // their isset bits differ. A default instance and one after setVer((short)0) are equal on ver.
    boolean this_present_ver = true;
    boolean that_present_ver = true;
    if (this_present_ver || that_present_ver) {
      if (!(this_present_ver && that_present_ver))
        return false;
      if (this.ver != that.ver)
        return false;
    }

    boolean this_present_sysType = true;
    boolean that_present_sysType = true;
    if (this_present_sysType || that_present_sysType) {
      if (!(this_present_sysType && that_present_sysType))
        return false;
      if (this.sysType != that.sysType)
        return false;
    }

    // Strings and the map must be absent on both sides, or present on both sides and equal. One
    // null and one non-null value makes the structs unequal.
    boolean this_present_sysVer = true && this.isSetSysVer();
    boolean that_present_sysVer = true && that.isSetSysVer();
    if (this_present_sysVer || that_present_sysVer) {
      if (!(this_present_sysVer && that_present_sysVer))
        return false;
      if (!this.sysVer.equals(that.sysVer))
        return false;
    }

    boolean this_present_devNet = true;
    boolean that_present_devNet = true;
    if (this_present_devNet || that_present_devNet) {
      if (!(this_present_devNet && that_present_devNet))
        return false;
      if (this.devNet != that.devNet)
        return false;
    }

    boolean this_present_devId = true && this.isSetDevId();
    boolean that_present_devId = true && that.isSetDevId();
    if (this_present_devId || that_present_devId) {
      if (!(this_present_devId && that_present_devId))
        return false;
      if (!this.devId.equals(that.devId))
        return false;
    }

    boolean this_present_devSp = true && this.isSetDevSp();
    boolean that_present_devSp = true && that.isSetDevSp();
    if (this_present_devSp || that_present_devSp) {
      if (!(this_present_devSp && that_present_devSp))
        return false;
      if (!this.devSp.equals(that.devSp))
        return false;
    }

    boolean this_present_devPn = true && this.isSetDevPn();
    boolean that_present_devPn = true && that.isSetDevPn();
    if (this_present_devPn || that_present_devPn) {
      if (!(this_present_devPn && that_present_devPn))
        return false;
      if (!this.devPn.equals(that.devPn))
        return false;
    }

    boolean this_present_devBrand = true && this.isSetDevBrand();
    boolean that_present_devBrand = true && that.isSetDevBrand();
    if (this_present_devBrand || that_present_devBrand) {
      if (!(this_present_devBrand && that_present_devBrand))
        return false;
      if (!this.devBrand.equals(that.devBrand))
        return false;
    }

    boolean this_present_devMode = true && this.isSetDevMode();
    boolean that_present_devMode = true && that.isSetDevMode();
    if (this_present_devMode || that_present_devMode) {
      if (!(this_present_devMode && that_present_devMode))
        return false;
      if (!this.devMode.equals(that.devMode))
        return false;
    }

    // x and y are compared only when at least one side has its bit set. Two instances with x unset
    // are therefore equal even if their stored x values differ.
    boolean this_present_x = true && this.isSetX();
    boolean that_present_x = true && that.isSetX();
    if (this_present_x || that_present_x) {
      if (!(this_present_x && that_present_x))
        return false;
      if (this.x != that.x)
        return false;
    }

    boolean this_present_y = true && this.isSetY();
    boolean that_present_y = true && that.isSetY();
    if (this_present_y || that_present_y) {
      if (!(this_present_y && that_present_y))
        return false;
      if (this.y != that.y)
        return false;
    }

    boolean this_present_tmpMap = true && this.isSetTmpMap();
    boolean that_present_tmpMap = true && that.isSetTmpMap();
    if (this_present_tmpMap || that_present_tmpMap) {
      if (!(this_present_tmpMap && that_present_tmpMap))
        return false;
      if (!this.tmpMap.equals(that.tmpMap))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Builds a list of presence flags, each followed by its value when present, in field order,
    // and hashes that list. It uses the same presence rules as equals, so equal structs hash
    // alike. For example, an unset x contributes only false, not its stored number.
    List<Object> list = new ArrayList<Object>();

    boolean present_ver = true;
    list.add(present_ver);
    if (present_ver)
      list.add(ver);

    boolean present_sysType = true;
    list.add(present_sysType);
    if (present_sysType)
      list.add(sysType);

    boolean present_sysVer = true && (isSetSysVer());
    list.add(present_sysVer);
    if (present_sysVer)
      list.add(sysVer);

    boolean present_devNet = true;
    list.add(present_devNet);
    if (present_devNet)
      list.add(devNet);

    boolean present_devId = true && (isSetDevId());
    list.add(present_devId);
    if (present_devId)
      list.add(devId);

    boolean present_devSp = true && (isSetDevSp());
    list.add(present_devSp);
    if (present_devSp)
      list.add(devSp);

    boolean present_devPn = true && (isSetDevPn());
    list.add(present_devPn);
    if (present_devPn)
      list.add(devPn);

    boolean present_devBrand = true && (isSetDevBrand());
    list.add(present_devBrand);
    if (present_devBrand)
      list.add(devBrand);

    boolean present_devMode = true && (isSetDevMode());
    list.add(present_devMode);
    if (present_devMode)
      list.add(devMode);

    boolean present_x = true && (isSetX());
    list.add(present_x);
    if (present_x)
      list.add(x);

    boolean present_y = true && (isSetY());
    list.add(present_y);
    if (present_y)
      list.add(y);

    boolean present_tmpMap = true && (isSetTmpMap());
    list.add(present_tmpMap);
    if (present_tmpMap)
      list.add(tmpMap);

    // ArrayList.hashCode combines the elements in order, so the same value sitting in a different
    // field position generally yields a different hash.
    return list.hashCode();
  }

  @Override
  public int compareTo(STInitInfo other) {
    // Instances of different classes, such as a subclass, are ordered by class name. A null
    // argument throws NullPointerException at other.getClass().
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Each field is compared first by presence, where unset sorts before set because false
    // precedes true, and then by value when both sides have it. The first difference decides the
    // result. An instance with ver unset therefore sorts before any instance with ver set,
    // whatever its other fields hold.
    lastComparison = Boolean.valueOf(isSetVer()).compareTo(other.isSetVer());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVer()) {
      lastComparison = TBaseHelper.compareTo(this.ver, other.ver);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSysType()).compareTo(other.isSetSysType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSysType()) {
      lastComparison = TBaseHelper.compareTo(this.sysType, other.sysType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSysVer()).compareTo(other.isSetSysVer());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSysVer()) {
      lastComparison = TBaseHelper.compareTo(this.sysVer, other.sysVer);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDevNet()).compareTo(other.isSetDevNet());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDevNet()) {
      lastComparison = TBaseHelper.compareTo(this.devNet, other.devNet);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDevId()).compareTo(other.isSetDevId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDevId()) {
      lastComparison = TBaseHelper.compareTo(this.devId, other.devId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDevSp()).compareTo(other.isSetDevSp());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDevSp()) {
      lastComparison = TBaseHelper.compareTo(this.devSp, other.devSp);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDevPn()).compareTo(other.isSetDevPn());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDevPn()) {
      lastComparison = TBaseHelper.compareTo(this.devPn, other.devPn);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDevBrand()).compareTo(other.isSetDevBrand());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDevBrand()) {
      lastComparison = TBaseHelper.compareTo(this.devBrand, other.devBrand);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDevMode()).compareTo(other.isSetDevMode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDevMode()) {
      lastComparison = TBaseHelper.compareTo(this.devMode, other.devMode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetX()).compareTo(other.isSetX());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetX()) {
      lastComparison = TBaseHelper.compareTo(this.x, other.x);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetY()).compareTo(other.isSetY());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetY()) {
      lastComparison = TBaseHelper.compareTo(this.y, other.y);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTmpMap()).compareTo(other.isSetTmpMap());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTmpMap()) {
      lastComparison = TBaseHelper.compareTo(this.tmpMap, other.tmpMap);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Same lookup as _Fields.findByThriftId, so an unknown id gives null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Picks the encoder by the protocol's scheme class: TTupleProtocol reports TupleScheme, and the
   * other protocols report StandardScheme. A new scheme object is created on every call.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Writing uses the same lookup. On the standard path, validate runs before any bytes are
   * written.
   */
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Always prints the eight required fields, showing a string as "null" when it is unset. The
    // optional fields are printed only when set.
    StringBuilder sb = new StringBuilder("STInitInfo(");
    // first becomes false right after ver, so every later field, including a printed optional one,
    // is preceded by ", ".
    boolean first = true;

    sb.append("ver:");
    sb.append(this.ver);
    first = false;
    if (!first) sb.append(", ");
    sb.append("sysType:");
    sb.append(this.sysType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("sysVer:");
    if (this.sysVer == null) {
      sb.append("null");
    } else {
      sb.append(this.sysVer);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("devNet:");
    sb.append(this.devNet);
    first = false;
    if (!first) sb.append(", ");
    sb.append("devId:");
    if (this.devId == null) {
      sb.append("null");
    } else {
      sb.append(this.devId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("devSp:");
    if (this.devSp == null) {
      sb.append("null");
    } else {
      sb.append(this.devSp);
    }
    first = false;
    if (isSetDevPn()) {
      if (!first) sb.append(", ");
      sb.append("devPn:");
      if (this.devPn == null) {
        sb.append("null");
      } else {
        sb.append(this.devPn);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("devBrand:");
    if (this.devBrand == null) {
      sb.append("null");
    } else {
      sb.append(this.devBrand);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("devMode:");
    if (this.devMode == null) {
      sb.append("null");
    } else {
      sb.append(this.devMode);
    }
    first = false;
    // x and y follow their bits, so a set x of 0.0 is printed while an unset x is left out.
    if (isSetX()) {
      if (!first) sb.append(", ");
      sb.append("x:");
      sb.append(this.x);
      first = false;
    }
    if (isSetY()) {
      if (!first) sb.append(", ");
      sb.append("y:");
      sb.append(this.y);
      first = false;
    }
    if (isSetTmpMap()) {
      if (!first) sb.append(", ");
      sb.append("tmpMap:");
      if (this.tmpMap == null) {
        sb.append("null");
      } else {
        sb.append(this.tmpMap);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only the five required strings. The three required shorts cannot be null, and the
   * standard reader checks their bits itself after reading.
   */
  public void validate() throws TException {
    // check for required fields
    if (sysVer == null) {
      throw new TProtocolException("Required field 'sysVer' was not present! Struct: " + toString());
    }
    if (devId == null) {
      throw new TProtocolException("Required field 'devId' was not present! Struct: " + toString());
    }
    if (devSp == null) {
      throw new TProtocolException("Required field 'devSp' was not present! Struct: " + toString());
    }
    if (devBrand == null) {
      throw new TProtocolException("Required field 'devBrand' was not present! Struct: " + toString());
    }
    if (devMode == null) {
      throw new TProtocolException("Required field 'devMode' was not present! Struct: " + toString());
    }
  }

  /**
   * Java serialization writes the struct as Thrift compact-protocol bytes into the object stream
   * instead of the default field layout. A TException is wrapped in an IOException to fit the
   * method signature.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Starts with all bits clear, so only the fields that actually arrive in the stream are
      // marked as set when the standard reader runs its required-field checks.
      __isset_bitfield = 0;
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Each getScheme call returns a fresh encoder. The scheme classes have no fields, so nothing
   * carries over between calls.
   */
  private static class STInitInfoStandardSchemeFactory implements SchemeFactory {
    public STInitInfoStandardScheme getScheme() {
      return new STInitInfoStandardScheme();
    }
  }

  /**
   * Tagged encoding: each field is written with its id and type, so a reader can accept fields in
   * any order and skip the ones it does not recognise.
   */
  private static class STInitInfoStandardScheme extends StandardScheme<STInitInfo> {

    public void read(TProtocol iprot, STInitInfo struct) throws TException {
      TField schemeField;
      // Reads field headers until STOP. A known id arriving with the wrong wire type is skipped
      // just like an unknown id, which leaves that field as it was before the read.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        // Dispatches on the numeric id rather than on the name, so only the ids and types in the
        // descriptors matter on the wire.
        switch (schemeField.id) {
          case 1: // VER
            if (schemeField.type == TType.I16) {
              struct.ver = iprot.readI16();
              struct.setVerIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // SYS_TYPE
            if (schemeField.type == TType.I16) {
              struct.sysType = iprot.readI16();
              struct.setSysTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // SYS_VER
            if (schemeField.type == TType.STRING) {
              struct.sysVer = iprot.readString();
              // For strings this call has no effect: the non-null value just read is what marks
              // the field as set.
              struct.setSysVerIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // DEV_NET
            if (schemeField.type == TType.I16) {
              struct.devNet = iprot.readI16();
              struct.setDevNetIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // DEV_ID
            if (schemeField.type == TType.STRING) {
              struct.devId = iprot.readString();
              struct.setDevIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // DEV_SP
            if (schemeField.type == TType.STRING) {
              struct.devSp = iprot.readString();
              struct.setDevSpIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // DEV_PN
            if (schemeField.type == TType.STRING) {
              struct.devPn = iprot.readString();
              struct.setDevPnIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // DEV_BRAND
            if (schemeField.type == TType.STRING) {
              struct.devBrand = iprot.readString();
              struct.setDevBrandIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // DEV_MODE
            if (schemeField.type == TType.STRING) {
              struct.devMode = iprot.readString();
              struct.setDevModeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // X
            if (schemeField.type == TType.DOUBLE) {
              struct.x = iprot.readDouble();
              struct.setXIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // Y
            if (schemeField.type == TType.DOUBLE) {
              struct.y = iprot.readDouble();
              struct.setYIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // TMP_MAP
            if (schemeField.type == TType.MAP) {
              {
                TMap _map0 = iprot.readMapBegin();
                // Sizes the HashMap to twice the announced entry count, so 3 entries give an
                // initial capacity of 6. A key repeated in the data keeps its last value, so the
                // map can end up smaller than the count.
                struct.tmpMap = new HashMap<String,String>(2*_map0.size);
                for (int _i3 = 0; _i3 < _map0.size; ++_i3)
                {
                  String _key1; // required
                  String _val2; // required
                  _key1 = iprot.readString();
                  _val2 = iprot.readString();
                  struct.tmpMap.put(_key1, _val2);
                }
                iprot.readMapEnd();
              }
              struct.setTmpMapIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids outside 1 to 12 are skipped over using their wire type, so extra fields in the
          // data do not stop the read.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetVer()) {
        throw new TProtocolException("Required field 'ver' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetSysType()) {
        throw new TProtocolException("Required field 'sysType' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetDevNet()) {
        throw new TProtocolException("Required field 'devNet' was not found in serialized data! Struct: " + toString());
      }
      // After the bit checks on the shorts, validate checks the five required strings. Either
      // failure throws a TProtocolException, and the fields read so far remain stored in struct.
      struct.validate();
    }

    public void write(TProtocol oprot, STInitInfo struct) throws TException {
      // Validating first means a missing required string throws before any bytes are written for
      // this struct.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Fields go out in id order. The shorts are written whatever their bits; strings and the map
      // are written when non-null; x and y are written only when their bits are set.
      oprot.writeFieldBegin(VER_FIELD_DESC);
      oprot.writeI16(struct.ver);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SYS_TYPE_FIELD_DESC);
      oprot.writeI16(struct.sysType);
      oprot.writeFieldEnd();
      if (struct.sysVer != null) {
        oprot.writeFieldBegin(SYS_VER_FIELD_DESC);
        oprot.writeString(struct.sysVer);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(DEV_NET_FIELD_DESC);
      oprot.writeI16(struct.devNet);
      oprot.writeFieldEnd();
      if (struct.devId != null) {
        oprot.writeFieldBegin(DEV_ID_FIELD_DESC);
        oprot.writeString(struct.devId);
        oprot.writeFieldEnd();
      }
      if (struct.devSp != null) {
        oprot.writeFieldBegin(DEV_SP_FIELD_DESC);
        oprot.writeString(struct.devSp);
        oprot.writeFieldEnd();
      }
      if (struct.devPn != null) {
        if (struct.isSetDevPn()) {
          oprot.writeFieldBegin(DEV_PN_FIELD_DESC);
          oprot.writeString(struct.devPn);
          oprot.writeFieldEnd();
        }
      }
      if (struct.devBrand != null) {
        oprot.writeFieldBegin(DEV_BRAND_FIELD_DESC);
        oprot.writeString(struct.devBrand);
        oprot.writeFieldEnd();
      }
      if (struct.devMode != null) {
        oprot.writeFieldBegin(DEV_MODE_FIELD_DESC);
        oprot.writeString(struct.devMode);
        oprot.writeFieldEnd();
      }
      if (struct.isSetX()) {
        oprot.writeFieldBegin(X_FIELD_DESC);
        oprot.writeDouble(struct.x);
        oprot.writeFieldEnd();
      }
      if (struct.isSetY()) {
        oprot.writeFieldBegin(Y_FIELD_DESC);
        oprot.writeDouble(struct.y);
        oprot.writeFieldEnd();
      }
      if (struct.tmpMap != null) {
        if (struct.isSetTmpMap()) {
          oprot.writeFieldBegin(TMP_MAP_FIELD_DESC);
          {
            oprot.writeMapBegin(new TMap(TType.STRING, TType.STRING, struct.tmpMap.size()));
            for (Map.Entry<String, String> _iter4 : struct.tmpMap.entrySet())
            {
              oprot.writeString(_iter4.getKey());
              oprot.writeString(_iter4.getValue());
            }
            oprot.writeMapEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker is what ends the reader's field loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class STInitInfoTupleSchemeFactory implements SchemeFactory {
    public STInitInfoTupleScheme getScheme() {
      return new STInitInfoTupleScheme();
    }
  }

  /**
   * Compact encoding for TTupleProtocol. There are no field headers, so the writer and reader
   * below must agree exactly on field order and on the meaning of each mask bit. A field cannot be
   * added or reordered in one of them alone.
   */
  private static class STInitInfoTupleScheme extends TupleScheme<STInitInfo> {

    @Override
    public void write(TProtocol prot, STInitInfo struct) throws TException {
      // The cast throws ClassCastException for any protocol that is not a TTupleProtocol. The
      // dispatch in read and write only sends protocols that report TupleScheme here.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // The eight required fields go out in id order with no presence check, whatever their isset
      // state.
      oprot.writeI16(struct.ver);
      oprot.writeI16(struct.sysType);
      oprot.writeString(struct.sysVer);
      oprot.writeI16(struct.devNet);
      oprot.writeString(struct.devId);
      oprot.writeString(struct.devSp);
      oprot.writeString(struct.devBrand);
      oprot.writeString(struct.devMode);
      // Bit 0 stands for devPn, bit 1 for x, bit 2 for y and bit 3 for tmpMap. For example, with
      // only x and y set the mask has bits 1 and 2, and the two doubles follow it.
      BitSet optionals = new BitSet();
      if (struct.isSetDevPn()) {
        optionals.set(0);
      }
      if (struct.isSetX()) {
        optionals.set(1);
      }
      if (struct.isSetY()) {
        optionals.set(2);
      }
      if (struct.isSetTmpMap()) {
        optionals.set(3);
      }
      // The width of 4 must match readBitSet(4) in read, or the values that follow would be read
      // from the wrong position.
      oprot.writeBitSet(optionals, 4);
      if (struct.isSetDevPn()) {
        oprot.writeString(struct.devPn);
      }
      if (struct.isSetX()) {
        oprot.writeDouble(struct.x);
      }
      if (struct.isSetY()) {
        oprot.writeDouble(struct.y);
      }
      if (struct.isSetTmpMap()) {
        {
          // The map is written as an i32 entry count followed by alternating key and value
          // strings, with no element type tags.
          oprot.writeI32(struct.tmpMap.size());
          for (Map.Entry<String, String> _iter5 : struct.tmpMap.entrySet())
          {
            oprot.writeString(_iter5.getKey());
            oprot.writeString(_iter5.getValue());
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, STInitInfo struct) throws TException {
      // Same cast as in write, with the same requirement on the protocol.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.ver = iprot.readI16();
      struct.setVerIsSet(true);
      struct.sysType = iprot.readI16();
      struct.setSysTypeIsSet(true);
      struct.sysVer = iprot.readString();
      // As in the standard reader, the setXxxIsSet(true) calls for strings change nothing. Only
      // the three short fields actually get their bits set here.
      struct.setSysVerIsSet(true);
      struct.devNet = iprot.readI16();
      struct.setDevNetIsSet(true);
      struct.devId = iprot.readString();
      struct.setDevIdIsSet(true);
      struct.devSp = iprot.readString();
      struct.setDevSpIsSet(true);
      struct.devBrand = iprot.readString();
      struct.setDevBrandIsSet(true);
      struct.devMode = iprot.readString();
      struct.setDevModeIsSet(true);
      // Reads back the four-bit mask that write produced. Each set bit means the matching optional
      // value follows, in bit order.
      BitSet incoming = iprot.readBitSet(4);
      if (incoming.get(0)) {
        struct.devPn = iprot.readString();
        struct.setDevPnIsSet(true);
      }
      if (incoming.get(1)) {
        struct.x = iprot.readDouble();
        struct.setXIsSet(true);
      }
      if (incoming.get(2)) {
        struct.y = iprot.readDouble();
        struct.setYIsSet(true);
      }
      if (incoming.get(3)) {
        {
          // The element types are fixed to STRING here because the tuple encoding does not carry
          // them; only the entry count comes from the stream.
          TMap _map6 = new TMap(TType.STRING, TType.STRING, iprot.readI32());
          // Sized and filled as in the standard reader, so a key repeated in the data keeps its
          // last value.
          struct.tmpMap = new HashMap<String,String>(2*_map6.size);
          for (int _i9 = 0; _i9 < _map6.size; ++_i9)
          {
            String _key7; // required
            String _val8; // required
            _key7 = iprot.readString();
            _val8 = iprot.readString();
            struct.tmpMap.put(_key7, _val8);
          }
        }
        struct.setTmpMapIsSet(true);
      }
    }
  }

}
