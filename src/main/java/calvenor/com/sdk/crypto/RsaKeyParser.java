/*
 * Converts a little-endian binary RSA public key blob into a Java PublicKey. The blob holds a
 * header, an algorithm id, the "RSA1" magic, the bit length, the exponent and the modulus. A wrong
 * header field, a short modulus or any exception yields null. The last successfully built key is
 * cached in static fields and reused when the same array object is passed again.
 */
package calvenor.com.sdk.crypto;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;

public class RsaKeyParser {

    //  cache
    private static PublicKey cachedPublicKey;
    /**
     * Compared by reference, not content, so equal bytes in a new array are parsed again.
     */
    private static byte[] cachedKeyBytes;

    public static PublicKey parseRsaPublicKey(byte[] keyBytes) {
        PublicKey publicKey = null;

        if (cachedPublicKey == null || keyBytes != cachedKeyBytes) {
            DataInputStream reader = null;
            ByteArrayInputStream in = null;

            try {
                cachedKeyBytes = keyBytes;

                in = new ByteArrayInputStream(keyBytes);
                reader = new DataInputStream(in);

                // PUBLICKEYSTRUC publickeystruc;
                // publickeystruc.bType, byte, Must be PUBLICKEYBLOB (0x06)
                // publickeystruc.bVersion, byte, Must be CUR_BLOB_VERSION (0x02)
                // publickeystruc.reserved, short, Must be 0 (0x0000)
                if (reader.readByte() != 0x06
                        || reader.readByte() != 0x02
                        || reader.readShort() != 0) {
                    return publicKey;
                }

                //publickeystruc.aiKeyAlg, int, Must be CALG_RSA_KEYX(0x0000A400) or CALG_RSA_SIGN(0x00002400)
                int aiKeyAlg = 0;
                // Assembles four bytes least significant first: bytes 00 A4 00 00 give 0 +
                // 0xA4*256 = 0xA400.
                for (int i = 0; i < 4; i++) {
                    aiKeyAlg += reader.readUnsignedByte() * (int) Math.pow(256, i);
                }
                if (aiKeyAlg != 0x0000A400 && aiKeyAlg != 0x00002400) {
                    return publicKey;
                }

                // RSAPUBKEY rsapubkey;
                // rsapubkey.magic, int
                // must be 0x31415352(32bits: ASCII "RSA1")
                StringBuilder magic = new StringBuilder(4);
                // Each byte is cast to a char, and the four must spell RSA1 in this order.
                for(int i = 1; i <= 4; i++) magic.append((char)reader.readByte());
                if(!magic.toString().equals("RSA1")) return publicKey;

                int bitlen = 0;
                for (int i = 0; i < 4; i++) {
                    bitlen += reader.readUnsignedByte() * (int) Math.pow(256, i);
                }

                // The common exponent 65537 arrives as 01 00 01 00.
                int pubexp = 0;
                for (int i = 0; i < 4; i++) {
                    pubexp += reader.readUnsignedByte() * (int) Math.pow(256, i);
                }

                // modulus: bitLen Bytes
                byte[] modulusData = new byte[bitlen/8];
                int read = reader.read(modulusData);
                // A truncated blob returns fewer bytes than expected, or -1, and the method gives
                // up with null.
                if(read != bitlen/8) return publicKey;
                // The blob stores the modulus least significant byte first, while BigInteger reads
                // big-endian, so the bytes are reversed in place.
                reverseBytes(modulusData);

                // Signum 1 keeps the modulus positive even when its top byte has the high bit set.
                RSAPublicKeySpec keySpec = new RSAPublicKeySpec(new BigInteger(1, modulusData), BigInteger.valueOf(pubexp));
                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                publicKey = cachedPublicKey = keyFactory.generatePublic(keySpec);
            } catch (Exception e) {
                // Exceptions, including end-of-stream on a short blob, become a null result.
                publicKey = null;
            } finally {
                StreamCloser.closeQuietly(reader);
                StreamCloser.closeQuietly(in);
            }
        } else {
            publicKey = cachedPublicKey;
        }
        return publicKey;
    }

    /**
     * Swaps bytes from both ends toward the middle; for an odd length the centre byte stays put.
     */
    private static void reverseBytes(byte[] buf) {
        int len = buf.length;
        int i;
        int count = len / 2;
        byte temp;
        for (i = 0; i < count; i++) {
            temp = buf[i];
            buf[i] = buf[len - i - 1];
            buf[len - i - 1] = temp;
        }
    }
}
