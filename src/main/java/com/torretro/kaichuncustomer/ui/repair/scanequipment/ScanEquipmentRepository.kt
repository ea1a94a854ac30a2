/*
 * Wraps three calls on RetrofitClient.apiService as suspend functions, each returning the
 * apiData() of its response; two fetch an equipment tree, and one fetches a single
 * project-equipment record by id.
 */
package com.torretro.kaichuncustomer.ui.repair.scanequipment

import com.torretro.kaichuncustomer.model.api.retrofit.RetrofitClient
import com.torretro.kaichuncustomer.model.bean.equipment.res.EquipmentVoRes
import com.torretro.kaichuncustomer.model.bean.order.res.EquipmentSaveVo

class ScanEquipmentRepository {

    suspend fun getByLocationId(
        locationId: Long
    ): EquipmentVoRes =
        RetrofitClient.apiService.getTreeByLocationId(locationId).apiData()

    suspend fun getByProjectEquipmentId(
        projectEquipmentId: Long
    ): EquipmentSaveVo =
        RetrofitClient.apiService.getByProjectEquipmentId(projectEquipmentId).apiData()

    /**
     * Takes no id and fetches the tree through getTree().
     */
    suspend fun getEquipmentByProject(): EquipmentVoRes =
        RetrofitClient.apiService.getTree().apiData()

}
