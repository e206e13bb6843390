/*
 * Represents the 16-byte packet head: a 2-byte type, index, operator, a 4-byte key, then an 8-byte
 * CodeInfo as privateKey. toByteArray writes the type low byte first and leaves the last 8 bytes
 * zero when privateKey is null. The byte constructor reads the same layout back and throws when
 * fewer than 16 bytes remain after offset.
 */
package com.wellebex.armo.quote;

import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

public class DataHead implements IQuoteRequest {
    public final static int LENGTH = 16;

    private int type; // 数据类型
    private byte index = (byte) 0; // cpu索引，初值为0
    private byte operator; // 操作

    private int key; // 请求包索引值

    private CodeInfo privateKey;

    public DataHead() {
        this.index = (byte) 0;
    }

    public DataHead(int index) {
        this.index = (byte) index;
    }

    public DataHead(byte[] bytes) throws Exception {
        this(bytes, 0);
    }

    public DataHead(byte[] bytes, int offset) throws Exception {
        if (bytes.length < LENGTH + offset)
            throw new Exception("Can't Constructs DataHead Object");
        // The offset advances 2+1+1+4 to byte 8, so the CodeInfo's 8 bytes end exactly at LENGTH.
        type = ByteArrayUtil.byteArrayToUnsignedShort(bytes, offset);
        offset += 2;

        index = bytes[offset++];
        operator = bytes[offset++];

        key = ByteArrayUtil.byteArrayToInt(bytes, offset);
        offset += 4;

        privateKey = new CodeInfo(bytes, offset);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public byte getIndex() {
        return index;
    }

    public void setIndex(byte index) {
        this.index = index;
    }

    public byte getOperator() {
        return operator;
    }

    public void setOperator(byte operator) {
        this.operator = operator;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public CodeInfo getPrivateKey() {
        return privateKey;
    }

    public void setPrivateKey(CodeInfo privateKey) {
        this.privateKey = privateKey;
    }

    @Override
    public byte[] toByteArray() {
        byte[] retVal = new byte[LENGTH];

        int offset = 0;
        retVal[offset++] = (byte) (type & 0xFF);
        // Only the low 16 bits of type are kept, so 0x10C0A is written as 0x0C0A.
        retVal[offset++] = (byte) ((type >> 8) & 0xFF);
        retVal[offset++] = index;
        retVal[offset++] = operator;

        // The key's byte order is whatever intToByteArray produces, and it must match
        // byteArrayToInt in the parsing constructor.
        System.arraycopy(ByteArrayUtil.intToByteArray(key), 0, retVal, offset, 4);
        offset += 4;

        if (privateKey != null)
            System.arraycopy(privateKey.toByteArray(), 0, retVal, offset, 8);
        offset += 8;

        return retVal;
    }

    @Override
    public int getLength() {
        return LENGTH;
    }

    @Override
    public void check() {
    }
}
