/*
 * Represents a security as a 2-byte type plus a code, serialized as an 8-byte record: the type low
 * byte first in bytes 0-1, then the code bytes from byte 2. When DtkConfig enables the code
 * filter, the (code, type) and byte constructors and both setters convert the code with
 * covertCodeFromHs, and toByteArray converts it back with covertCodeToHs. The type's high bits
 * give the market and its low byte the kind.
 */
package com.wellebex.armo.quote;

import com.wellebex.armo.quote.filter.CodeFilters;
import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.sdk.common.util.CommUtil;

import java.io.Serializable;

public class CodeInfo implements IQuoteRequest, Serializable {

    private static final long serialVersionUID = 1145134535151L;
    public static final int LENGTH = 8;

    protected short codeType;
    protected String code;

    public CodeInfo() {

    }

    /**
     * Parses a "type-code" string, passing 0x1101 as the default to CommUtil.stringToInt for the
     * type. With fewer than two parts, both fields keep their defaults. This constructor does not
     * apply the code filter.
     */
    public CodeInfo(String codeInfo) {
        if (codeInfo != null) {
            String[] ayCode = codeInfo.split("-");
            if (ayCode != null && ayCode.length >= 2) {
                this.code = ayCode[1];
                this.codeType = (short) CommUtil.stringToInt(ayCode[0], 0x1101);
            }
        }
    }

    public CodeInfo(String code, short type) {
        this.code = code;
        this.codeType = type;
        if (DtkConfig.getInstance().isOpenCodeFilter()) {
            this.code = CodeFilters.covertCodeFromHs(code, type);
        }
    }

    public CodeInfo(byte[] bytes) throws Exception {
        this(bytes, 0);
    }

    public CodeInfo(byte[] bytes, int offset) throws Exception {
        if (bytes.length < offset + LENGTH)
            throw new Exception("Can't constructs CodeInfo object");

        // The low byte is masked and the high byte is left signed. The short cast keeps the same
        // 16 bits, so bytes 0x01, 0x11 give 0x1101.
        codeType = (short) ((0xFF & (bytes[0 + offset])) + 256 * (bytes[1 + offset]));
        // The code occupies bytes 2-7. trim removes NUL padding at both ends, and the indexOf cut
        // drops everything after an inner NUL.
        code = new String(bytes, 2 + offset, LENGTH - 2).trim();
        int index = code.indexOf('\0');

        if (index > 0) {
            code = code.substring(0, index);
        }
        if (DtkConfig.getInstance().isOpenCodeFilter()) {
            code = CodeFilters.covertCodeFromHs(code, codeType);
        }
    }

    public short getCodeType() {
        return codeType;
    }

    public void setCodeType(short codeType) {
        this.codeType = codeType;
        if (DtkConfig.getInstance().isOpenCodeFilter()) {
            this.code = CodeFilters.covertCodeFromHs(code, codeType);
        }
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        if (DtkConfig.getInstance().isOpenCodeFilter()) {
            this.code = CodeFilters.covertCodeFromHs(code, codeType);
        }
    }

    @Override
    public byte[] toByteArray() {
        byte[] retVal = new byte[8];

        int offset = 0;

        /* Byte[0] ~ Byte[1] */
        retVal[offset++] = (byte) (codeType & 0xFF);
        retVal[offset++] = (byte) ((codeType >> 8) & 0xFF);

        // getBytes uses the platform default charset. Unused trailing bytes stay zero, which the
        // byte constructor strips.
        byte[] bt = null;
        if (DtkConfig.getInstance().isOpenCodeFilter()) {
            bt = CodeFilters.covertCodeToHs(code, codeType).getBytes();
        } else
            bt = code.getBytes();
        System.arraycopy(bt, 0, retVal, offset, bt.length);

        return retVal;
    }

    @Override
    public int getLength() {
        return LENGTH;
    }

    @Override
    public void check() {

    }

    public int getMarket() {
        return getMarket(0xF000);
    }

    public int getMarket(int marketDefine) {
        return codeType & marketDefine;
    }

    public int getKind() {
        return (codeType & 0xFF);
    }

    /**
     * Hashes only code, so CodeInfos that differ only in type share a hash.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((code == null) ? 0 : code.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        CodeInfo other = (CodeInfo) obj;
        // When code is null, only the other's code is checked and the type is ignored.
        if (code == null) {
            if (other.code != null)
                return false;
        } else if (!code.equals(other.code) || codeType != other.getCodeType())
            return false;
        return true;
    }

    /**
     * This overload is chosen when the argument's static type is CodeInfo, and it throws
     * NullPointerException for a null argument.
     */
    public boolean equals(CodeInfo o) {
        if (code == null)
            return o.getCode() == null;
        else
            return code.equals(o.getCode()) && codeType == o.getCodeType();
    }

}
