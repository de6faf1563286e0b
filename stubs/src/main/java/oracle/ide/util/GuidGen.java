/*
 * Stand-in for JDeveloper's oracle.ide.util.GuidGen: makes random GUIDs and writes them as hex strings.
 */
package oracle.ide.util;

import java.nio.ByteBuffer;
import java.util.UUID;

public class GuidGen {
  public static byte[] uuidCreate() {
    UUID uuid = UUID.randomUUID();
    return ByteBuffer.allocate(16).putLong(uuid.getMostSignificantBits())
      .putLong(uuid.getLeastSignificantBits()).array();
  }

  public static String toString(byte[] guid) {
    StringBuilder sb = new StringBuilder(guid.length * 2);
    for (byte b : guid) {
      sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
    }
    return sb.toString().toUpperCase();
  }
}
