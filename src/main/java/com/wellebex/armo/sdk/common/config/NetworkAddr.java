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
		// Fewer than three colon-separated fields is rejected. Fields are split on ':' only, so an
		// address that itself contains colons cannot be given.
		String[] ports = addr.split(":");
		if(ports.length > 2){
			ip = ports[0];
			try
			{
				wapPort = Short.parseShort(ports[1]);
				netPort = Short.parseShort(ports[2]);
			} catch (NumberFormatException e)
			{
				e.printStackTrace();
				throw new RuntimeException("端口号错误");
			}
		}else{
			throw new RuntimeException("地址格式错误");
		}
		// The fourth field is httpsPort and the fifth is sslPort. With exactly four fields, the
		// fourth is ignored.
		if(ports.length > 4){
			try
			{
				sslPort = Short.parseShort(ports[4]);
				httpsPort = Short.parseShort(ports[3]);
			} catch (NumberFormatException e)
			{
				e.printStackTrace();
				throw new RuntimeException("端口号错误");
			}
		}
		if(ports.length > 5){
			name = ports[5];
		}
		// Keeps the input string unchanged, so later setter calls do not alter getCompleteAddr().
		inputAddr = addr;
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

	public short getNetPort() {
		return netPort;
	}

	public void setNetPort(short netPort) {
		this.netPort = netPort;
	}

	public short getWapPort() {
		return wapPort;
	}

	public void setWapPort(short wapPort) {
		this.wapPort = wapPort;
	}

	public short getSslPort() {
		return sslPort;
	}

	public void setSslPort(short port) {
		this.sslPort = port;
	}

	public short getHttpsPort() {
		return httpsPort;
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
