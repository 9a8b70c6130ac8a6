/*
 * Holds a numeric error code together with a message meant for users, and returns that user
 * message from getMessage, so logs and toString show it rather than any detail message passed to
 * the superclass.
 */
package com.rentedex.m1.product;

/**
 * 考虑到想精确的定义异常的类型
 */
public class MException extends Exception {
  
  private static final long serialVersionUID = 1L;
  private int errcode;
  private String usermsg;//用户需要看到的错误信息。
  
  public MException(int aErrcode,String aUserMsg) {
    errcode = aErrcode;
    usermsg = aUserMsg;
  }
  
  public MException(int aErrcode,String aUserMsg,String message) {
    super(message);
    errcode = aErrcode;
    usermsg = aUserMsg;
  }
  
  public MException(int aErrcode,String aUserMsg,String message, Throwable cause) {
    super(message, cause);
    errcode = aErrcode;
    usermsg = aUserMsg;
  }

  public MException(int aErrcode,String aUserMsg,Throwable cause) {
    super(cause);
    errcode = aErrcode;
    usermsg = aUserMsg;
  }

  public int getErrcode() {
    return errcode;
  }
  
  public String getUserMsg() {
    return usermsg;
  }
  
  /**
   * The detail message given to the three-argument and four-argument constructors stays stored in
   * Throwable but is never returned here.
   */
  @Override
  public String getMessage() {
    return usermsg;
  }
  
  
}
