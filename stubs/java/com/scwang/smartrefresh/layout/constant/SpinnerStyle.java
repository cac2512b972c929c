// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served by Maven Central): called members only.
package com.scwang.smartrefresh.layout.constant;

/** How a header or footer moves: Translate slides it in with the content. */
public enum SpinnerStyle {
    Translate
}
