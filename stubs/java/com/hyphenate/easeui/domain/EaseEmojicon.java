// Stand-in for EaseUI's com.hyphenate.easeui.domain.EaseEmojicon (not recovered, not served): the
// big expression handed to ChatInputMenuListener.onBigExpressionClicked. The stand-in input menu
// has no expression panel, and the app reads nothing of it.
package com.hyphenate.easeui.domain;

public class EaseEmojicon {
}
