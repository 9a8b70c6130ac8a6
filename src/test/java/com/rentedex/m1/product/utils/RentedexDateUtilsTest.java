/*
 * Checks that parseDate returns the parsed Date for a matching pattern. For a non-matching one it
 * must return null and log "时间分析出错" through log4j. getTodayWithoutTime must fall on today with
 * every time field zero.
 */
package com.rentedex.m1.product.utils;

import static org.junit.Assert.*;

import java.io.StringWriter;
import java.util.Calendar;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;

public class RentedexDateUtilsTest {
  @Test
  public void parseDateGivesTheDateOrNullWithTheErrorLogged() {
    Calendar cal = Calendar.getInstance();
    cal.setTime(RentedexDateUtils.parseDate("2026-12-16 08:30", "yyyy-MM-dd HH:mm"));
    assertEquals(2026, cal.get(Calendar.YEAR));
    assertEquals(Calendar.DECEMBER, cal.get(Calendar.MONTH));
    assertEquals(30, cal.get(Calendar.MINUTE));

    StringWriter log = new StringWriter();
    WriterAppender appender = new WriterAppender(new SimpleLayout(), log);
    // The appender captures the root logger's output and is removed right after, so it collects
    // nothing from other tests.
    Logger.getRootLogger().addAppender(appender);
    assertNull(RentedexDateUtils.parseDate("16/12", "yyyy-MM-dd"));
    Logger.getRootLogger().removeAppender(appender);
    assertTrue(log.toString().contains("时间分析出错"));
  }

  @Test
  public void todayAtMidnight() {
    Calendar cal = Calendar.getInstance();
    cal.setTime(RentedexDateUtils.getTodayWithoutTime());
    Calendar now = Calendar.getInstance();
    assertEquals(now.get(Calendar.DAY_OF_YEAR), cal.get(Calendar.DAY_OF_YEAR));
    // None of these fields can be negative, so a zero sum proves each one is zero.
    assertEquals(0, cal.get(Calendar.HOUR_OF_DAY) + cal.get(Calendar.MINUTE) + cal.get(Calendar.SECOND)
        + cal.get(Calendar.MILLISECOND));
  }
}
