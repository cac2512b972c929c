/*
 * Maps member avatar choices to drawable resources in two orders. avatarIcons lists nine icons in
 * one order, and iconResByKey holds ten icons, adding the baby icon, under keys 0 to 9. keyMap
 * turns a position in the avatarIcons order into an iconResByKey key, and the two getters look up
 * these maps with auto-unboxing.
 */
package com.prilerix.edtpatient.helper;

import com.prilerix.edtpatient.R;

import java.util.HashMap;
import java.util.Map;

public class MemberIcons {

    // 图标用
    public static final Integer[] avatarIcons;

    static {
        // Positions 0 to 8. There is no baby icon, so a list built from this array offers one
        // fewer choice than iconResByKey.
        avatarIcons = new Integer[]{
                R.drawable.my_users_old_man,
                R.drawable.my_users_old_woman,
                R.drawable.my_users_middle_man,
                R.drawable.my_users_middle_woman,
                R.drawable.my_users_man,
                R.drawable.my_users_woman,
                R.drawable.my_users_youth_man,
                R.drawable.my_users_youth_woman,
                R.drawable.my_systems,
        };
    }

    /**
     * Keys 0 to 9, each mapped to a different drawable. The order is not the avatarIcons order, so
     * keyMap is needed to go between them.
     */
    public static final Map<Integer, Integer> iconResByKey = new HashMap<Integer, Integer>() {
        {
            put(0, R.drawable.my_users_old_man);
            put(1, R.drawable.my_users_old_woman);
            put(2, R.drawable.my_users_man);
            put(3, R.drawable.my_users_woman);
            put(4, R.drawable.my_users_baby);
            put(5, R.drawable.my_systems);
            put(6, R.drawable.my_users_middle_man);
            put(7, R.drawable.my_users_middle_woman);
            put(8, R.drawable.my_users_youth_man);
            put(9, R.drawable.my_users_youth_woman);
        }
    };

    public static int getIconResource(int index) {
        // Auto-unboxing the result means any key outside 0 to 9 makes get return null and throws
        // NullPointerException.
        return iconResByKey.get(index);
    }

    /**
     * A one-to-one map of 0 to 9. For example, avatarIcons position 2 is middle_man, keyMap gives
     * 6, and iconResByKey key 6 is also middle_man. Position 9 maps to key 4, the baby icon, which
     * is beyond avatarIcons.
     */
    public static final Map<Integer, Integer> keyMap = new HashMap<Integer, Integer>() {
        {
            put(0, 0);
            put(1, 1);
            put(2, 6);
            put(3, 7);
            put(4, 2);
            put(5, 3);
            put(6, 8);
            put(7, 9);
            put(8, 5);
            put(9, 4);
        }
    };

    public static int getMappedKey(int index) {
        // Like getIconResource, this throws NullPointerException for any index outside 0 to 9.
        return keyMap.get(index);
    }

}
