/*
 * Plain holder for six independent string slots, each with a getter and setter that store and
 * return the value without checks; every slot stays null until set.
 */
package unnamed;

/**
 * 文本字段持有对象.<br>
 * 
 */
public class TextFieldHolder {
	
	/**
	 * The slots carry no meaning of their own here; callers decide what each position holds.
	 */
	private String first;
	private String second;
	private String third;
	private String fourth;
	private String fifth;
	private String sixth;

	
	public String getFirst() {
		return first;
	}

	public void setFirst(String first) {
		this.first = first;
	}

	public String getSecond() {
		return second;
	}

	public void setSecond(String second) {
		this.second = second;
	}

	public String getThird() {
		return third;
	}

	public void setThird(String third) {
		this.third = third;
	}

	public String getFourth() {
		return fourth;
	}

	public void setFourth(String fourth) {
		this.fourth = fourth;
	}

	public String getFifth() {
		return fifth;
	}

	public void setFifth(String fifth) {
		this.fifth = fifth;
	}

	public String getSixth() {
		return sixth;
	}

	public void setSixth(String sixth) {
		this.sixth = sixth;
	}
	
}
