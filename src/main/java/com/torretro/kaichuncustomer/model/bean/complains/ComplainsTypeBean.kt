/*
 * A complaint type label with a selection flag that starts unset.
 */
package com.torretro.kaichuncustomer.model.bean.complains

class ComplainsTypeBean {
    var type: String ?= null
    var isSelect =false
}
