/*
 * Gives all callers one lazily created instance backed by the private SharedPreferences file
 * pref_user_info, so every read and write hits the same store.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * 用户信息的Preference读写，使用同一配置文件
 */

public class UserInfoStore {
	private static UserInfoStore instance;
	private SharedPreferences prefs = null;
	private Context context;

	private UserInfoStore(Context cont){
		context=cont;
		prefs = context.getSharedPreferences("pref_user_info", Context.MODE_PRIVATE);
	}

	public static UserInfoStore getInstance(Context cont){
		if (instance==null){
			// Only the first Context passed is kept; later arguments are ignored.
			instance=new UserInfoStore(cont);
		}
		return instance;
	}

	public String getString(String key, String defValue){
		return prefs.getString(key, defValue);
	}

	public Map<String, ?> getAll(){
		return prefs.getAll();
	}

	public void putString(String key,String value){
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(key, value);
		// commit writes synchronously and returns a success flag, which is discarded here.
		editor.commit();
	}

}
