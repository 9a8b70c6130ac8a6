/*
 * Builds a package from a text body, an error string and the bytes of README.md. It prints the
 * package's size and header, saves it, lists the field names parsed from the text, and round-trips
 * a string through encode and decode.
 */
import com.rentedex.m1.product.utils.RentedexCESUtils;

/**
 * 库的示例: 组包、存包、读回字段名、编码解码。在仓库根目录运行(见README)。
 */
public class Example {
  public static void main(String[] args) {
    RentedexCESUtils ces = new RentedexCESUtils();
    ces.MsgTextBody("user=张三\r\naction=login\r\n");
    ces.MsgError("no error");
    System.out.println("file loaded: " + ces.MsgFileLoad("README.md") + ", " + ces.MsgFileSize() + " bytes");

    byte[] pkg = ces.MsgVariant();
    // The header is the first 64 bytes of the package, so only that slice is shown.
    System.out.println("package: " + pkg.length + " bytes, header [" + new String(pkg, 0, 64) + "]");
    System.out.println("saved to target/example.pkg: " + ces.SavePackage("target/example.pkg"));

    for (int i = 0; i < ces.GetFieldCount(); i++) {
      System.out.println("field " + i + ": " + ces.GetFieldName(i));
    }
    String encoded = ces.encode("你好, M1", null);
    System.out.println("encoded: " + encoded + ", decoded: " + ces.decode(encoded, null));
  }
}
