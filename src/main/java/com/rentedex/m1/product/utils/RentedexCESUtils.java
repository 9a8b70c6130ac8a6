package com.rentedex.m1.product.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

/**
 * RENTEDEX CES断桥模块的接口程序.
 */
public class RentedexCESUtils {
	// 用于编码解码的Base64字符表
	private String TableBase64 = "gx74KW1roM9qwzPFVOBLSlYaeyncdNbI=JfUCQRHtj2+Z05vshXi3GAEuT/m8Dpk6";

	/** 用于存储整包字节数组的变量 */
	private byte[] FStream;
	/** 用于存储二进制包文件信息变量 */
	private byte[] FMsgFile;
	/** 用于存储文本包文件信息变量 */
	private String FMsgText = new String();
	/** 用于存储错误信息包文件信息变量 */
	private String FError = new String();
	/** 用于存储该包文件的版本信息 */
	private String FVersion = new String();
	/** 用于存储文件的大小信息 */
	private int FFileSize = 0;
	/** 用于指示 md5 校验失败 */
	private boolean FMd5Error = false;
	/**
	 * All byte lengths for the text and error parts are counted in this charset, so changing it
	 * changes the header length fields.
	 */
	public String Charset = "GB2312";

	// MD5 变换所用的移位常量及填充
	static final int S11 = 7;
	static final int S12 = 12;
	static final int S13 = 17;
	static final int S14 = 22;
	static final int S21 = 5;
	static final int S22 = 9;
	static final int S23 = 14;
	static final int S24 = 20;
	static final int S31 = 4;
	static final int S32 = 11;
	static final int S33 = 16;
	static final int S34 = 23;
	static final int S41 = 6;
	static final int S42 = 10;
	static final int S43 = 15;
	static final int S44 = 21;
	static final byte[] PADDING;

	static {
		byte[] pad = new byte[64];
		// -128 is 0x80 as a signed byte. The rest of the 64-byte block stays zero.
		pad[0] = -128;
		PADDING = pad;
	}

	/*
	 * 构建器,用于初始化
	 */
	public RentedexCESUtils() {
		FMsgText = "";
		FError = "";
		FMd5Error = false;
	}

	/**
	 * <h1>格式化头信息</h1>
	 * 格式化头信息如果长度不够16位的话以空格补足
	 * 
	 * @param s
	 *            输入的待补足信息
	 */
	protected String FormatHead(String s) {
		// The result is always exactly 16 chars: longer input is cut, and shorter input is padded
		// with spaces. For example, "123" gets 13 trailing spaces.
		if (s.length() > 16) {
			return s.substring(0, 16);
		} else {
			for (int index = s.length() + 1; index < 17; index++) {
				s = s.concat(" ");
			} // end for
		} // end if
		return s;
	}

	/**
	 * <h1>整合信息为数据流</h1>
	 * 把包信息,错误信息与二进制数据流整合为一个字节数组
	 */
	private boolean MsgToStream() {
		// Layout: a 64-byte header with four 16-char fields (version, text length, error length,
		// file length), then text, error and file bytes in that same order.
		String head = null;
		int HEAD_LENGTH = 64;
		int fl = 0, tl = 0, el = 0;
		try {
			tl = this.FMsgText.getBytes(Charset).length;
			el = this.FError.getBytes(Charset).length;
			// The header takes the file length from FFileSize, not FMsgFile.length, so the two
			// must agree when fl > 0.
			fl = this.FFileSize;
			ByteArrayOutputStream os = new ByteArrayOutputStream(HEAD_LENGTH
					+ tl + el + fl);
			// 编辑头文件,头文件的编号规则为
			// 版本号 + 文本信息大小 + 错误信息大小 + 文件长度信息
			// | 16 Bytes | 16 Bytes | 16 Bytes | 16 Bytes |
			String fv = FormatHead(this.FVersion);
			String ft = FormatHead(String.valueOf(tl));
			String fe = FormatHead(String.valueOf(el));
			String ff = FormatHead(String.valueOf(fl));
			head = fv + ft + fe + ff;
			os.write(head.getBytes(), 0, HEAD_LENGTH);
			if (tl > 0) {
				os.write(FMsgText.getBytes(Charset));
			} // end if

			if (el > 0) {
				os.write(this.FError.getBytes(Charset));
			} // end if

			if (fl > 0) {
				os.write(FMsgFile);
			} // end if

			os.close();
			FStream = os.toByteArray();
			return true;
		} catch (Exception e) {
			// On failure, FError grows and FStream is cleared, so no stale package is sent or saved.
			FError += e.toString();
			FStream = null;
			System.out.println(e.toString());
			return false;
		} // end try
	}

