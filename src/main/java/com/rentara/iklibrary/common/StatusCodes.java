/*
 * Integer status constants in two groups, 2000x–2001x and 3000x, where each constant's value
 * equals the number in its name.
 */
package com.rentara.iklibrary.common;

public interface StatusCodes {
	int CODE_20001 = 20001;
	int CODE_20002 = 20002;
	int CODE_20003 = 20003;
	int CODE_20006 = 20006;
	int CODE_20007 = 20007;
	int CODE_20008 = 20008;
	int CODE_20009 = 20009;
	int CODE_20010 = 20010;
	
	int CODE_30001 = 30001;
	int CODE_30002 = 30002;
	int CODE_30003 = 30003;
	int CODE_30004 = 30004;
}
