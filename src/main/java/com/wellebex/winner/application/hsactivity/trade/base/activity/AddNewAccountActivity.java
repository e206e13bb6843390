/*
 * Drives a three-step choice and then saves the result. initContent fills the type spinner from
 * the server manager's client profiles and wires the selection and click listeners. The profile
 * and broker callbacks show loading and send requests whose answers come back through
 * responseHandler, which feeds fillSecurityList and fillBranchList. Those methods rebuild the
 * option lists behind the broker and branch spinners. submitNewAccount then reads the chosen
 * profile, the option lists and their indices, writes an AccountInfo into the data manager and
 * finishes with RESULT_OK.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.wellebex.armo.sdk.common.busi.macs.MacsBranchPacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsSecurityPacket;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.hazq.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountInfo;
import unnamed.AccountOption;
import unnamed.AddNewAccountBranchSelectListener;
import unnamed.AddNewAccountClickListener;
import unnamed.AddNewAccountItemSelectListener;
import unnamed.AddNewAccountResponseHandler;
import unnamed.AddNewAccountSecondSelectListener;
import unnamed.BankTransferRequest;
import unnamed.BranchOption;
import unnamed.ClientProfile;

/**
 * Adds a saved trade account for the login screen's account mode: trade type, broker (MACS 201),
 * branch (MACS 202) and the account. The record is stored in the user data as AccountInfo's
 * serial form; the result's action is "account&level", which LoginActivity.onActivityResult reads.
 */
public class AddNewAccountActivity extends TradeAbstractActivity {

	private Spinner typeSpinner;
	private Spinner companySpinner;
	private Spinner branchSpinner;
	private EditText accountInput;
	private Button confirmButton;

	/**
	 * Must be set before submitNewAccount, which reads its level; a null profile there throws.
	 */
	private ClientProfile clientProfile;
	private int selectedProfileIndex = -1;
	/** The last broker list, set once it has arrived. */
	private MacsSecurityPacket currentSelection;
	/**
	 * Entry i is the broker shown at position i of the broker spinner, so accountOptionIndex picks
	 * the same broker in both.
	 */
	private List<AccountOption> accountOptions;
	private List<BranchOption> branchOptions;
	private int accountOptionIndex;
	private int branchOptionIndex;
	private String selectedAccountNo;
	private String accountNumber;

	/**
	 * One handler is passed to both the broker request and the branch request.
	 */
	private Handler responseHandler = new AddNewAccountResponseHandler(this);

	@Override
	public void initContent(Bundle savedInstanceState) {
		setContentView(R.layout.trade_add_account_activity);
		typeSpinner = (Spinner) findViewById(R.id.add_account_type);
		companySpinner = (Spinner) findViewById(R.id.add_account_company);
		branchSpinner = (Spinner) findViewById(R.id.add_account_branch);
		accountInput = (EditText) findViewById(R.id.add_account_input);
		confirmButton = (Button) findViewById(R.id.add_account_ok);
		// A single listener serves both confirm and cancel, so it has to tell them apart by the
		// clicked view.
		View.OnClickListener clickListener = new AddNewAccountClickListener(this);
		confirmButton.setOnClickListener(clickListener);
		findViewById(R.id.add_account_cancel).setOnClickListener(clickListener);

		List<ClientProfile> profiles = WinnerApplication.getInstance().getServerManager().getClientProfiles();
		List<String> names = new ArrayList<String>();
		// Names are added in profile order, so type spinner position i stands for profiles.get(i).
		for (ClientProfile profile : profiles) {
			names.add(profile.getCode());
		}
		typeSpinner.setAdapter(createAdapter(names));
		typeSpinner.setOnItemSelectedListener(new AddNewAccountItemSelectListener(this));
		companySpinner.setOnItemSelectedListener(new AddNewAccountBranchSelectListener(this));
		branchSpinner.setOnItemSelectedListener(new AddNewAccountSecondSelectListener(this));
	}

	@Override
	public CharSequence getTitleName() {
		return "添加账号";
	}

