/*
 * Looks up text for a numeric error code in the message resource bundle, loading the bundle once
 * on first use.
 */
package com.rentedex.m1.product.utils;

import com.rentedex.m1.product.constant.RentedexErrorCodeConstant;

import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 * 资源文件处理服务类
 *
 */
public class RentedexResourceBundleUtils {
    private static final Logger log = Logger.getLogger(RentedexResourceBundleUtils.class);
  
	/* 资源文件的key为错误代码，如C_iM1Error_NotAssignURL = -1000
	 * 对应的key是 -1000
	 */
	private static ResourceBundle bundle = null;
	
	/**
	 * The key is the decimal form of the code, so -1001 looks up "-1001"; an empty string is
	 * returned when the key is missing.
	 */
	public static String getMessage(int msgCode){
		// Lazy loading means getBundle is first called, and can fail, on the first lookup.
		if(bundle == null){
			bundle = ResourceBundle.getBundle("com/rentedex/m1/product/utils/message");
		}

		String msgKey = String.valueOf(msgCode);
		
		String errorMsg = "";
		try{
			errorMsg = bundle.getString(msgKey);
		}catch(Exception e){
			log.error(getMessage(RentedexErrorCodeConstant.C_iM1Error_NotFoundMsg));
		}
		return errorMsg;
	}
	
	public static void main(String[] args){
		System.out.println(getMessage(RentedexErrorCodeConstant.C_iM1Error_HttpProtocol));
	}
}
