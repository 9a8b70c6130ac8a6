/*
 * Date helpers: parse a string with a given pattern, and get midnight of the current day.
 */
package com.rentedex.m1.product.utils;

import com.rentedex.m1.product.constant.RentedexErrorCodeConstant;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.log4j.Logger;

public class RentedexDateUtils {
  private static Logger	log = Logger.getLogger(RentedexDateUtils.class);
  
  /**
   * Returns null on any failure, such as a null string, an invalid pattern or text that does not
   * match, after logging the message for error code -4000.
   */
  public static Date parseDate(String dateStr,String style){
    Date result = null;
    try {
      // A new formatter is made on each call because SimpleDateFormat keeps internal state.
      SimpleDateFormat dateFormat = new SimpleDateFormat(style);
      result = dateFormat.parse(dateStr);
    } catch (Exception e) {
      log.error(RentedexResourceBundleUtils.getMessage(RentedexErrorCodeConstant.C_iM1Error_ParseDateError));
    }
    return result;
  }
  
  /**
   * 根据当前系统时间来获取今天的日期,去掉时间
   */
  public static Date getTodayWithoutTime(){
	  // Uses the default time zone and locale, so midnight is local midnight.
	  Calendar cal = Calendar.getInstance();
	  cal.set(Calendar.HOUR_OF_DAY, 0);
	  cal.set(Calendar.MINUTE, 0);
	  cal.set(Calendar.SECOND, 0);
	  cal.set(Calendar.MILLISECOND, 0);
	  return new Date(cal.getTimeInMillis());
  }
}
