/*
 * Builds MExceptions whose user message comes from a resource-bundle pattern formatted with the
 * caller's arguments, and logs them under the root logger.
 */
package com.rentedex.m1.product.utils;

import com.rentedex.m1.product.MException;
import com.rentedex.m1.product.constant.RentedexBizConstant;

import java.text.MessageFormat;

import org.apache.log4j.Logger;

/**
 * 错误代码工具类
 */
public class SeyonErrorMsgUtils {
  private static final Logger log = Logger.getLogger(RentedexBizConstant.C_sM1Biz_LogRoot);

  /**
   * 错误代码。
   */
  public static MException makeException(int errorCode,Object... param){
    //错误代码的说明，可以根据具体情况来格式化
    String errorMsg = getErrorMsg(errorCode, param);
    return new MException(errorCode, errorMsg);
  }
  
  /**
   * 错误代码。
   */
  public static MException makeException(int errorCode,Throwable cause,Object... param){
    //错误代码的说明，可以根据具体情况来格式化
    String errorMsg = getErrorMsg(errorCode, param);
    return new MException(errorCode, errorMsg,cause);
  }
  
  public static void logError(MException e){
    Throwable throwable = e.getCause();
    if(throwable != null){
      // The cause is passed separately so its stack trace appears in the log.
      log.error(e.getUserMsg(),throwable);
    }else{
      log.error(e.getUserMsg());
    }
  }
  
  /**
   * A pattern such as "{0} not found" with argument "x" gives "x not found"; an empty or missing
   * pattern gives an empty message.
   */
  private static String getErrorMsg(int errorCode,Object... args){
    String pattern = RentedexResourceBundleUtils.getMessage(errorCode);

    return MessageFormat.format(pattern, args);
  }
}
