/*
 * Parses a colon-separated server address string into an IP, ports and an optional name, and keeps
 * the whole string for getCompleteAddr. Ports are stored in short fields, and each getter widens
 * them back with & 0xFFFF, so values from 32768 to 65535 come back unchanged. Malformed input
 * fails with RuntimeException.
 */
package com.wellebex.armo.sdk.common.config;

public class NetworkAddr {
	private String name;
	private String ip;
	private short netPort;
	private short wapPort;
	private short sslPort;
	private short httpsPort;
	private int connectTimeOut = 5000;
	
	private String inputAddr;
	// Format: ip:wapPort:netPort[:httpsPort:sslPort[:name]]
	public NetworkAddr(String addr){
		// For example, "h:80:9000:443:9443:n" gives wapPort 80, netPort 9000, httpsPort 443,
		// sslPort 9443 and name "n".
		String[] ports = addr.split(":");
		// Fewer than three fields, as in "h:80", throw an exception. With exactly four fields the
		// fourth is ignored, and httpsPort and sslPort stay 0.
		if(ports.length > 2){
			ip = ports[0];
			try
			{
				wapPort = parsePort(ports[1]);
				netPort = parsePort(ports[2]);
			} catch (NumberFormatException e)
			{
				e.printStackTrace();
				throw new RuntimeException("端口号错误");
			}
		}else{
			throw new RuntimeException("地址格式错误");
		}
		if(ports.length > 4){
			try
			{
				sslPort = parsePort(ports[4]);
				httpsPort = parsePort(ports[3]);
			} catch (NumberFormatException e)
			{
				e.printStackTrace();
				throw new RuntimeException("端口号错误");
			}
		}
		if(ports.length > 5){
			name = ports[5];
		}
		inputAddr = addr;
	}

	// Ports up to 65535 are kept in the short fields by their low 16 bits.
	private static short parsePort(String s)
	{
		int port = Integer.parseInt(s);
		// A value such as 70000 or -1 is rejected here, and the constructor turns the exception
		// into a RuntimeException.
		if(port < 0 || port > 0xFFFF){
			throw new NumberFormatException(s);
		}
		// For example, 65535 is stored as the short -1, and the getters mask it back to 65535.
		return (short) port;
	}

	public String getCompleteAddr() throws NullPointerException
	{
		if(inputAddr == null){
			throw new NullPointerException("无效地址");
		}
		return inputAddr;
	}
	
	public String getIp()
	{
		return ip;
	}
	public void setIp(String ip)
	{
		this.ip = ip;
	}
	public String getName()
	{
		return name;
	}
	public void setName(String name)
	{
		this.name = name;
	}

	public int getNetPort() {
		return netPort & 0xFFFF;
	}

	/**
	 * The setters take a raw short, so a port above 32767 has to be passed in its cast form, for
	 * example (short) 40000.
	 */
	public void setNetPort(short netPort) {
		this.netPort = netPort;
	}

	public int getWapPort() {
		return wapPort & 0xFFFF;
	}

	public void setWapPort(short wapPort) {
		this.wapPort = wapPort;
	}

	public int getSslPort() {
		return sslPort & 0xFFFF;
	}

	public void setSslPort(short port) {
		this.sslPort = port;
	}

	public int getHttpsPort() {
		return httpsPort & 0xFFFF;
	}

	public void setHttpsPort(short port) {
		this.httpsPort = port;
	}

	public int getConnectTimeOut() {
		return connectTimeOut;
	}

	public void setConnectTimeOut(int connectTimeOut) {
		this.connectTimeOut = connectTimeOut;
	}
}
