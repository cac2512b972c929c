/*
 * Validates EditText input for phone, username and password fields, and adds a tap-to-toggle
 * visibility icon to password fields. validate trims the text and dispatches on a type constant to
 * a checker. The username and password checks return null for non-empty input, and the phone check
 * returns an empty string on a match. The toggle installs a touch listener that switches the input
 * type and the right drawable together.
 */
package com.prilerix.framework_model.patient.chat;

import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditTextHelper {

    /**
     * These are the type codes accepted by validate. Any other value falls through the switch and
     * yields null.
     */
    public static final int PHONE_TYPE = 100;
    public static final int USERNAME_TYPE = 101;
    public static final int PASSWORD_TYPE = 102;

    // 返回错误信息
    public static String validate(EditText et, int type) {

        String input = et.getText().toString().trim();
        String tip = null;
        switch (type) {
            case USERNAME_TYPE:
                tip = validateUsername(input);
                break;
            case PASSWORD_TYPE:
                tip = validatePassword(input);
                break;
            case PHONE_TYPE:
                tip = validatePhone(input);
                break;
        }

        return tip;
    }

    public static String validateUsername(String input) {
        String tip = null;
        if (TextUtils.isEmpty(input)) {
            tip = "请输入用户名";
        }
        return tip;
    }

    // 验证密码
    private static String validatePassword(String input) {
        String tip = null;
        if (TextUtils.isEmpty(input)) {
            tip = "请输入密码(6-15位)";
        }
        return tip;
    }

    // 验证手机号码
    public static String validatePhone(String phone) {
        // The whole input must be exactly eleven digits, so "12345678901" passes but a ten-digit
        // or "+"-prefixed number fails.
        String regex = "[0-9]{11}$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(phone);
        return m.matches() ? "" : "手机号码格式不正确";
    }

    // 添加密码显示切换按钮
    public static void addPasswordToggle(EditText et,
                                         Drawable iconOpen,
                                         Drawable iconClose,
                                         Drawable empty) {
        addPasswordToggle(et, iconOpen, iconClose, empty, null, null);
    }

    // 添加密码显示切换按钮
    public static void addPasswordToggle(final EditText et,
                                         final Drawable iconOpen,
                                         final Drawable icClose,
                                         final Drawable empty,
                                         final Drawable empty2,
                                         final Drawable empty3) {
        et.setOnTouchListener((v, event) -> {
            // Index 2 holds the right drawable. The toggle icon must already be set there, or
            // every touch passes through.
            Drawable drawableRight = et.getCompoundDrawables()[2];

            //如果右边没有图片，不再处理
            if (drawableRight == null)
                return false;

            //如果不是抬起事件，不再处理
            if (event.getAction() != MotionEvent.ACTION_UP)
                return false;

            // The tap counts only within the icon's width left of the right padding. For example,
            // with width 600, padding 20 and an icon of 48, x must exceed 532.
            if (event.getX() > et.getWidth() - et.getPaddingRight() - drawableRight.getIntrinsicWidth()) {
                // Only the variation bits are compared. Plain text becomes a password with the
                // closed icon, and a password becomes plain text with the open icon.
                if ((et.getInputType() & InputType.TYPE_MASK_VARIATION) != InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                    et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    et.setCompoundDrawablesWithIntrinsicBounds(empty, empty2, icClose, empty3);
                } else {
                    et.setInputType(InputType.TYPE_CLASS_TEXT);
                    et.setCompoundDrawablesWithIntrinsicBounds(empty, empty2, iconOpen, empty3);
                }
                // After switching, the cursor goes to the end of the text and focus stays on the
                // field.
                et.setSelection(et.getText().toString().length());
                et.setFocusable(true);
                et.setFocusableInTouchMode(true);
                et.requestFocus();
                return true;
            }
            return false;
        });
    }

}