	/**
	 * <h1>变成整包信息</h1>
	 * 请求提交包的一个接口,用于把单独的组件包成一个完整的数据包
	 * 
	 * @return 返回一包以(byte[])格式表现的是完整的数据信息
	 */
	public byte[] MsgVariant() {
		// If building fails, null is returned and the reason is added to MsgError().
		this.MsgToStream();
		return FStream;
	}

	/**
	 * <h1>保存包信息到本地</h1><br/>
	 * 把整包数据保存在本地的一个文件
	 * 
	 * @param fileName
	 *            包保存的全路径
	 */
	public boolean SavePackage(String fileName) {
		// Writes FStream as last built, so MsgVariant must run first for current content.
		try (FileOutputStream fos = new FileOutputStream(fileName)) {
			fos.write(FStream);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} // end try
	}

	/**
	 * <h1>保存包文件</h1>
	 * 对包内二进制文件的保存
	 * 
	 * @param fileName
	 *            待保存的文件名
	 */
	public boolean MsgFileSave(String fileName) {
		try (FileOutputStream fos = new FileOutputStream(fileName)) {
			fos.write(FMsgFile);
			return true;
		} catch (Exception e) {
			FError += e.toString();
			System.out.println(e.toString());
			return false;
		} // end try
	}

	/**
	 * <h1>导入包文件</h1>
	 * 用于把本地文件导入为包文件的接口
	 * 
	 * @param fileName
	 *            待导入的本地文件全路径
	 */
	public boolean MsgFileLoad(String fileName) {
		try {
			File fileHandle = new File(fileName);
			// The length is cast to int. The loop repeats because a single read may return fewer
			// bytes than asked.
			int size = (int) fileHandle.length();
			int fPos = 0;
			this.FMsgFile = new byte[size];
			try (FileInputStream fis = new FileInputStream(fileHandle)) {
				while (fPos < size) {
					fPos += fis.read(FMsgFile, fPos, size - fPos);
				} // end while
			}
			this.FFileSize = size;
			return true;
		} catch (Exception e) {
			// After a failed load the package carries no file, so its header gives a file length of 0.
			this.FFileSize = 0;
			FError += e.toString();
			System.out.println(e.toString());
			return false;
		} // end try
	}

	/**
	 * <h1>获取包内的文本内容</h1>
	 * 
	 * @return 返回内容(字符串)
	 */
	public String MsgTextBody() {
		return this.FMsgText;
	}

	/**
	 * <h1>获取包的文件内容</h1>
	 * 该方法用有效的获取包的内含的文件
	 * 
	 * @return 返回包的文件(byte[])
	 */
	public byte[] MsgFileBody() {
		return this.FMsgFile;
	}

	/**
	 * <h1>获取包错误信息</h1>
	 * 获取包内的错误信息,可以是错误的定义也可以是错误的描述
	 * 
	 * @return 返回错误信息(String)
	 */
	public String MsgError() {
		return this.FError;
	}

	/**
	 * <h1>获取版本信息</h1>
	 * 获取包的版本
	 */
	public String MsgVersion() {
		return this.FVersion;
	}

	/**
	 * <h1>包内文本信息赋值</h1>
	 */
	public void MsgTextBody(String data) {
		this.FMsgText = data;
	}

	/**
	 * <h1>包内二进制信息加载</h1>
	 */
	public void MsgFileBody(byte[] data) {
		this.FMsgFile = data;
		// FFileSize is kept in step with the array. Null data throws NullPointerException.
		this.FFileSize = this.FMsgFile.length;
	}

	/**
	 * <h1>包内错误信息赋值</h1>
	 */
	public void MsgError(String msg) {
		// When FMd5Error is set, the stored message gets the prefix "[01]".
		if (this.FMd5Error) {
			this.FError = "[01]" + msg;
		} else {
			this.FError = msg;
		}
	}

