/*
 * Turns a name into an uppercase letter string and derives a one-character index group from it.
 * toPinyinInitials is used by getGroupLetter.
 */
package com.prilerix.framework_common.util;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

public class PinyinUtils {
    public static String getGroupLetter(String name) {
        String pinyin = toPinyinInitials(name);
        String letter = "";
        if (!TextUtils.isEmpty(pinyin)) {
            // The first character of the converted string becomes the group.
            letter = pinyin.substring(0, 1).toUpperCase();
        }
        // 正则表达式，判断首字母是否是英文字母
        if (!letter.matches("[A-Z]")) {
            // Empty input, digits or symbols fall into the "#" group, so every name gets some
            // group.
            letter = "#";
        }
        return letter;
    }

    /**
     * 将字符串转换为拼音，忽略空白字符，ASCII 小写字母转为大写
     *
     * @param character 待转换的字符串
     * @return
     */
    @NonNull
    public static String toPinyinInitials(String character) {
        // Uppercase, toneless output means a Chinese character contributes its full syllable, and
        // only the first reading when it has several. A null argument throws at toCharArray.
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuffer pybf = new StringBuffer();
        char[] arr = character.toCharArray();
        for (int i = 0; i < arr.length; i++) {
            //遍历每一个字符
            char cr = arr[i];
            if (Character.isWhitespace(cr)) {
                continue;
            }
            // Characters at or above 127 go through pinyin4j. ASCII characters pass through, with
            // lowercase letters shifted to uppercase.
            if (cr >= 127 || cr <= -128) {
                try {
                    // For a non-Chinese character the library gives no reading, so indexing [0]
                    // throws. The catch then drops that character from the output.
                    pybf.append(PinyinHelper.toHanyuPinyinStringArray(arr[i], defaultFormat)[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Subtracting 32 maps ASCII a–z onto A–Z, so "li 4" becomes "LI4" once the space
                // is skipped.
                if ((cr >= 'a') & (cr <= 'z')) {
                    cr -= 32;
                }
                pybf.append(cr);
            }
        }
        return pybf.toString();
    }

}
