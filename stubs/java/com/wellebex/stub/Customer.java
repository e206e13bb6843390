/*
 * Stand-in for the broker's customer server (subsystem 101): the referrer sent with a
 * registration.
 */
package com.wellebex.stub;

/**
 * Referrers are kept in the state table "referrers" (mobile_tel, sales_mobile, imei).
 */
public class Customer implements Area {

	static final int SUB = 101;

	@Override
	public void register(Router router) {
		router.on(SUB, 51206, this::userInfo);
	}

	/** 51206: stores the referrer's mobile; c_oldcustomer tells whether the phone was registered before. */
	byte[] userInfo(Call call) throws StubException {
		String sales = call.in("vc_sales_mobile");
		if (sales.length() < 11) {
			throw new StubException(1, "推荐人手机号码不正确");
		}
		String phone = call.in("vc_mobile_tel");
		boolean old = !phone.isEmpty() && call.state.row("registrations", "phone", phone) != null;
		call.state.add("referrers", "mobile_tel", phone, "sales_mobile", sales, "imei", call.in("vc_imei"));
		return call.reply("error_no", "error_info", "c_oldcustomer").row(0, "", old ? "1" : "0").pack();
	}
}
