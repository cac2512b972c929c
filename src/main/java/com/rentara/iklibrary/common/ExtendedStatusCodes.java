/*
 * Declares no members of its own and only inherits BleErrorCodes' constants under this package.
 */
package com.rentara.iklibrary.common;

import com.rentara.blehandle.codec.BleErrorCodes;

public interface ExtendedStatusCodes extends BleErrorCodes {
}
