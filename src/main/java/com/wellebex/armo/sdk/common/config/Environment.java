/*
 * Holds per-node settings: safe level, node number, parent name, identity name and an encryption
 * name that defaults to "blowfish". It also holds an optional input stream of license text that
 * getLicenseStr reads into a String.
 */
package com.wellebex.armo.sdk.common.config;

import java.io.IOException;
import java.io.InputStream;

public class Environment {
	private int mSafeLevel = 0;
	private int mNodeNumber = 0;
	private String mParentName = null;
	private InputStream mLicenseInput = null;
	private String mEncrypt = "blowfish";
	private String mIdentityName;
	public int getSafeLevel() {
		return mSafeLevel;
	}
	public void setSafeLevel(int mSafeLevel) {
		this.mSafeLevel = mSafeLevel;
	}
	public int getNodeNumber() {
		return mNodeNumber;
	}
	public void setNodeNumber(int mNodeNumber) {
		this.mNodeNumber = mNodeNumber;
	}
	public String getParentName() {
		return mParentName;
	}
	public void setParentName(String mParentName) {
		this.mParentName = mParentName;
	}
	public InputStream getLicenseInput() {
		return mLicenseInput;
	}
	public void setLicenseInput(InputStream mLicenseInput) {
		this.mLicenseInput = mLicenseInput;
	}
	public String getEncrypt() {
		return mEncrypt;
	}
	public void setEncrypt(String mEncrypt) {
		this.mEncrypt = mEncrypt;
	}
	/**
	 * Returns null when no stream was set or when reading throws IOException.
	 */
	public String getLicenseStr(){
		String sLics = null;
		if(mLicenseInput != null){
			try {
				byte[] AssestBuffer;				
				int assestLength;
				// The buffer is sized from available(), and the stream is then read into it in a
				// single read call.
				assestLength = mLicenseInput.available();
				AssestBuffer = new byte[assestLength];
				mLicenseInput.read(AssestBuffer);
				// Bytes are turned into text with the platform default charset, not a named one.
				sLics = new String(AssestBuffer);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return sLics;
	}
	public String getIdentityName() {
		return mIdentityName;
	}
	public void setIdentityName(String identityName) {
		this.mIdentityName = identityName;
	}
}
