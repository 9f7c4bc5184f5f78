/*
 * Parses the raw reply once in the constructor into three fields; orderResultCallBack then
 * forwards them to the native side with a paid flag.
 */
package org.cocos2dx.pay.alipay;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.cocos2dx.zylgame.CzmjGame;

/** Alipay's result text, resultStatus={..};memo={..};result={..} in any order. */
public class Result {
	/**
	 * Takes a lazy value up to a closing brace that is followed by ';key={' or by the end, so
	 * braces inside a value survive; for example, result={a={b}} gives a={b}.
	 */
	private static final Pattern FIELD = Pattern.compile("(\\w+)=\\{(.*?)\\}(?=;\\w+=\\{|;?$)");

	private String resultStatus;
	private String memo;
	private String result;

	public Result(String rawResult) {
		// Null input parses as an empty string, so every field stays null; keys other than the
		// three are skipped.
		Matcher m = FIELD.matcher(rawResult == null ? "" : rawResult);
		while (m.find()) {
			if (m.group(1).equals("resultStatus")) {
				resultStatus = m.group(2);
			} else if (m.group(1).equals("memo")) {
				memo = m.group(2);
			} else if (m.group(1).equals("result")) {
				result = m.group(2);
			}
		}
	}

	// 9000 is Alipay's status for a paid order.
	public void orderResultCallBack() {
		CzmjGame.nativeAliPayCallBack(resultStatus, result, "9000".equals(resultStatus), memo);
	}
}
