/*
 * Declares a repository class that has no members or state.
 */
package com.torretro.kaichuncustomer.ui.login.register

class RegisterLoginRepository {
}
