// Stand-in for EaseUI's EaseEmojicon (com.hyphenate.easeui.domain), not in the tree: the emoji an
// input menu reports as clicked. The app's listener only receives it.
package com.hyphenate.easeui.domain;

public class EaseEmojicon {
}