	private ArrayAdapter<String> createAdapter(List<String> names) {
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, names);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		return adapter;
	}

	/** A trade type was chosen: asks for its brokers. */
	public void onProfileLevelChanged(String level) {
		// Asks for the brokers of the given level; the answer is delivered to responseHandler.
		showLoading();
		BankTransferRequest.setSecurityType(responseHandler, level);
	}

	/** A broker was chosen: asks for its branches. */
	public void onOptionLevelChanged(String level) {
		showLoading();
		// selectedAccountNo must hold a decimal long here; a null, empty or non-numeric value
		// makes parseLong throw after the loading indicator is already shown.
		BankTransferRequest.queryBranchByCompany(Long.parseLong(selectedAccountNo), responseHandler);
	}

	private void fillSecurityList(MacsSecurityPacket packet) {
		currentSelection = packet;
		accountOptions = new ArrayList<AccountOption>();
		List<String> names = new ArrayList<String>();
		// Rewinding first makes the loop read every row, even if the packet's cursor was moved
		// before.
		packet.beforeFirst();
		while (packet.nextRow()) {
			accountOptions.add(new AccountOption(this, String.valueOf(packet.getCompanyId()), packet.getName()));
			names.add(packet.getName());
		}
		// Setting a new adapter drops the old broker names; the names list is built in step with
		// accountOptions, so positions match.
		companySpinner.setAdapter(createAdapter(names));
	}

	private void fillBranchList(MacsBranchPacket packet) {
		branchOptions = new ArrayList<BranchOption>();
		List<String> names = new ArrayList<String>();
		packet.beforeFirst();
		while (packet.nextRow()) {
			branchOptions.add(new BranchOption(this, packet.getName(), packet.getBranchId()));
			names.add(packet.getName());
		}
		// Puts the branch choice back on the first row, the new adapter's default position, so an
		// index from an earlier branch list is not carried over.
		branchOptionIndex = 0;
		branchSpinner.setAdapter(createAdapter(names));
	}

	private void submitNewAccount() {
		// Worked example: level 2 and accountNumber "12345" store extraInfo "2" and end with the
		// intent action "12345&2".
		String level = Integer.toString(clientProfile.getLevel());
		AccountInfo info = new AccountInfo(null);
		info.accountNo = selectedAccountNo;
		// Needs fillSecurityList to have run and accountOptionIndex to lie within accountOptions,
		// otherwise this throws.
		info.bankCode = accountOptions.get(accountOptionIndex).branchNo;
		// The branch is optional: with no branch list, or an index at or past its end, marketCode
		// and branchCode stay unset; otherwise both take the same branch number.
		if (branchOptions != null && branchOptionIndex < branchOptions.size()) {
			info.marketCode = branchOptions.get(branchOptionIndex).branchNo;
			info.branchCode = info.marketCode;
		}
		info.clientName = accountNumber;
		info.extraInfo = level;
		// The record is saved before the result is set, so it is stored whatever the caller does
		// with the result.
		getWinnerApp().getDataManager().addAccount(info.serialize());
		setResult(RESULT_OK, new Intent(accountNumber + "&" + level));
		finish();
	}

	/**
	 * Static accessors over the private fields take the activity as their first argument; each
	 * setter returns the value it stored.
	 */
	public static EditText getAccountInput(AddNewAccountActivity a) {
		return a.accountInput;
	}

	public static String getAccountNumber(AddNewAccountActivity a) {
		return a.accountNumber;
	}

	public static String setAccountNumber(AddNewAccountActivity a, String number) {
		a.accountNumber = number;
		return number;
	}

	public static List<AccountOption> getAccountOptions(AddNewAccountActivity a) {
		return a.accountOptions;
	}

	public static List<BranchOption> getBranchOptions(AddNewAccountActivity a) {
		return a.branchOptions;
	}

	public static ClientProfile getClientProfile(AddNewAccountActivity a) {
		return a.clientProfile;
	}

	public static ClientProfile setClientProfile(AddNewAccountActivity a, ClientProfile profile) {
		a.clientProfile = profile;
		return profile;
	}

	public static View getConfirmButton(AddNewAccountActivity a) {
		return a.confirmButton;
	}

	public static MacsSecurityPacket getCurrentSelection(AddNewAccountActivity a) {
		return a.currentSelection;
	}

	public static int getSelectedProfileIndex(AddNewAccountActivity a) {
		return a.selectedProfileIndex;
	}

	public static int setSelectedProfileIndex(AddNewAccountActivity a, int index) {
		a.selectedProfileIndex = index;
		return index;
	}

	public static int setAccountOptionIndex(AddNewAccountActivity a, int index) {
		a.accountOptionIndex = index;
		return index;
	}

	public static int setBranchOptionIndex(AddNewAccountActivity a, int index) {
		a.branchOptionIndex = index;
		return index;
	}

	public static String setSelectedAccountNo(AddNewAccountActivity a, String accountNo) {
		a.selectedAccountNo = accountNo;
		return accountNo;
	}

	/**
	 * These forward to the private methods, so other classes can trigger the list updates and the
	 * final save.
	 */
	public static void fillSecurityList(AddNewAccountActivity a, MacsSecurityPacket packet) {
		a.fillSecurityList(packet);
	}

	public static void fillBranchList(AddNewAccountActivity a, MacsBranchPacket packet) {
		a.fillBranchList(packet);
	}

	public static void submitNewAccount(AddNewAccountActivity a) {
		a.submitNewAccount();
	}
}
