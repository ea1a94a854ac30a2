/*
 * Unchecked exception carrying a numeric error code and a mutable message.
 */
package com.torretro.kaichuncustomer.model.api

class ApiException(var code: Int, override var message: String) : RuntimeException() {

}
