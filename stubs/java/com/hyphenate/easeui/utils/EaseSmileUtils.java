// Stand-in for EaseUI's com.hyphenate.easeui.utils.EaseSmileUtils (not recovered, not served): turns
// message text into a Spannable. EaseUI swaps emoji codes for icons; this tree holds no emoji set,
// so the text stays as written.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.Spannable;

public class EaseSmileUtils {
    public static Spannable getSmiledText(Context context, CharSequence text) {
        return Spannable.Factory.getInstance().newSpannable(text);
    }
}
