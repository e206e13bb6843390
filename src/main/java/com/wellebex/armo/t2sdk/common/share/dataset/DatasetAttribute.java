/*
 * Holds one default value for each kind of cell; FieldCreator.getDefaultValue picks among them by
 * the column's type char, so these values become the cells it creates.
 */
package com.wellebex.armo.t2sdk.common.share.dataset;

import com.wellebex.armo.t2sdk.interfaces.share.dataset.IDatasetAttribute;

/**
 * Defaults: null for text, bytes and string arrays, 0 for numbers.
 */
public class DatasetAttribute implements IDatasetAttribute {
    private byte[] defBytes = null;
    private double defDouble = 0;
    private int defInt = 0;
    private long defLong = 0;
    private String defString = null;
    private String[] defStrings = null;

    /**
     * Replaces all six defaults with the other's values, nulls included, so nothing of the earlier
     * settings survives.
     */
    @Override
    public void copyFrom(IDatasetAttribute other) {
        defBytes = other.getDefBytes();
        defDouble = other.getDefDouble();
        defInt = other.getDefInt();
        defLong = other.getDefLong();
        defString = other.getDefString();
        defStrings = other.getDefStrings();
    }

    @Override
    public byte[] getDefBytes() {
        return defBytes;
    }

    @Override
    public double getDefDouble() {
        return defDouble;
    }

    @Override
    public int getDefInt() {
        return defInt;
    }

    @Override
    public long getDefLong() {
        return defLong;
    }

    @Override
    public String getDefString() {
        return defString;
    }

    /**
     * Returns the held array itself, so a caller that changes its elements changes the default for
     * every later use.
     */
    @Override
    public String[] getDefStrings() {
        return defStrings;
    }
}
