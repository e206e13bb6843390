/*
 * Checks the SDK's wire encoding without any network: a typed TablePacket dataset packed and
 * parsed back, a cut-short body, and the 4-byte frame header that T2Protocol writes and checks.
 */
package com.wellebex.armo.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.protocol.T2Protocol;
import com.wellebex.armo.t2sdk.interfaces.share.dataset.IDataset;

import java.util.Arrays;

import org.junit.Test;

public class WireFormatTest {

	@Test
	public void datasetWithSeveralColumnTypesSurvivesPackAndUnpack() {
		TablePacket packet = new TablePacket(103, 403);
		IDataset d = packet.getDataset();
		d.addColumn("name");
		d.addColumn("amount", 'I');
		d.addColumn("volume", 'L');
		d.addColumn("price", 'D');
		d.addColumn("raw", 'R');
		d.addColumn("tags", 'A');
		d.appendRow();
		d.updateString("name", "浦发银行");
		d.updateInt("amount", -5);
		d.updateLong("volume", 1L << 40);
		d.updateDouble("price", 9.87);
		d.updateByteArray("raw", new byte[] { 0, 1, (byte) 255 });
		d.updateStringArray("tags", new String[] { "a", "b" });
		// The second row sets only amount, and does so through updateString. The round trip
		// therefore also shows a string stored in an int column reading back as the int 12, and
		// the unset columns coming back null.
		d.appendRow();
		d.updateString("amount", "12");

		TablePacket back = new TablePacket(packet.pack());
		IDataset r = back.getDataset();
		assertEquals(2, back.getRowCount());
		// Column indexes count from 1 here: name is 1, amount 2, volume 3, so index 4 is price, of
		// type D.
		assertEquals('D', r.getColumnType(4));
		assertTrue(back.nextRow());
		assertEquals("浦发银行", back.getInfoByParam("name"));
		assertEquals(-5, r.getInt("amount"));
		assertEquals(1L << 40, r.getLong("volume"));
		assertEquals(9.87, r.getDouble("price"), 0);
		assertArrayEquals(new byte[] { 0, 1, (byte) 255 }, r.getByteArray("raw"));
		assertArrayEquals(new String[] { "a", "b" }, r.getStringArray("tags"));
		assertTrue(back.nextRow());
		assertNull(back.getInfoByParam("name"));
		assertEquals(12, r.getInt("amount"));
		assertNull(r.getStringArray("tags"));
		assertFalse(back.nextRow());
	}

	@Test
	public void truncatedBodyGivesNoAnswerData() {
		TablePacket request = new TablePacket(103, 403);
		request.setInfoByParam("stock_code", "600000");
		byte[] body = request.pack();
		// Dropping the last two bytes leaves a body the parser cannot complete, and TablePacket
		// then reports no answer data instead of throwing.
		assertNull(new TablePacket(Arrays.copyOf(body, body.length - 2)).getAnsDataObj());
	}

	@Test
	public void frameHeaderIsKeepaliveFormAndChecked() {
		assertArrayEquals(new byte[] { 9, 0, 0, 9 }, T2Protocol.encodeLength(9));
		assertEquals(70000, T2Protocol.checkT2Header(T2Protocol.encodeLength(70000)));
		// A header whose bytes disagree is rejected with -1 rather than read as a length.
		assertEquals(-1, T2Protocol.checkT2Header(new byte[] { 9, 0, 0, 8 }));
	}
}
