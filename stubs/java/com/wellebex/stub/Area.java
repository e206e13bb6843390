/*
 * Stand-in for the broker's servers: one area of them (MACS, info, customer, quotes, a trade
 * counter...), answering the functions it registers.
 */
package com.wellebex.stub;

/**
 * An area registers its functions on the router. {@link StubServer} creates every area named in
 * {@link StubServer#AREAS} whose class {@code com.wellebex.stub.<Name>} exists, through its
 * public no-argument constructor.
 */
public interface Area {

	void register(Router router);
}
