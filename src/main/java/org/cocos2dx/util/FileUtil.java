package org.cocos2dx.util;

import android.annotation.SuppressLint;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Builds the voice and avatar folder paths under the app file path, and checks for the voice files
 * stored there.
 */
public class FileUtil {
	
	private static String DIR_VOICE = "VoiceMsg";
	private static String DIR_AVATAR = "Avatar";
	
	/**
	 * 检查文件夹是否存在
	 * 
	 * @param file 文件夹
	 * @return boolean 文件夹存在返回true，不存在返回false
	 */
	public static boolean isDirExist(File file){
		return file.exists();
	}
	/**
	 * Returns false at the first folder that cannot be made, so later folders are not tried. A
	 * folder that already exists counts as success.
	 */
	public static boolean createDir(){
		
		List<File> files = new ArrayList<File>();
		files.add(new File(PhoneUtil.getAppFilePath() + DIR_VOICE));
		files.add(new File(PhoneUtil.getAppFilePath() + DIR_AVATAR));
		
		boolean result = true;
		for(int i = 0; i < files.size(); i++){
			if(isDirExist(files.get(i))){
				continue;
			}
			else{
				// mkdir makes only the last level, so the app file path itself must already exist.
				result = files.get(i).mkdir();
				if(!result){
					return result;
				}
			}
		}
		
		return result;
	}
	
	//获取语音文件路径
	public static String getVoiceMsgPath(){
		return PhoneUtil.getAppFilePath() + DIR_VOICE + "/";
	}
	
	//获取头像文件路径
	public static String getAvatarPath(){
		return PhoneUtil.getAppFilePath() + DIR_AVATAR + "/";
	}
	
	//判断语音文件是否存在
	public static boolean isVoiceFileExist(String filename){
		// Callers pass the bare name; ".aac" is added here and in deleteFile.
		File file = new File(getVoiceMsgPath()+filename + ".aac");
		return file.exists();
	}
	 
	@SuppressLint("SimpleDateFormat")
	public static String createArmFileByDateTime(Date date){
		SimpleDateFormat sfd = new SimpleDateFormat("yyyyMMdd_HHmmssSSS");
		return sfd.format(date);
	}
	
	public static void writeToPhone(File file, byte[] filedata){
		try (FileOutputStream fos = new FileOutputStream(file.getAbsolutePath())) { // 用于向文件中写入byte
            Log.v("xgame", "### start write......");
            fos.write(filedata);
            Log.v("xgame", "### end write......");
	    } catch (IOException e) {
	    	e.printStackTrace();
	    }
	}
	
	//移除语音文件
	public static void deleteFile(String filename){
		File file = new File(getVoiceMsgPath()+filename + ".aac");
		file.delete();
	}
}
