/*
 * Encrypts license text into a file and decrypts it back with BlowFishAlgorithm, keyed by the
 * bytes of an identity string. Text encrypted under one identity is decrypted with that same
 * identity.
 */
package com.wellebex.armo.sdk.common.config;

import com.wellebex.armo.sdk.common.util.BlowFishAlgorithm;

import java.io.FileOutputStream;
import java.io.IOException;

public class LicenseReader {
	/**
	 * A null identity or content throws NullPointerException; the content is converted to UTF-8
	 * bytes before decryption.
	 */
	public String decodeLicenseFile(String content,String identity) throws Exception{
		String mInLicenseContent = null;		
		BlowFishAlgorithm bfa = new BlowFishAlgorithm();			
		bfa.init(true, identity.getBytes());
		byte[] srcData = content.getBytes("UTF-8");
		mInLicenseContent = bfa.decryptString(srcData);
		return mInLicenseContent;
	}
	
	/**
	 * Returns false when encryption yields null or when writing fails, and true otherwise.
	 */
	public boolean encodeLicense2File(String content,String identity,String fileName){
		BlowFishAlgorithm blowFish = new BlowFishAlgorithm();
		blowFish.init(true, identity.getBytes());
		byte[] data = blowFish.encrypt(content);
		if(data == null){
			return false;
		}
		FileOutputStream fos = null;
		try
		{
			// The second argument false overwrites any existing file instead of appending to it.
			fos = new FileOutputStream(fileName,false);		
			fos.write(data);
			fos.flush();
			fos.close();
		} catch (Exception e)
		{
			e.printStackTrace();
			return false;
		} finally
		{
			try
			{
				if (fos != null)
				{
					fos.close();
				}
			} catch (IOException e)
			{
			}
		}
		return true;
	}
}
