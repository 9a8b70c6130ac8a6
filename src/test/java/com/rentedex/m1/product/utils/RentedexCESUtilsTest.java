/*
 * Tests of RentedexCESUtils. A package is a 64-byte header of four left-aligned 16-character
 * fields, followed by the GB2312 bytes of the text and the error and then the raw file bytes. The
 * tests cover building, saving and sending a package, loading and clearing the file part,
 * encode/decode round trips, the field names of the text, the directory helpers, and reading a
 * resume index.
 */
package com.rentedex.m1.product.utils;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RentedexCESUtilsTest {
  /**
   * JUnit gives each test a fresh directory and deletes it afterwards, so files written here don't
   * outlast the test.
   */
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * JUnit 4 builds a new test instance per method, so each test starts with an empty text, error
   * and file.
   */
  private final RentedexCESUtils ces = new RentedexCESUtils();

  @Test
  public void packageIsHeaderThenTextErrorAndFile() throws Exception {
    ces.MsgTextBody("名=1\r\n");
    ces.MsgError("错");
    ces.MsgFileBody(new byte[] {1, 2, 3});
    ByteArrayOutputStream expected = new ByteArrayOutputStream();
    // The first field is blank, and the others are GB2312 byte lengths: "名=1\r\n" is 2+1+1+1+1 =
    // 6, "错" is 2 and the file is 3, each padded to 16 characters, giving 64 bytes.
    expected.write(String.format("%-16s%-16s%-16s%-16s", "", 6, 2, 3).getBytes("GB2312"));
    expected.write("名=1\r\n".getBytes("GB2312"));
    expected.write("错".getBytes("GB2312"));
    expected.write(new byte[] {1, 2, 3});
    assertArrayEquals(expected.toByteArray(), ces.MsgVariant());
  }

  @Test
  public void packageAndItsFileOnDisk() throws Exception {
    byte[] data = {9, 8, 7, 6};
    File in = tmp.newFile("in.bin");
    Files.write(in.toPath(), data);
    assertTrue(ces.MsgFileLoad(in.getPath()));
    assertEquals(4, ces.MsgFileSize());
    ces.MsgTextBody("a=1\r\n");

    File pkg = new File(tmp.getRoot(), "p.pkg");
    // Built before saving so the bytes on disk can be compared with the same package.
    byte[] built = ces.MsgVariant();
    assertTrue(ces.SavePackage(pkg.getPath()));
    assertArrayEquals(built, Files.readAllBytes(pkg.toPath()));
    File out = new File(tmp.getRoot(), "out.bin");
    assertTrue(ces.MsgFileSave(out.getPath()));
    assertArrayEquals(data, Files.readAllBytes(out.toPath()));

    ces.MsgFileClear();
    ces.MsgTextClear();
    assertEquals(0, ces.MsgFileSize());
    // With no text, error or file set, the package is just the 64-byte header.
    assertEquals(64, ces.MsgVariant().length);

    String missing = new File(tmp.getRoot(), "missing.bin").getPath();
    // Loading a good file first shows that a failed load drops the earlier bytes (size back to 0)
    // and puts the missing path into the error text.
    assertTrue(ces.MsgFileLoad(in.getPath()));
    assertFalse(ces.MsgFileLoad(missing));
    assertTrue(ces.MsgError().contains(missing));
    assertEquals(0, ces.MsgFileSize());
    ces.MsgErrorClear();
    assertEquals("", ces.MsgError());
  }

  @Test
  public void sendPackageWritesThePackage() throws Exception {
    ces.MsgTextBody("a=1\r\n");
    ServletOutputStream out = mock(ServletOutputStream.class);
    HttpServletResponse response = mock(HttpServletResponse.class);
    when(response.getOutputStream()).thenReturn(out);
    ces.SendPackage(response);
    // The written array is matched by content against a freshly built package.
    verify(out).write(ces.MsgVariant());
  }

  @Test
  public void decodeReversesEncodeForEveryPadding() {
    for (String text : new String[] {"a", "ab", "abc", "中文 text, 1+2=3"}) {
      String encoded = ces.encode(text, null);
      // Inputs of one, two and three characters exercise each padding case, and every encoded
      // length must be a multiple of four.
      assertEquals(0, encoded.length() % 4);
      assertEquals(text, ces.decode(encoded, null));
    }
  }

  @Test
  public void fieldsOfTheText() {
    ces.MsgTextBody("a=1\r\nb=2\r\n");
    assertEquals(2, ces.GetFieldCount());
    assertEquals("a", ces.GetFieldName(0));
    assertEquals("b", ces.GetFieldName(1));
    // An index past the last field gives an empty name rather than an exception.
    assertEquals("", ces.GetFieldName(2));
    assertEquals("a=1\r\nb=2\r\n", ces.GetFieldText());
  }

  @Test
  public void folders() {
    File made = new File(tmp.getRoot(), "made");
    File nested = new File(tmp.getRoot(), "x/y/z");
    assertTrue(ces.MakeDirectory(made.getPath()));
    // MKDirectory must create the missing parents x and y; the test then checks only that z is
    // removed.
    assertTrue(ces.MKDirectory(nested.getPath()));
    assertTrue(made.isDirectory() && nested.isDirectory());
    assertTrue(ces.RMDirectory(nested.getPath()));
    assertFalse(nested.exists());
  }

  @Test
  public void resumePointFromTheFpFile() throws Exception {
    File base = new File(tmp.getRoot(), "down");
    // The resume data is read from the base path plus ".fp" as an INDEX=value line; when no such
    // file exists the result is -1.
    Files.write(new File(base.getPath() + ".fp").toPath(), "INDEX=12\r\n".getBytes());
    assertEquals(12, ces.LoadFilePoint(base.getPath()));
    assertEquals(-1, ces.LoadFilePoint(new File(tmp.getRoot(), "none").getPath()));
  }
}
