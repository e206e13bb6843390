/*
 * Holds one serializable information item with a title, content, optional subtitle and code, plus
 * a list of child items, so nodes form a tree. Only title and content are set by the constructor;
 * subtitle and code come through setters.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 
 * 
 * 资讯服务的实体类
 * 
 */
public class InfoNode implements Serializable {
	
	/**
	 * 主标题
	 */
	private String title;
	
	/**
	 * 子标题
	 */
	private String subtitle;
	
	/**
	 * 内容
	 */
	private String content;
	
	/**
	 * 指定码
	 */
	private String code;
		
	/**
	 * 构造函数
	 * 
	 * @param title
	 * @param content
	 */
	public InfoNode (final String title, final String content) {
		
		this.title = title;
		this.content = content;
	}
	
	public String getTitle () {
		
		return this.title;
	}
	
	public void setSubtitle (final String subtitle) {
		
		this.subtitle = subtitle;
	}
	
	public String getContent () {
		
		return this.content;
	}
	
	public void setCode (final String code) {
		
		this.code = code;
	}
	
	/**
	 * 孩子节点的数组
	 */
	private ArrayList<InfoNode> children;
	
	/**
	 * 获取孩子结点数组
	 * 
	 * @return
	 */
	public ArrayList<InfoNode> getChildren () {
		
		// Created on first access, so callers never get null and can add children straight into
		// the returned list.
		if (children == null) {

			children = new ArrayList<InfoNode>();
		}
		
		return children;
	}
	
	public String getCode () {
		
		return this.code;
	}
}
