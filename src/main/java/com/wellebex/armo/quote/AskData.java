/*
 * Builds an outgoing request packet: a 16-byte DataHead, a 2-byte little-endian size, a 2-byte
 * reserved field, then each request's bytes in list order. addRequestData and setRequestData keep
 * size equal to the request count until isManual is set, either by setManual or by calculateSize.
 * After that, size stays as set. dataHead must be set before calling calculateSize or toByteArray,
 * because both dereference it.
 */
package com.wellebex.armo.quote;

import java.util.ArrayList;

/**
 * 请求包定义
 */
public class AskData {
    /** 长度 */
    private final static int HEAD_LENGTH = DataHead.LENGTH + 2 + 2;

    /** 数据头 */
    DataHead dataHead;

    private boolean isManual = false; // 是否手动设置Size,是为true,默认为false

    /** 序列长度 */
    protected short size = 0;

    protected short reserved;
    /** 请求列表 */
    protected ArrayList<IQuoteRequest> requestData = new ArrayList<IQuoteRequest>();

    public void setDataHead(DataHead dataHead) {
        this.dataHead = dataHead;
    }

    public DataHead getDataHead() {
        return dataHead;
    }

    /**
     * Switches to manual sizing. Only if size is still 0 does it derive size from the body bytes
     * after the 20-byte head: for type 0xC0A it uses the byte count, otherwise the number of
     * 8-byte CodeInfo slots rounded up. For example, a 20-byte body gives 3.
     */
    public void calculateSize() {
        isManual = true;
        int bodyLength = getLength() - HEAD_LENGTH;
        if (size == 0) {
            if (dataHead.getType() == 0xC0A) {
                size = (short) bodyLength;
            } else {
                size = (short) Math.ceil(bodyLength / (double) CodeInfo.LENGTH);
            }
        }
    }

    public void addRequestData(IQuoteRequest data) {
        // Once manual, adding a request no longer changes size.
        if (!isManual) {
            size++;
        }
        requestData.add(data);
    }

    public void setRequestData(ArrayList<IQuoteRequest> data) {
        this.requestData = data;
        if (!isManual) {
            size = (short) data.size();
        }
    }

    public byte[] toByteArray() throws Exception {

        check();

        int len = getLength();

        byte[] retVal = new byte[len];

        int offset = 0;

        System.arraycopy(dataHead.toByteArray(), 0, retVal, offset, DataHead.LENGTH);
        offset += DataHead.LENGTH;
        // Size and reserved are written low byte first.
        retVal[offset++] = (byte) ((size) & 0xFF);
        retVal[offset++] = (byte) ((size >> 8) & 0xFF);
        retVal[offset++] = (byte) ((reserved) & 0xFF);
        retVal[offset++] = (byte) ((reserved >> 8) & 0xFF);

        if (requestData != null) {
            for (int i = 0; i < requestData.size(); i++) {
                IQuoteRequest data = requestData.get(i);
                // Each request is copied for getLength bytes, so getLength must not exceed the
                // length of its toByteArray result.
                System.arraycopy(data.toByteArray(), 0, retVal, offset, data.getLength());
                offset += data.getLength();
            }
        }

        return retVal;
    }

    public void check() throws Exception {

    }

    /**
     * 获取数据包长度
     * <p>
     * |description:|=====Package Head===|====Datalen===|=====Input Data string=====|
     * 
     * @return the length
     */
    public int getLength() {

        int ret = HEAD_LENGTH;
        if (requestData != null) {
            for (int i = 0; i < requestData.size(); i++) {
                IQuoteRequest item = requestData.get(i);
                ret += item.getLength();
            }
        }

        return ret;
    }

    public short getSize() {
        return size;
    }

    public void setSize(short size) {
        this.size = size;
    }

    public short getReserved() {
        return reserved;
    }

    public void setReserved(short reserved) {
        this.reserved = reserved;
    }

    public void setManual(boolean isManual) {
        this.isManual = isManual;
    }

}
