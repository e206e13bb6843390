package com.wellebex.armo.t2sdk.interfaces.share.dataset;

/**
 * The defaults a dataset returns for a missing column or a value that does not convert.
 */
public interface IDatasetAttribute {

	public void copyFrom(IDatasetAttribute other);

	public byte[] getDefBytes();

	public double getDefDouble();

	public int getDefInt();

	public long getDefLong();

	public String getDefString();

	public String[] getDefStrings();
}
