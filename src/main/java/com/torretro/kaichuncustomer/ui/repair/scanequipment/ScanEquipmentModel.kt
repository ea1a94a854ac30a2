package com.torretro.kaichuncustomer.ui.repair.scanequipment

import com.torretro.kaichuncustomer.base.BaseViewModel
import com.torretro.kaichuncustomer.model.bean.equipment.res.EquipmentVoRes
import com.torretro.kaichuncustomer.model.bean.order.res.EquipmentSaveVo
import androidx.lifecycle.MutableLiveData

class ScanEquipmentModel : BaseViewModel() {

    /**
     * Both getByLocationId and getEquipmentByProject write into this holder, so an observer cannot
     * tell which query produced a value.
     */
    val equipmentResList: MutableLiveData<EquipmentVoRes> = MutableLiveData()
    /**
     * Created on first use, so no repository exists until a request is made.
     */
    private val scanEquipmentRepository: ScanEquipmentRepository by lazy { ScanEquipmentRepository() }
    val scanEquipmentResList: MutableLiveData<EquipmentSaveVo> = MutableLiveData()


    /**
     * The catch block is empty, so a failed request posts nothing to equipmentResList.
     */
    fun getByLocationId(id: Long) {
        launch(
            block = {
                equipmentResList.value = scanEquipmentRepository.getByLocationId(id)
            },
            error = {})
    }


    fun getByProjectEquipmentId(id: Long) {
        launch(
            block = {
                scanEquipmentResList.value =
                    scanEquipmentRepository.getByProjectEquipmentId(id)
            },
            error = {})
    }


    fun getEquipmentByProject() {
        launch(
            block = { equipmentResList.value = scanEquipmentRepository.getEquipmentByProject() },
            error = {})
    }

}
