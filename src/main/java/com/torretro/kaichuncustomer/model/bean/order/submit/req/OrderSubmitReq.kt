/*
 * Carries an order submission: a free-text description plus lists of equipment entries and
 * attached resource info; every field is non-null.
 */
package com.torretro.kaichuncustomer.model.bean.order.submit.req

import com.torretro.kaichuncustomer.model.bean.equipment.req.EquipmentVo
import com.torretro.kaichuncustomer.model.bean.pic.ResourceInfoVo

data class OrderSubmitReq(
        var description: String,
        var equipmentSaveVoList: List<EquipmentVo>,
        var resourceInfoVo: List<ResourceInfoVo>
)
