/*
 * Checks that RentedexJSONUtils writes the number 42 as the JSON string "42" and reads it back
 * into an int field or a string map. It also checks that a parse failure surfaces as a
 * RuntimeException whose cause is Jackson's JsonParseException.
 */
package com.rentedex.m1.product.utils;

import static org.junit.Assert.*;

import java.util.Collections;
import java.util.Map;

import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.type.TypeReference;
import org.junit.Test;

public class RentedexJSONUtilsTest {
  /**
   * Public static with a public field, so Jackson can create it and set n without accessors.
   */
  public static class Item {
    public int n;
  }

  @Test
  public void numbersAreWrittenAsStringsAndReadBack() {
    String json = RentedexJSONUtils.writeValueAsString(Collections.singletonMap("n", 42));
    assertEquals("{\"n\":\"42\"}", json);
    assertEquals(42, RentedexJSONUtils.readValue(json, Item.class).n);
    Map<String, String> map = RentedexJSONUtils.readValue(json, new TypeReference<Map<String, String>>() {});
    assertEquals("42", map.get("n"));
  }

  @Test
  public void badJsonThrowsWithTheCause() {
    try {
      RentedexJSONUtils.readValue("{n:", Item.class);
      fail();
    } catch (RuntimeException e) {
      assertTrue(e.getCause() instanceof JsonParseException);
    }
  }
}
