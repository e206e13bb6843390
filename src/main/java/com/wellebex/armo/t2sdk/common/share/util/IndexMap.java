/*
 * Keeps values in insertion order in a list and maps each string key to its position in that list,
 * so an entry can be read by key or by index. put overwrites an existing key in place and appends
 * a new one. remove moves every later key's position down by one, which keeps the map in step with
 * the shrunk list.
 */
package com.wellebex.armo.t2sdk.common.share.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * 按照索引映射对象，方便按照索引遍历操作<br>
 * 获取序列号为index的表项为 get(index)<br>
 * <br>
 * 通过mapping维护名称与索引的映射关系<br>
 */
public class IndexMap<T> {

	
	private List<T> values = new ArrayList<T>();

	private Map<String, Integer> mapping = new HashMap<String, Integer>();

	
	public void put(String key, T value) {
		Integer index = mapping.get(key);
		/*
		 * 如果已经存在key的情况下，直接覆盖value
		 */
		if (index != null) {
			values.set(index, value);
		}
		/*
		 * 否则，添加至队列尾部
		 */
		else {
			values.add(value);
			mapping.put(key, values.size() - 1);
		}
	}


	public T remove(String key) {
		T result = null;
		Integer index = mapping.remove(key);
		if (index != null) {
			result = values.get(index.intValue());
			// 按位置删除，调用 remove(int)
			values.remove(index.intValue());
			// Example: keys a, b, c sit at 0, 1, 2. Removing b frees index 1, so c moves from 2 to
			// 1 and a stays at 0.
			for (Map.Entry<String, Integer> entry : mapping.entrySet()) {
				if (entry.getValue().intValue() > index.intValue()) {
					entry.setValue(entry.getValue().intValue() - 1);
				}
			}
		}
		return result;
	}
	
	public T get(String key) {
		T result = null;
		Integer index = mapping.get(key);
		if(index != null){
			result = values.get(index);
		}
		return result;
	}
	
	public T get(int index) {
		return values.get(index);
	}
	
	public int getNameIndex(String name){
		int result = -1;
		Integer index = mapping.get(name);
		if (index != null) {
			result = index.intValue();
		}
		return result;
	}
	
	public int size() {
		return mapping.size();
	}
	
	public void clear() {
		values.clear();
		mapping.clear();
	}

	/**
	 * @return the values
	 */
	public List<T> getValues() {
		// Returns the backing list itself, not a copy.
		return values;
	}
	
	/**
	 * @return the mapping
	 */
	public Map<String, Integer> getMapping() {
		return mapping;
	}
}
