package unnamed;

import java.text.DecimalFormat;

/**
 * 交易时间的标记项
 */
public class TimeLabelItem {
	
	// 时间
	private String time;
	// 名称
	private String name;
	// 值
	private String value;	
	
	private int index = 0;
	private int startIndex = -1;
	private int endIndex = -1;
		
	
	
	public TimeLabelItem(short minute, String name, String value, int startIndex, int endIndex) {
		
		setTime(minute);
		
		setName(name);
		setValue(value);
		
		setStartIndex(startIndex);
		setEndIndex(endIndex);
	}
	
	/**
	 * @return the time
	 */
	public String getTime() {
		return time;
	}

	/**
	 * @param startIndex the startIndex to set
	 */
	public void setStartIndex(int startIndex) {
		this.startIndex = startIndex;
	}
	
	
	
	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	

	/**
	 * @param shortTime minutes of the day, formatted as HH:mm
	 */
	public void setTime(short shortTime) {
		// Converts minutes of the day to text, for example 570 becomes 9 h 30 min, shown as
		// "09:30".
		short hour, min;
		hour = (short)(shortTime/60);
		min = (short)(shortTime%60);
		DecimalFormat df = new DecimalFormat("00");
		// Each part has at most two digits. Values of 6000 minutes or more lose their leading hour
		// digits.
		df.setMaximumIntegerDigits(2);
		this.time = df.format(hour) + ":" + df.format(min);
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}


	/**
	 * @param endIndex the endIndex to set
	 */
	public void setEndIndex(int endIndex) {
		this.endIndex = endIndex;
	}

	
	/**
	 * @param value the value to set
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * @return the value
	 */
	public String getValue() {
		return value;
	}

	/**
	 * @return the startIndex
	 */
	public int getStartIndex() {
		return startIndex;
	}

	/**
	 * @return the endIndex
	 */
	public int getEndIndex() {
		return endIndex;
	}

}
