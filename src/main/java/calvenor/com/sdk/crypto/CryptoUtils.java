/*
 * Static helpers for Base64 text, random bytes, AES-CBC encryption and decryption, and RSA PKCS#1
 * encryption. The RSA public key comes either as a binary blob parsed by RsaKeyParser or as Base64
 * X.509 text. Each cipher method catches any exception, logs its message and returns null, so
 * callers check for null instead of catching.
 */
package calvenor.com.sdk.crypto;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {

    private static final String TAG = "b";

    private static final SecureRandom RANDOM = new SecureRandom();

    public static String base64Encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * Fills the array in place; a null array is ignored.
     */
    public static void randomFill(byte[] bytes) {
        if (bytes == null) return;
        RANDOM.nextBytes(bytes);
    }

    private static PublicKey parsePublicKey(byte[] keyBytes) throws NoSuchAlgorithmException, InvalidKeySpecException, NoSuchProviderException {
        return RsaKeyParser.parseRsaPublicKey(keyBytes);
    }

    /**
     * Base64.DEFAULT tolerates line breaks in the text. Decode and key-spec errors propagate to
     * rsaEncryptWithBase64Key, which turns them into null.
     */
    private static PublicKey parsePublicKeyBase64(String base64Key) throws Exception {
        byte[] buffer = Base64.decode(base64Key, Base64.DEFAULT);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(buffer);
        return keyFactory.generatePublic(keySpec);
    }

    /**
     * The key must be 16, 24 or 32 bytes and the IV 16 bytes. PKCS5 padding rounds the output up
     * to whole blocks, so 20 input bytes give 32.
     */
    public static byte[] aesEncrypt(byte[] data, byte[] aesKey, byte[] aesIv) {

        try{
            SecretKeySpec skeySpec = new SecretKeySpec(aesKey, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(aesIv));
            byte[] encrypted = cipher.doFinal(data);
            return encrypted;
        }catch(Exception e){
            Logger.error(TAG, e.getMessage());
        }

        return null;
    }

    /**
     * PKCS#1 v1.5 padding limits input to the modulus size minus 11, e.g. 117 bytes for a 1024-bit
     * key. Longer data, or a null key from RsaKeyParser, ends in null.
     */
    public static byte[] rsaEncrypt(byte[] data, byte[] keyBytes) {

        try {
            PublicKey publicKey = CryptoUtils.parsePublicKey(keyBytes);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] encrypted = cipher.doFinal(data);
            return encrypted;
        }catch(Exception e){
            Logger.error(TAG, e.getMessage());
        }

        return null;
    }

    public static byte[] rsaEncryptWithBase64Key(byte[] data, String base64Key) {

        try {
            PublicKey publicKey = CryptoUtils.parsePublicKeyBase64(base64Key);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] encrypted = cipher.doFinal(data);
            return encrypted;
        }catch(Exception e){
            Logger.error(TAG, e.getMessage());
        }

        return null;
    }

    /**
     * Needs the same key and IV that were used to encrypt; a wrong key usually fails the padding
     * check and returns null.
     */
    public static byte[] aesDecrypt(byte[] encryptedData, byte[] aesKey, byte[] aesIv){
        try{
            SecretKeySpec skeySpec = new SecretKeySpec(aesKey, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(aesIv));
            byte[] decrypted = cipher.doFinal(encryptedData);
            return decrypted;
        }catch(Exception e){
            Logger.error(TAG, e.getMessage());
        }

        return null;
    }
}
