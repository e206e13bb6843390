package com.wellebex.armo.quote;

/**
 * One item of a quote request: toByteArray gives exactly getLength() bytes, little-endian.
 */
public interface IQuoteRequest {
    void check() throws Exception;

    int getLength();

    byte[] toByteArray();
}
