package com.rentedex.m1.product.constant;

/**
 * 常量类
 *
 */
public class RentedexCharEncodingConstant {
  /**
   * 字符编码: UTF8
   */
  public final static String C_sM1Biz_CharEncoding_UTF8 = "UTF-8";
}
