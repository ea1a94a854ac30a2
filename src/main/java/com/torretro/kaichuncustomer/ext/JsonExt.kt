package com.torretro.kaichuncustomer.ext

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Parses a JSON array into a list of cls.
 */
fun <T> getObjectList(json: String, cls: Class<T>): List<T> =
    Gson().fromJson(json, TypeToken.getParameterized(List::class.java, cls).type)
