/*
 * Runs a password-change screen with old, new and confirm fields and a spinner of password types.
 * initContent reads the session account type, and loadPwdTypes keeps only the types whose function
 * the configuration enables. bindViews then builds the spinner from that list and attaches submit
 * and cancel listeners that receive this activity. Results come back on a handler built with the
 * activity, and the static accessors at the end expose the fields, handler, account type and the
 * chosen type name to that outside code.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.hazq.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClearPasswordListener;
import unnamed.CancelDialogListener2;
import unnamed.LogoutConfirmListener2;
import unnamed.MenuItemData;
import unnamed.PasswordMenuClickListener;
import unnamed.PasswordResultHandler;
import unnamed.SubmitPasswordListener;

public class PasswordActivity extends TradeAbstractActivity {
 
    private EditText oldPwdEditText;
    private EditText newPwdEditText;
    private EditText checkPwdEditText;
    private Button cancelButton;
    private Button submitButton;
    private Spinner pwdTypeSpinner;
    /**
     * Filled only by loadPwdTypes; bindViews turns it into the spinner adapter, so it must be
     * loaded first.
     */
    ArrayList<String> pwdTypes;
    CharSequence[] typeNames = null;
    /**
     * Defaults to 1, the same branch used when there is no current session.
     */
    private int accountType  =1;
    /**
     * Written only through setPasswordTypeName and read through getPasswordTypeName.
     */
    private CharSequence selectedType = null;
    
    private View.OnClickListener clickListener = new PasswordMenuClickListener(this);

    private Handler handler=new PasswordResultHandler(this);

    /**
     * 根据账户类型和功能配置确定可修改的密码类型
     */
    private void loadPwdTypes()
    {
        //密码类型
        pwdTypes = new ArrayList<String>();

        
        // Types 3 and 1 check different function-id sets; any other account type leaves the list
        // empty and the spinner shows no entries.
        if (accountType ==3)
        {
            // The order of these checks sets the spinner order, so with all three functions
            // enabled the entries appear in the order added.
            if (WinnerApplication.getInstance().getConfigManager().hasFunction("1-21-9-6-1"))
            {
                pwdTypes.add("交易密码");
            }
            if (WinnerApplication.getInstance().getConfigManager().hasFunction("1-21-9-6-2"))
            {
                pwdTypes.add("资金密码");
            }
            if (WinnerApplication.getInstance().getConfigManager().hasFunction("1-21-9-6-3"))
            {
                pwdTypes.add("通讯密码");
            }
        }
        else if (accountType ==1)
        {
            if (WinnerApplication.getInstance().getConfigManager().hasFunction("1-21-2"))
            {
                pwdTypes.add("交易密码");
            }
            if (WinnerApplication.getInstance().getConfigManager().hasFunction("1-21-12"))
            {
                pwdTypes.add("资金密码");
            }
            if (WinnerApplication.getInstance().getConfigManager().hasFunction("1-21-16"))
            {
                pwdTypes.add("通讯密码");
            }
        }
    }

    private void bindKeyboard()
    {
        ScrollView sv = (ScrollView) findViewById(R.id.sv);
        auxKeyboard = new MySoftKeyBoard(this, 0);
        auxKeyboard.bindScrollView(sv);
        auxKeyboard.bindEditText(oldPwdEditText);
        auxKeyboard.bindEditText(newPwdEditText);
        auxKeyboard.bindEditText(checkPwdEditText);
    }

    private void bindViews()
    {
        oldPwdEditText = (EditText) findViewById(R.id.oldpwd);
        newPwdEditText = (EditText) findViewById(R.id.newpwd);
        checkPwdEditText = (EditText) findViewById(R.id.checkpwd);
        cancelButton = (Button) findViewById(R.id.cancel);
        cancelButton.setOnClickListener(new ClearPasswordListener(this));
        

        
        pwdTypeSpinner = (Spinner) findViewById(R.id.pwdTypeSpinner);
        // The adapter gets an array copied from pwdTypes, so later changes to the list do not
        // reach the spinner.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, pwdTypes
                .toArray(new String[pwdTypes.size()]));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        pwdTypeSpinner.setAdapter(adapter);

        
        submitButton = (Button) findViewById(R.id.submit_ok_button);
        submitButton.setOnClickListener(new SubmitPasswordListener(this));
    }

    @Override
    public void initContent(Bundle savedInstanceState)
    {
        setContentView(R.layout.trade_password_activity);
        // Reset to 1 before the session lookup, so with no current session the type-1 function ids
        // are used.
        accountType  =1;
        if (WinnerApplication.getInstance().getServerManager().getCurrentSession()!=null)
        {
            accountType = WinnerApplication.getInstance().getServerManager().getCurrentSession().getAccount().getAccountType();
        }
        // Must come before bindViews, whose adapter reads pwdTypes and would fail on a null list.
        loadPwdTypes();
        bindViews();
        setContextMenu(clickListener);
        bindKeyboard();
    }
    
    @Override
    public CharSequence getTitleName()
    {
        return getResources().getString(R.string.menu_mima);
    }
    
    @Override
    public List<MenuItemData> getMenuItems()
    {
        return MenuUtils.getNewsMenus();
    }
    
    @Override
    protected List<MenuItemData> getContextMenuItems()
    {
        return MenuUtils.getFavoriteMenus();
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Sets the keyboard field to QWERTY before handing the configuration to the superclass.
        newConfig.keyboard=Configuration.KEYBOARD_QWERTY;
        super.onConfigurationChanged(newConfig);
    }
	@Override
	public DialogInterface.OnClickListener getConfirmListener() {
		return new LogoutConfirmListener2(this);
	}
	@Override
	public DialogInterface.OnClickListener getCancelListener() {
        return new CancelDialogListener2(this);
	}

    public static EditText getOldPwdEdit(PasswordActivity activity) {
        return activity.oldPwdEditText;
    }

    public static EditText getNewPwdEdit(PasswordActivity activity) {
        return activity.newPwdEditText;
    }

    public static EditText getConfirmPwdEdit(PasswordActivity activity) {
        return activity.checkPwdEditText;
    }

    public static Spinner getTypeSpinner(PasswordActivity activity) {
        return activity.pwdTypeSpinner;
    }

    /**
     * Returns the account type read in initContent, either 1 by default or the session's value.
     */
    public static int getPasswordMode(PasswordActivity activity) {
        return activity.accountType;
    }

    public static Handler getPasswordHandler(PasswordActivity activity) {
        return activity.handler;
    }

    public static CharSequence getPasswordTypeName(PasswordActivity activity) {
        return activity.selectedType;
    }

    public static void setPasswordTypeName(PasswordActivity activity, String typeName) {
        activity.selectedType = typeName;
    }
}
