/*
 * Holds one received packet. The byte constructor parses the leading DataHead bytes and keeps the
 * whole array as the stream, throwing if it is shorter than DataHead.LENGTH. The type constructor
 * builds a head with only its type set and leaves the stream null.
 */
package com.wellebex.armo.quote;

/**
 * 应答包定义
 */
public class AnswerData {
    protected DataHead dataHead;

    protected byte[] stream = null;

    public AnswerData() {

    }

    public AnswerData(int type) {
        this.dataHead = new DataHead();
        this.dataHead.setType(type);
    }

    public AnswerData(byte[] bytes) throws Exception {
        this.dataHead = new DataHead(bytes);
        this.stream = bytes;
    }

    public DataHead getDataHead() {
        return dataHead;
    }

    public void setDataHead(DataHead dataHead) {
        this.dataHead = dataHead;
    }

    public byte[] getStream() {
        return stream;
    }
}
