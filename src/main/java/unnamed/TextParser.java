/*
 * Static string parsers: one collects parenthesised runs of digits, '|' and ':', and the others
 * split on '|' and then on commas.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextParser {

	/** 提取所有括号内由数字、|和:组成的内容 */
	public static String[] extractParenGroups(String input){
		// For "a(12|3:4)b(5)", the result is ["12|3:4", "5"]; input with no match gives an empty
		// array.
		String reg="\\(([\\d|:]+)\\)";
		Pattern pat=Pattern.compile(reg);
		Matcher matcher=pat.matcher(input);
		List<String> results=new ArrayList<String>();
		while (matcher.find()){
			results.add(matcher.group(1));
		}
		String[] s=new String[results.size()];
		return results.toArray(s);
	}

	public static String[] splitBeforePipe(String input){
		String[] segs=input.split("\\|");
		return segs[0].split(",");
	}
	public static String[] splitAfterPipe(String input){
		String[] segs=input.split("\\|");
		// For "1,2|3,4", this returns ["3","4"]; input without a '|' throws
		// ArrayIndexOutOfBoundsException.
		return segs[1].split(",");
	}

}