	/**
	 * <h1>返回文件大小</h1>
	 */
	public int MsgFileSize() {
		return this.FFileSize;
	}

	/**
	 * <h1>制定文件大小</h1>
	 */
	public void MsgFileSize(int size) {
		this.FFileSize = size;
	}

	/**
	 * <h1>清除包内的二进制信息</h1>
	 */
	public void MsgFileClear() {
		this.FFileSize = 0;
		this.FMsgFile = null;
	}

	/**
	 * <h1>清除文本信息</h1>
	 */
	public void MsgTextClear() {
		this.FMsgText = "";
	}

	/**
	 * <h1>清除错误信息</h1>
	 */
	public void MsgErrorClear() {
		this.FError = "";
	}

	/**
	 * <h1>字符串解码</h1>
	 * 对字符串信息进行解码
	 * @param source 待解码的字符串
	 */
	public String decode(String source, String strKey) {
		// Every 4 table chars give up to 3 bytes. Index 64 marks padding and stops output early,
		// so a group whose third char is padding yields 1 byte. strKey is not read.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		String str = "";
		byte[] s = new byte[4];
		try {
			int i = 0;
			byte[] b = source.getBytes();
			while (i < b.length) {
				for (int j = 0; j <= 3; j++) {
					if (i >= b.length)
						s[j] = 64; // 输入已结束，以64作为填充标记
					else {

						int c = TableBase64.indexOf(b[i]);
						// Chars not found in the table map to 65.
						if (c < 0)
							c = 65;
						s[j] = (byte) c;
					} // end if
					i++;
				} // end for
				out.write(((s[0] & 63) << 2) + ((s[1] & 48) >> 4));
				if (s[2] == 64)
					break;
				out.write(((s[1] & 15) << 4) + ((s[2] & 60) >> 2));
				if (s[3] == 64)
					break;
				out.write(((s[2] & 3) << 6) + (s[3] & 63));
			} // end while
		} catch (StringIndexOutOfBoundsException e) {
			FError += e.toString();
			System.out.println(e.toString());
		} // end try
		try {
			str = out.toString(Charset);
		} catch (UnsupportedEncodingException e) {
			System.out.println(e.toString());
		} // end try
		return str;
	}

	/**
	 * <h1>字符串编码</h1>
	 * 对字符串进行编码
	 * @param source 待编码的字符串
	 */
	public String encode(String source, String strKey) {
		// Every 3 input bytes become 4 table chars. A short last group is filled with index 64,
		// the table's 65th and last char. For example, 7 bytes give 12 chars.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] byteCurrent = new byte[4];
		try {
			int i = 0;
			byte[] s = source.getBytes(Charset);
			while (i < s.length) {
				// b is a sign-extended byte. The masks below keep only the wanted bits, so
				// negative bytes encode correctly.
				int b = s[i];
				i++;
				// >>>与>>的不同在于，>>保留原符号,然后移位补位；>>>不管符号,直接移位补位
				byteCurrent[0] = (byte) ((b & 0xfc) >> 2);
				byteCurrent[1] = (byte) ((b & 3) << 4);
				if (i < s.length) {
					b = s[i];
					i++;
					byteCurrent[1] += (b & 0xf0) >> 4;
					byteCurrent[2] = (byte) ((b & 0xf) << 2);
					if (i < s.length) {
						b = s[i];
						i++;
						byteCurrent[2] += (b & 0xc0) >> 6;
						byteCurrent[3] = (byte) (b & 0x3f);
					} else {
						byteCurrent[3] = 64; // 填充标记
					}
				} else {
					byteCurrent[2] = 64;
					byteCurrent[3] = 64;
				}
				for (int j = 0; j <= 3; j++) {
					// write keeps only the low byte of each char. Table chars are ASCII, so each
					// is one byte.
					out.write(TableBase64.charAt(byteCurrent[j]));
				}
			}
		} catch (StringIndexOutOfBoundsException e) {
			FError += e.toString();
			System.out.println(e.toString());
		} catch (UnsupportedEncodingException e) {
			System.out.println(e.toString());
		}
		return out.toString();
	}

