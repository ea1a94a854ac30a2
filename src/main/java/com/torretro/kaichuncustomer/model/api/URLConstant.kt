/*
 * Holds the customer API base URL in a mutable companion property.
 */
package com.torretro.kaichuncustomer.model.api

class URLConstant {
    companion object {
        var BASE_URL = "https://api.example/api/customer/"
    }


}
