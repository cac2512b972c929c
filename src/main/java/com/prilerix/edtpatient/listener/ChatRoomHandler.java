/*
 * Declares an empty interface, so implementing it adds no methods to provide.
 */
package com.prilerix.edtpatient.listener;

public interface ChatRoomHandler {
}
