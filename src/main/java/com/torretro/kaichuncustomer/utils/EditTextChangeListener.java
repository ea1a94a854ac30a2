/*
 * A one-method callback that hands its implementer a single boolean.
 */
package com.torretro.kaichuncustomer.utils;

public  interface EditTextChangeListener {
    void allHasContent(boolean isAllHasContent);
}
