package com.torretro.kaichuncustomer.ext

/**
 * Appends a newly loaded page to what a list already holds; a null list counts as empty.
 */
fun <T> List<T>?.concat(other: List<T>?): List<T> = (this ?: emptyList()) + (other ?: emptyList())
