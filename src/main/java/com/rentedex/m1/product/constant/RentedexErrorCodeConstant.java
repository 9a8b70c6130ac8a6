package com.rentedex.m1.product.constant;

/**
 * 错误代码。
 * 建议：为了防止错误代码编号重复，以便有Bug好查找!请在后面写上标识符!
 *
 */
public class RentedexErrorCodeConstant {
  /**
   * 当HTTP方式去调用OA服务器，如果没指定服务器的地址时，就会抛出此异常。
   */
  public final static int C_iM1Error_NotAssignURL = -1000;
  
  /**
   * 作为Http Client，调用服务器，如果有HttpException，就会抛出此异常。
   */
  public final static int C_iM1Error_HttpProtocol = -1001;
  
  /**
   * 作为Http Client，调用服务器，得到的ContentStream无法读取，就会抛出此异常。。
   */
  public final static int C_iM1Error_ResponseUnableToRead = -1002;
  
  /**
   * 作为Http Client，调用服务器，得到的ResponseValue无法被反序列化，就会抛出此异常。。
   */
  public final static int C_iM1Error_ResponseUnableToDeserialize = -1003;
  
  /**
   * Http请求查询过程abourt或者超时，就会抛出此异常。
   */
  public final static int C_iM1Error_RequestAbortOrOther = -1004;

  /**
   * Http请求获得服务器的stream时，表示该流不能重复读取。
   */
  public final static int C_iM1Error_ResponseStreamUnableRepeatableRead = -1005;  
  
  /**
   * Http请求时，在将RequestValue转换为字节数组时，如果发现有问题，就会抛出此异常。
   */
  public final static int C_iM1Error_HTTPEncryption = -1006;
  
  /**
   * Http请求时，在将RequestValue转换为字节数组时，如果发现有问题，就会抛出此异常。
   */
  public final static int C_iM1Error_Serialize = -1007;
  
  /**
   * Http请求时，在将服务器返回的结果转换为ResponseValue时，如果发现有问题，就会抛出此异常。
   */
  public final static int C_iM1Error_HTTPDecryption = -1008;  
  
  /**
   * Http请求时，在将服务器返回的结果转换为ResponseValue时，如果发现有问题，就会抛出此异常。
   */
  public final static int C_iM1Error_Deserialize = -1009;  

  /**
   * SA8那边返回的可能是HTML代码，嵌入在SeeyonResponseValue.msg中返回给M1服务器...
   */
  public final static int C_iM1Error_ServerInternalError = -1010;
  
    
  /**
   * 预留的异常，异常号段从-2000到-2999
   */
  /*无效加密锁*/
	public static final int C_iM1Error_InvalidDog = -2000;
	/* 获取加密锁信息失败*/
	public static final int C_iM1Error_GetDog = -2001;
	/* 弱标识载入失败*/
	public static final int C_iM1Error_OpenDog = -2002;
	/* 获取加密锁序列号失败*/
	public static final int C_iM1Error_GetDogID = -2003;
	/* 写入的数据长度超长*/
	public static final int C_iM1Error_WriteTooLong = -2004;
	/* 写入加密锁数据失败*/
	public static final int C_iM1Error_Write = -2005;
	/* 读取加密锁数据失败*/
	public static final int C_iM1Error_Read = -2006;
	/* 添加开发者密码失败*/
	public static final int C_iM1Error_VerifyDevPwd = -2007;
	/* 同时插着多把相同加密锁*/
	public static final int C_iM1Error_MultiDogOfSame = -2008;
	/*未找到指定开发者ID的加密锁*/
	public static final int C_iM1Error_DevID = -2009;
	/*同时插着多把空白加密锁*/
	public static final int C_iM1Error_MultiEmptyDog = -2010;
	/*M1不允许同时插着多把加密锁*/
	public static final int C_iM1Error_MultiDog = -2011;
	/*未找到加密文件中的加密数据*/
	public static final int C_iM1Error_EmptyEncryptionFile = -2012;
	/*数据解密失败*/
	public static final int C_iM1Error_Decryption = -2013;
	/*获取加密锁的MAC地址失败*/
	public static final int C_iM1Error_GetMac = -2014;
	/*有新的注册信息*/
	public static final int C_iM1Error_RegUpdate = -2015;
	/*产品信息绑定失败*/
	public static final int C_iM1Error_DataBind = -2016;
	/*软件配置未找到相应的客户信息*/
	public static final int C_iM1Error_CustomDataNotFound = -2017;
	/*用户配置不匹配*/
	public static final int C_iM1Error_CustomNotMatch = -2018;
	/*向认证服务器请求授权失败*/
	public static final int C_iM1Error_Conn2AuthServer = -2019;
	/*用户配置的硬件绑定信息不匹配*/
	public static final int C_iM1Error_HardBindMatch = -2020;
	/*验证签名错误！文件可能被修改过*/
	public static final int C_iM1Error_FileSignature = -2021;
	/*用户配置的产品版本信息不匹配*/
	public static final int C_iM1Error_ProductVersion = -2022;
	/*数据库信息不匹配*/
	public static final int C_iM1Error_DatabaseMatch = -2023;
	/*产品使用期限已过*/
	public static final int C_iM1Error_UseOverdue = -2024;
	/*软件更新期限已过*/
	public static final int C_iM1Error_UpdateOverdue = -2025;
	/*用户配置的数据库绑定信息错误*/
	public static final int C_iM1Error_DatabaseBind = -2026;
	/*版本绑定值不能为空*/
	public static final int C_iM1Error_BindNumNull = -2027;
	/*绑定值不匹配*/
	public static final int C_iM1Error_BindNotMatch = -2028;
	/*软件关联URL解码错误*/
	public static final int C_iM1Error_SoftUrlDecode = -2029;
	/*操作系统版本不匹配*/
	public static final int C_iM1Error_OSNotMatch = -2030;
	/*未找到Dll*/
	public static final int C_iM1Error_NotFindDll = -2031;
	/*其他错误*/
	public static final int C_iM1Error_DogEnd = -2999;
	
    /**
     * 未找到错误信息资源文件
     */
    public final static int C_iM1Error_NotFoundMsg = -3000;

    
    /**
     * 时间分析出错
     */
    public final static int C_iM1Error_ParseDateError = -4000;    
    
}
