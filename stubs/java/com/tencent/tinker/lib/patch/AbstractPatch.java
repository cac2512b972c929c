// Stand-in for Tinker's com.tencent.tinker.lib.patch.AbstractPatch (tinker-android-lib, not served): a type Bugly's TinkerManager names;
// Tinker's patching is never reached on this host (no tinker ApplicationLike, no dex).
package com.tencent.tinker.lib.patch;

public abstract class AbstractPatch {
}
