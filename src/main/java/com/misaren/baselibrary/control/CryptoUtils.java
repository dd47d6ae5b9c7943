/*
 * Hashes and encrypts strings and returns the results as lowercase hex. There is a plain MD5
 * digest and an HMAC-MD5 signature built in layers: hmacMd5 encodes the text, hmacMd5Hex formats
 * the result and hmacMd5Bytes computes the MAC. There is also a DES pair in which deriveDesKey
 * folds the password into an 8-byte key. desEncrypt pads the plaintext to a multiple of 8 bytes
 * before encrypting, and desDecrypt strips that padding after decrypting. Failures are caught and
 * reported to the caller as null rather than thrown.
 */
package com.misaren.baselibrary.control;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加解密算法
 */
public final class CryptoUtils {
    /**
     * Charset used for every string-to-byte conversion in the HMAC and DES paths; md5 does not use
     * it.
     */
    private static Charset UTF8 = Charset.forName("UTF-8");

    /**
     * md5加密
     */
    public static final String md5(String src) {
        try {
            // getBytes() with no argument uses the platform default charset, not the UTF8 field.
            byte[] b = src.getBytes();
            // 创建一个提供信息摘要算法的对象，初始化为md5算法对象
            MessageDigest md = MessageDigest.getInstance("MD5");

            // 计算后获得字节数组
            byte[] bs = md.digest(b);

            // 把数组每一字节换成16进制连成md5字符串
            StringBuilder sb = new StringBuilder();
            for (byte value : bs) {
                // Masking with 0xFF turns the signed byte into 0..255, so for example -1 becomes
                // 255 and prints as "ff" rather than a negative value.
                int v = value & 0xFF;

                // toHexString drops leading zeros, so a byte such as 0x0A would give "a". The
                // added "0" keeps every byte at two characters, and the 16-byte digest always
                // yields 32 characters.
                if (v < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(v));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure, including a null src, ends here and the caller receives null instead of
            // a hash.
            return null;
        }
    }

    /**
     * 使用HMAC-MD5算法生成签名
     *
     * @param key  密码key
     * @param data 需要签名的内容
     * @return 签名后的数据
     */
    public static final String hmacMd5(String data, String key) {
        // The text is encoded as UTF-8 before signing, so the same string gives the same signature
        // on every device.
        return hmacMd5Hex(data.getBytes(UTF8), key);
    }

    /**
     * 使用HMAC-MD5算法生成签名并转换为十六进制字符串
     *
     * @param content utf8内容数组
     * @param key     密钥
     * @return 签名后的十六进制数数据
     */
    public static final String hmacMd5Hex(byte[] content, String key) {
        byte[] data = hmacMd5Bytes(content, key);

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            // Same two-digit formatting as md5: the byte is masked to 0..255 and a single hex
            // digit gets a leading zero.
            String hex = Integer.toHexString(data[i] & 0xFF);
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    /**
     * 使用HMAC-MD5算法生成签名
     *
     * @param key    密码key
     * @param txtBuf 需要签名的内容
     * @return 签名后的数据
     */
    public static final byte[] hmacMd5Bytes(byte[] txtBuf, String key) {
        try {
            // The key string's UTF-8 bytes are used directly as the HMAC key material.
            SecretKeySpec k = new SecretKeySpec(key.getBytes("UTF-8"), "HmacMD5");
            Mac mac = Mac.getInstance("HmacMD5");
            mac.init(k);
            return mac.doFinal(txtBuf);
        } catch (UnsupportedEncodingException | InvalidKeyException
                | NoSuchAlgorithmException e) {
        }
        // Reached only when one of the caught exceptions occurs, so callers get null instead of a
        // MAC.
        return null;
    }

    /**
     * DES加密
     *
     * @param strMing
     *            明文
     * @param strKey
     *            密钥
     * @return 秘文（16进制）
     */
    public static String desEncrypt(String strMing, String strKey) {
        byte[] byteMi = null;

        try {
            Key key = deriveDesKey(strKey.getBytes(UTF8));
            // With NoPadding the cipher accepts only input whose length is a multiple of 8 bytes,
            // which is why the plaintext is padded by hand below.
            Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key);

            byteMi = strMing.getBytes(UTF8);

            // i is how many bytes stick out past the last full 8-byte block; 0 means the text is
            // already aligned.
            int i = byteMi.length % 8;

            // 按照8字节对齐
            if (i > 0) {
                // Appends 8 - i copies of the character whose value is 8 - i. For example, "hello"
                // has 5 bytes, so i = 5 and three characters of value 3 are added, giving 8 bytes.
                // Each of these characters is below 8 and encodes to one UTF-8 byte, so the byte
                // length grows by exactly 8 - i.
                for (int j = 1; j <= 8 - i; j++) {
                    strMing += (char) (8 - i);
                }
            }

            // The string is encoded again because the padding was added to the string, not to the
            // byte array.
            byteMi = strMing.getBytes(UTF8);
            byteMi = cipher.doFinal(byteMi);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return toHex(byteMi);
    }

    /**
     * DES解密
     *
     * @param strMi
     *            秘文（16进制）
     * @param strKey
     *            密钥
     * @return 明文
     */
    public static String desDecrypt(String strMi, String strKey) {
        byte[] byteMi = null;

        try {
            Key key = deriveDesKey(strKey.getBytes(UTF8));
            Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key);

            // The hex text is turned back into raw bytes here. Its length must be even, and the
            // decoded bytes must come to a multiple of 8 for the NoPadding cipher.
            byteMi = hexToBytes(strMi);
            byteMi = cipher.doFinal(byteMi);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        // 去掉加密时补齐的字节
        int padding = byteMi.length > 0 ? byteMi[byteMi.length - 1] : 0;
        int valueLength = padding > 0 && padding < 8 ? byteMi.length
                - padding : byteMi.length;
        // This String constructor decodes with the platform default charset, not the UTF8 field
        // used when encrypting.
        return new String(byteMi, 0, valueLength);
    }

    /**
     * Builds an 8-byte DES key by adding each seed byte into slot i % 8, with byte overflow
     * wrapping around. For a 10-byte seed, bytes 8 and 9 are added onto slots 0 and 1.
     */
    private static Key deriveDesKey(byte[] seed) throws Exception {
        byte[] keySeed = new byte[8];

        for (int i = 0; i < seed.length; i++) {
            keySeed[i % 8] += seed[i];
        }

        Key key = new SecretKeySpec(keySeed, "DES");
        return key;
    }

    private static String toHex(byte[] buf) {
        StringBuilder result = new StringBuilder(2 * buf.length);
        for (byte b : buf) {
            int v = b;
            // Turns the signed byte into 0..255; for example -16 becomes 240 and prints as "f0".
            while (v < 0) {
                v += 256;
            }
            if (v < 16) {
                result.append("0");
            }
            result.append(Integer.toString(v, 16));
        }
        return result.toString();
    }

    private static byte[] hexToBytes(String hex)
            throws UnsupportedEncodingException {
        byte[] bs = hex.getBytes(UTF8);
        int bsl = bs.length;
        // Each pair of hex characters becomes one byte. An odd-length string makes the last
        // two-character slice run past the end and throw, which desDecrypt turns into null.
        byte[] bHex = new byte[bsl / 2];
        for (int i = 0; i < bsl; i += 2) {
            String hexItem = new String(bs, i, 2);
            bHex[i / 2] = (byte) Integer.parseInt(hexItem, 16);
        }
        return bHex;
    }
}