	/**
	 * <h1>获取包内字段个数</h1>
	 * 获取单独文本域中的字段个数
	 * @return 返回字段个数(int)
	 */
	public int GetFieldCount() {
		// The search starts at index 1, so a CRLF at position 0 is not counted. "a=1\r\nb=2\r\n"
		// gives 2.
		int intPos = 0;
		int intFields = 0;
		intPos = FMsgText.indexOf("\r\n", intPos + 1);
		while (intPos != -1) {
			intFields++;
			intPos = FMsgText.indexOf("\r\n", intPos + 1);
		} // end while
		return intFields;
	}

	/**
	 * <h1>获取指定位置的字段名</h1>
	 * 扫描输入变量thisIndex对应的字段名
	 * @param thisIndex 指定扫描位置
	 */
	public String GetFieldName(int thisIndex) {
		int intPos = 0, intCurIndex = 0;
		int intPos2 = 0, intPos3 = 0;
		String strField = "";
		String retVal = "";
		// Indexes are zero-based: field 0 is before the first CRLF, and field n follows the nth.
		// The field must end with CRLF. "a=1\r\nb=2\r\n" with index 1 gives "b". The result is ""
		// when out of range or when there is no "=".
		while (intPos != -1 && intCurIndex < thisIndex) {
			intPos = FMsgText.indexOf("\r\n", intPos + 1);
			if (intPos != -1) {
				intCurIndex++;
			} // end if
		} // end while
		intPos2 = FMsgText.indexOf("\r\n", intPos + 1);
		if (intPos != -1 && intPos2 != -1) {
			if (intPos == 0) {
				strField = FMsgText.substring(intPos, intPos2);
			} else { // 跳过前面的换行符
				strField = FMsgText.substring(intPos + 2, intPos2);
			} // end if
			intPos3 = strField.indexOf("=", 0);
			if (intPos3 != -1) {
				strField = strField.substring(0, intPos3);
				retVal = strField;
			} // end if
		} // endif
		return retVal;
	}

	/**
	 * <h1>获取字段内容</h1>
	 * 
	 * @return 字段内容(String)
     */
	public String GetFieldText() {
		return this.FMsgText.toString();
	}

	// 创建指定目录
	public boolean MakeDirectory(String lpDir) {
		// Returns true if the directory exists afterwards, including when it already existed.
		File aFile = new File(lpDir);
		aFile.mkdirs();
		return aFile.isDirectory();
	}

	// 创建指定目录
	public boolean MKDirectory(String lpDir) {
		File aFile = new File(lpDir);
		aFile.mkdirs();
		return aFile.isDirectory();
	}

	// 删除指定目录
	public boolean RMDirectory(String lpDir) {
		// Returns true only when the directory was deleted: a missing or non-empty one gives false.
		File aFile = new File(lpDir);
		if (aFile.isDirectory())
			return aFile.delete();
		return false;
	}

	// 读取断点值
	public int LoadFilePoint(String fp) {
		// Reads "<fp>.fp" and expects "INDEX=<n>\r\n", so "INDEX=12\r\n" gives 12. Returns -1 when
		// the file is unreadable or the key or CRLF is missing. A non-numeric value throws
		// NumberFormatException.
		int P1 = 0, P2 = 0, iLen = 0;
		String idx = "-1", lpText = "";
		String strIdx = "INDEX=";
		try {
			File aFile = new File(fp + ".fp");
			iLen = (int) aFile.length();
			byte b[] = new byte[iLen];
			try (FileInputStream fis = new FileInputStream(aFile)) {
				fis.read(b, 0, iLen);
			}
			lpText = new String(b);
		} catch (Exception ex) {
			FError += ex.toString();
			return Integer.parseInt(idx);
		}
		P1 = lpText.indexOf(strIdx);
		if (P1 != -1) {
			P2 = lpText.indexOf("\r\n", P1 + 1);
			P1 += strIdx.length();
			if (P2 != -1) {
				idx = lpText.substring(P1, P2);
				return Integer.parseInt(idx);
			} else {
				return Integer.parseInt(idx);
			} // end if
		} else {
			return Integer.parseInt(idx);
		} // end if
	}

	/**
	 * The package is built at send time. Closing the stream ends the response, and failures are
	 * only printed.
	 */
	public void SendPackage(HttpServletResponse response) {
		try {
			ServletOutputStream out = response.getOutputStream();
			out.write(this.MsgVariant());
			out.flush();
			out.close();
		} catch (Exception e) {
			System.out.println("SendPackage:" + e.toString());
		}
	}
}
