/*
 * Encrypts a request's URL, query string and body with a per-instance random AES key and IV,
 * Base64-encodes each piece and URL-encodes it into a form string, then RSA-wraps the key and IV
 * so the receiver can recover them. The same key and IV later decrypt the Base64 response through
 * decrypt, so one instance pairs a request with its response. The mode field selects the public
 * key form and RSA call, so setMode belongs before buildRequestParams.
 */
package calvenor.com.sdk.crypto;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class RequestEncryptor {

    private static final byte [] publicKeyBlob =  { /* RSA PUBLICKEYBLOB placeholder */ };
    private static final byte [] publicKeyPem =
    			"MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAyrqgSmr1jSLjh2vIHQtjwjdieu9NDJKHuRDXr61UG8AlCpvwt2s1X7OqpnITcPdpW+TJ+sNZ8RKQ6aEH5D2eTvYUwBM3VEvlQbuF1hFXXcLIchwueXkaX/ZkUJXnH3FTDvHkbhgx/erNvwwqBPtJsCcWfLG1+WH1P7CTjyU0fSyQbYnQSYYDudqNxz+Cs0Q4tfGfAzI+QCGAY+NgrS4Lq/6w4cU/7A7I43lwSkh4PDGV40EbvQ47y5g9DO72CAUEFIpkhJz06UOdNaevHndbVH9t5IXrU7m1E6LDKwHISlB6FevjZhyAo2gLQjyqro5TcWC4lAz3syDsrGKsVuHdhQIDAQAB".getBytes();
    
    /**
     * Filled once by the constructor and never replaced, giving a 256-bit key and a 16-byte IV for
     * the instance's lifetime.
     */
    private byte[] aesKey = new byte[32];
    private byte[] aesIv = new byte[16];
    /**
     * Zero selects the key blob with rsaEncrypt; any other value selects the PEM text with
     * rsaEncryptWithBase64Key.
     */
    private int  mode=0;
    public RequestEncryptor() {
        CryptoUtils.randomFill(aesKey);
        CryptoUtils.randomFill(aesIv);
    }

    private String encryptToBase64 (byte[] data, byte[] key, byte[] iv) {
        if (data == null)
            return null;

        data = CryptoUtils.aesEncrypt(data, key, iv);
        if (data == null) {
            return null;
        }

        return CryptoUtils.base64Encode(data);
    }
    public RequestEncryptor setMode(int mode)
    {
    	this.mode=mode;
    	return this;
    }
    public byte[] decrypt(byte[] encryptedResponse) {
        return decodeAndDecrypt(encryptedResponse, aesKey, aesIv);
    }
    public byte[] decodeAndDecrypt (byte[] base64data, byte[] key, byte[] iv) {

        if (base64data == null)
            return null;
        // Input is NO_WRAP Base64, matching the encoding used when sending.
        base64data = CryptoUtils.aesDecrypt(Base64.decode(base64data, Base64.NO_WRAP), key, iv);

        // Output under four bytes is treated like a decryption failure and yields null.
        if (base64data == null || base64data.length < 4) {
            return null;
        }

        return base64data;
    }
    /**
     * 根据url路径，get参数，post参数构建post提交参数
     */
    public String buildRequestParams(String surl,String get, byte[] post) {
    	return buildEncryptedQuery(surl,get, post, aesKey, aesIv, mode==0?publicKeyBlob:publicKeyPem);
    }
    
    /**
     * Each failing step returns null, so a partially built string is never returned.
     */
    public String buildEncryptedQuery (String surl,String get, byte[] post, byte[] aesKey, byte[] aesIv, byte[] publicKey) {

        String encryptedUrl;
        String encryptedGet;
        String encryptedPost;
        String encKey;
        String encIv;

        String enc = "utf-8";
        StringBuilder sb = new StringBuilder();

        if (surl == null)
            return null;
 		try {
			// getBytes uses the platform default charset, unlike the explicit utf-8 used for URL
			// encoding.
			encryptedUrl = encryptToBase64(surl.getBytes(), aesKey, aesIv);
			if (encryptedUrl == null)
			    return null;
			// Field order is url, then get and post only when non-null, then key and iv; with post
			// null the result reads url=…&get=…&key=…&iv=….
			sb.append("url=");
		    sb.append(URLEncoder.encode(encryptedUrl, enc));
		    if (get != null) {
	            encryptedGet = encryptToBase64(get.getBytes(), aesKey, aesIv);
	            if (encryptedGet == null)
	                return null;
	            sb.append("&get=");
	            sb.append(URLEncoder.encode(encryptedGet, enc));
	        }
	        if (post != null) {
	            encryptedPost = encryptToBase64(post, aesKey, aesIv);
	            if (encryptedPost == null)
	                return null;
	            sb.append("&post=");
	            sb.append(URLEncoder.encode(encryptedPost, enc));
	        }
	        // The instance's own key and IV are wrapped here, not the aesKey and aesIv parameters.
	        encKey = wrapKeyToBase64(this.aesKey, publicKey);
	        if (encKey == null)
	            return null;
	        sb.append("&key=");
	        sb.append(URLEncoder.encode(encKey, enc));

	        encIv = wrapKeyToBase64(this.aesIv, publicKey);
	        if (encIv == null)
	            return null;
	        sb.append("&iv=");
	        sb.append(URLEncoder.encode(encIv, enc));
 		} catch (UnsupportedEncodingException e) {
			  return null;
		}

        return sb.toString();
    }


    private String wrapKeyToBase64 (byte[] key, byte[] publicKey) {
        byte[] encKey;

        if (key == null)
            return null;
        if(mode == 0)
        	encKey = CryptoUtils.rsaEncrypt(key, publicKey);
        else
        	encKey = CryptoUtils.rsaEncryptWithBase64Key(key, new String(publicKey));
        if (encKey == null)
            return null;
        return CryptoUtils.base64Encode(encKey);
    }
}
