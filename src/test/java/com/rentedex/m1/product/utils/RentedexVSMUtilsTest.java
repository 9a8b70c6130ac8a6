/*
 * Checks that checkRequest accepts a request only when its "secretKey" parameter equals the value
 * stored under "key" in the map given to setSecretKey. With an empty map, getSecretKey is null and
 * the request is refused.
 */
package com.rentedex.m1.product.utils;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import java.util.Collections;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

public class RentedexVSMUtilsTest {
  /**
   * The mock stubs only the secretKey parameter; Mockito returns null for any other.
   */
  private static HttpServletRequest request(String secretKey) {
    HttpServletRequest request = mock(HttpServletRequest.class);
    when(request.getParameter("secretKey")).thenReturn(secretKey);
    return request;
  }

  @Test
  public void onlyTheMatchingKeyPasses() {
    RentedexVSMUtils.setSecretKey(new HashMap<String, String>());
    assertNull(RentedexVSMUtils.getSecretKey());
    assertFalse(RentedexVSMUtils.checkRequest(request("s3cret")));

    RentedexVSMUtils.setSecretKey(Collections.singletonMap("key", "s3cret"));
    assertEquals("s3cret", RentedexVSMUtils.getSecretKey());
    assertTrue(RentedexVSMUtils.checkRequest(request("s3cret")));
    assertFalse(RentedexVSMUtils.checkRequest(request("other")));
    assertFalse(RentedexVSMUtils.checkRequest(request(null)));
  }
}
