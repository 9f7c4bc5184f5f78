package org.cocos2dx.util;

import android.os.StatFs;

import org.cocos2dx.zylgame.CzmjGame;

public class PhoneUtil {
	/**
	 * Read once when the class loads, so CzmjGame.instance must already be set.
	 */
	public static String APP_FILEPATH = CzmjGame.instance.getFilesDir().getAbsolutePath();
	/**
	 * 获取手机可用空间大小
	 * @return MB
	 */
	public static int getPhoneAvailableMemory(){
		StatFs mDataFileStats = new StatFs("/data");
		
		// Cast to long before multiplying, so large storage cannot overflow int.
		long freeStorage = (long)mDataFileStats.getAvailableBlocks() * mDataFileStats.getBlockSize();
		
		return (int)((freeStorage / 1024) / 1024);
	}
	
	public static boolean isMemoryAvailable(){
		
		return getPhoneAvailableMemory() > 0;
	}
	public static String getAppFilePath(){
		return APP_FILEPATH + "/";
	}
}
