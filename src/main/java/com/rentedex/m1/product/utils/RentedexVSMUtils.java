/*
 * Keeps one shared key, set from a map, and accepts a request only when its parameter equals that
 * key.
 */
package com.rentedex.m1.product.utils;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class RentedexVSMUtils {
  private static String secretKey = null;

  public static String getSecretKey() {
    return secretKey;
  }

  public static void setSecretKey(Map<String, String> data) {
    // A map without "key" sets the stored key to null.
    secretKey = data.get("key");
  }

  public static boolean checkRequest(HttpServletRequest request) {
    String reqKey = request.getParameter("secretKey");
    // While no key is set, every request is rejected.
    return secretKey != null && secretKey.equals(reqKey);
  }
}
