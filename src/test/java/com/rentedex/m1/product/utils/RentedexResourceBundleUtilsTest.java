/*
 * Checks that getMessage returns the text for a known error code, and an empty string for code
 * 12345 while logging "未找到错误信息资源文件" through the root logger. Also checks that main prints the text
 * for the HTTP protocol error.
 */
package com.rentedex.m1.product.utils;

import static com.rentedex.m1.product.constant.RentedexErrorCodeConstant.C_iM1Error_NotAssignURL;
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringWriter;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;

public class RentedexResourceBundleUtilsTest {
  @Test
  public void textOfACodeAndEmptyForAnUnknownOne() {
    StringWriter log = new StringWriter();
    WriterAppender appender = new WriterAppender(new SimpleLayout(), log);
    Logger.getRootLogger().addAppender(appender);
    assertEquals("调用OA服务器时没有指定服务器的地址", RentedexResourceBundleUtils.getMessage(C_iM1Error_NotAssignURL));
    assertEquals("", RentedexResourceBundleUtils.getMessage(12345));
    Logger.getRootLogger().removeAppender(appender);
    assertTrue(log.toString().contains("未找到错误信息资源文件"));
  }

  @Test
  public void mainPrintsTheHttpProtocolText() throws Exception {
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    PrintStream out = System.out;
    // System.out is swapped for a UTF-8 stream so the Chinese output decodes reliably, and it is
    // restored in finally even if main throws.
    System.setOut(new PrintStream(printed, true, "UTF-8"));
    try {
      RentedexResourceBundleUtils.main(new String[0]);
    } finally {
      System.setOut(out);
    }
    assertEquals("调用服务器时发生HTTP协议错误", printed.toString("UTF-8").trim());
  }
}
