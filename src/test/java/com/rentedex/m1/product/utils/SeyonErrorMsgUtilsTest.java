/*
 * Checks that makeException builds an MException carrying the code, the code's text joined to the
 * detail by a full-width colon, and the cause when one is given. Also checks that logError writes
 * the user message and the cause's stack trace at ERROR level to the "M1" logger, which the
 * appender taps directly.
 */
package com.rentedex.m1.product.utils;

import static com.rentedex.m1.product.constant.RentedexErrorCodeConstant.C_iM1Error_RequestAbortOrOther;
import static com.rentedex.m1.product.constant.RentedexErrorCodeConstant.C_iM1Error_ServerInternalError;
import static org.junit.Assert.*;

import java.io.StringWriter;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;

import com.rentedex.m1.product.MException;

public class SeyonErrorMsgUtilsTest {
  @Test
  public void exceptionCarriesCodeFormattedTextAndCause() {
    MException e = SeyonErrorMsgUtils.makeException(C_iM1Error_ServerInternalError, "<html>500</html>");
    assertEquals(C_iM1Error_ServerInternalError, e.getErrcode());
    assertEquals("服务器内部错误：<html>500</html>", e.getMessage());
    assertNull(e.getCause());

    IllegalStateException cause = new IllegalStateException("down");
    e = SeyonErrorMsgUtils.makeException(C_iM1Error_ServerInternalError, cause, "busy");
    assertEquals(C_iM1Error_ServerInternalError, e.getErrcode());
    // With a cause passed, the formatted text is checked through getUserMsg instead of getMessage.
    assertEquals("服务器内部错误：busy", e.getUserMsg());
    assertSame(cause, e.getCause());
  }

  @Test
  public void logErrorWritesUserMessageAndTraceToM1() {
    StringWriter log = new StringWriter();
    WriterAppender appender = new WriterAppender(new SimpleLayout(), log);
    Logger.getLogger("M1").addAppender(appender);
    SeyonErrorMsgUtils.logError(SeyonErrorMsgUtils.makeException(C_iM1Error_RequestAbortOrOther, new IllegalStateException("down")));
    Logger.getLogger("M1").removeAppender(appender);
    // SimpleLayout writes "LEVEL - message", so the output starts with ERROR and the code's text,
    // and the stack trace follows it.
    assertTrue(log.toString().startsWith("ERROR - Http请求查询过程中止或者超时"));
    assertTrue(log.toString().contains("IllegalStateException: down"));
  }
}
