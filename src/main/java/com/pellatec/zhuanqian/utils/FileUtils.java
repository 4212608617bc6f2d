/*
 * Reads text from raw app resources and local files, and fetches two device identifiers: a storage
 * card id from sysfs and a build property through reflection. readRawFile chains openRawFileInput
 * and getBufferedReader, and getCid relies on readFile. getCid and getBuildNumber handle their own
 * failures and return a fallback value instead of throwing, and readRawFile does the same.
 */
package com.pellatec.zhuanqian.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.util.EncodingUtils;

public class FileUtils {
	public static List<String> readRawFile(Context context,int id)
	{
		List<String> result;
		// Try-with-resources closes the reader, and through it the raw stream, on both normal exit
		// and error.
		try (BufferedReader br = getBufferedReader(openRawFileInput(context,id))) {
			result = new ArrayList<String>(10);
			String line;
			while ((line = br.readLine()) != null) {
				result.add(line);
			}
			
		} catch (Exception e) {
			// Any failure, even one partway through reading, discards the lines already read and
			// yields an empty list, so callers get neither null nor a partial result.
			result = new ArrayList<String>(0);
		}
     
		return result;
	}  
	
	public static BufferedReader getBufferedReader(InputStream fileInput)
			throws IOException{
		return new BufferedReader(new InputStreamReader(fileInput));
	}

	  
    public static InputStream openRawFileInput(Context context,int id)
            throws FileNotFoundException {
        return context.getResources().openRawResource(id);
    }
	
	
	
	public static String getCid(){
    	String cid = "";
    	String path = "/sys/block/mmcblk0/device/cid";
    	try {
    		// trim removes surrounding whitespace, such as a trailing newline at the end of the
    		// file.
    		cid = readFile(path).trim();
		} catch (IOException e) {
			// When the read fails, a fixed fallback string is returned in place of an error.
			cid = "111111";
			e.printStackTrace();
		}
    	return cid;
    }
	
	public static String getBuildNumber(){
		String buildNumber = "";
		try{
		    // SystemProperties is a hidden API, so it is reached through reflection
		    Class<?> c = Class.forName("android.os.SystemProperties");
		    Method get = c.getMethod("get", String.class, String.class );
		    buildNumber = (String)(get.invoke(c, "ro.build.netaccess.version", "unknown" ));
		}
		catch(Exception ignored)
		{
		} 
		// Stays empty if the class lookup, method lookup or invocation fails; "unknown" comes back
		// only when the property itself is unset.
		return buildNumber;
	}
	
    public static String readFile(String fileName) throws IOException{
    	FileInputStream fis = new FileInputStream(fileName);
        // The buffer is sized from available(), and the bytes are then decoded as UTF-8.
        int length = fis.available();  
        byte [] buffer = new byte[length];  
        fis.read(buffer);     
        String res = EncodingUtils.getString(buffer, "UTF-8");  
        fis.close();
        return res;
    }
    
}
