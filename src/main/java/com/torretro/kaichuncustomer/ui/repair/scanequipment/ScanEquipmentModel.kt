package com.torretro.kaichuncustomer.ui.repair.scanequipment

import com.torretro.kaichuncustomer.base.BaseViewModel
import com.torretro.kaichuncustomer.model.bean.equipment.res.EquipmentVoRes
import com.torretro.kaichuncustomer.model.bean.order.res.EquipmentSaveVo
import r1.t_2

class ScanEquipmentModel : BaseViewModel() {

    /**
     * Both getByLocationId and getEquipmentByProject write into this holder, so an observer cannot
     * tell which query produced a value.
     */
    val equipmentResList: t_2<EquipmentVoRes> = t_2()
    /**
     * Created on first use, so no repository exists until a request is made.
     */
    private val scanEquipmentRepository: ScanEquipmentRepository by lazy { ScanEquipmentRepository() }
    val scanEquipmentResList: t_2<EquipmentSaveVo> = t_2()


    /**
     * The catch block is empty, so a failed request posts nothing to equipmentResList.
     */
    fun getByLocationId(id: Long) {
        launch(
            tryBlock = {
                equipmentResList.n(scanEquipmentRepository.getByLocationId(id))
            },
            catchBlock = {})
    }


    fun getByProjectEquipmentId(id: Long) {
        launch(
            tryBlock = {
                scanEquipmentResList.n(
                    scanEquipmentRepository.getByProjectEquipmentId(id)
                )
            },
            catchBlock = {})
    }


    fun getEquipmentByProject() {
        launch(
            tryBlock = { equipmentResList.n(scanEquipmentRepository.getEquipmentByProject()) },
            catchBlock = {})
    }

}
