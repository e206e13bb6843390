/*
 * Decodes one fixed-size DDX record: a CodeInfo followed by three floats at offsets 8, 12 and 16
 * from the record start. getLength reports 20 so that a caller can step to the next record.
 */
package com.wellebex.armo.sdk.common.busi.quote.fields;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

/**
 * One DDX record, 20 bytes: CodeInfo (8), ddx1, ddx3, ddx10 (f32 each).
 */
public class DDXData {
	private CodeInfo codeInfo;
	private float ddx1;
	private float ddx3;
	private float ddx10;

	public DDXData(byte[] data, int offset) throws Exception {
		codeInfo = new CodeInfo(data, offset);
		// The floats follow the 8-byte code in 4-byte steps.
		ddx1 = ByteArrayUtil.byteArrayToFloat(data, offset + 8);
		ddx3 = ByteArrayUtil.byteArrayToFloat(data, offset + 12);
		ddx10 = ByteArrayUtil.byteArrayToFloat(data, offset + 16);
	}

	public int getLength() {
		return 20;
	}

	/**
	 * Matching is delegated entirely to CodeInfo.equals.
	 */
	public boolean isSameCode(CodeInfo codeInfo) {
		return this.codeInfo.equals(codeInfo);
	}

	public float getDDX1() {
		return ddx1;
	}

	public float getDDX3() {
		return ddx3;
	}

	public float getDDX10() {
		return ddx10;
	}
}
