/*
 * Shared settings for the HTTP client, timer tasks and logger names, used by classes such as
 * SeyonErrorMsgUtils for its logger name.
 */
package com.rentedex.m1.product.constant;

/**
 * 常量类
 *
 */
public class RentedexBizConstant {
  /**
   * 和A8服务器进行连接
   */
  public final static String C_sM1Biz_Http_UserAgent = "M1/1.1";
  /**
   * Both timeouts are in milliseconds, so 60*1000 gives 60000, which is 60 seconds.
   */
  public final static int C_iM1Biz_Http_ConnectionTimeOut = 60*1000; //默认60秒
  public final static int C_iM1Biz_Http_SoTimeOut = 60*1000; //默认60秒
  /**
   * 8*1024 bytes gives an 8192-byte socket buffer.
   */
  public final static int C_iM1Biz_Http_SoBufferSize = 8*1024; //默认8K
  
  /**
   * 轮循和A8服务器进行连接
   */
  public final static int C_iM1Biz_Http_TimeOut = 5*1000; //默认5秒
  /**
   * The whole pool and each single route share the same cap of 50, so one host can use the whole
   * pool.
   */
  public final static int C_iM1Biz_Http_MaxTotalConnections = 50; //默认最大并发数为50
  public final static int C_iM1Biz_Http_MaxConnectionsPerRoute = 50; //默认最大并发数为50。	

  /**
   * Each scheme pairs with the default port just below it: http with 80, https with 443.
   */
  public final static String C_sM1Biz_Http_SchemeOfHttp = "http";  
  public final static String C_sM1Biz_Http_SchemeOfHttpS = "https";
  public final static int C_iM1Biz_Http_DefaultPortOfHttp = 80;  
  public final static int C_iM1Biz_Http_DefaultPortOfHttps = 443;
  
  /**
   * A long value compared against server results; it is used as it stands.
   */
  public final static long C_iM1Biz_Server_OK = 19731981L;
  
  /**
   * Keys for reading property lists from server responses; they are case-sensitive, so "content"
   * and "Result" must match exactly.
   */
  public final static String C_sM1Biz_PropertyListKey_RentedexResponseValue_Content = "content";  
  public final static String C_sM1Biz_PropertyListKey_Common_Result = "Result";
  
  /**
   * 每5分钟调用你们一次。
   */
  public final static int C_iM1Biz_TimerTask_CheckStatusPeriod = 5*60*1000; //默认5分钟
  /**
   * 每30秒调用你们一次。
   */
  public final static int C_iM1Biz_TimerTask_Verify = 30*1000; //默认30秒
  /**
   * Timer names go with the periods above, which are also in milliseconds.
   */
  public final static String C_sM1Biz_TimerTask_CheckStatusName = "checkStatusTimer";
  public final static String C_sM1Biz_TimerTask_Verify = "verifyTimer";  
  /**
   * The timer logger name is a child of the root logger name, so it inherits log4j settings for
   * "M1".
   */
  public final static String C_sM1Biz_LogRoot = "M1";
  public final static String C_sM1Biz_LogTimer = "M1.Timer";
}
