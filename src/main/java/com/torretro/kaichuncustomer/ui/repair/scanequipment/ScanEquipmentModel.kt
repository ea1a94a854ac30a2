/*
 * Exposes equipment data to observers through two LiveData fields: the location and project tree
 * lookups fill equipmentTree, and the project-equipment lookup fills scannedEquipment. Each method
 * starts its request through launch and assigns a value only when the call returns.
 */
package com.torretro.kaichuncustomer.ui.repair.scanequipment

import com.torretro.kaichuncustomer.base.BaseViewModel
import com.torretro.kaichuncustomer.model.bean.equipment.res.EquipmentVoRes
import com.torretro.kaichuncustomer.model.bean.order.res.EquipmentSaveVo
import androidx.lifecycle.MutableLiveData

class ScanEquipmentModel : BaseViewModel() {

    /**
     * Both getByLocationId and getEquipmentByProject write here, so whichever request finishes
     * last sets the value that observers see.
     */
    val equipmentTree: MutableLiveData<EquipmentVoRes> = MutableLiveData()
    private val scanEquipmentRepository: ScanEquipmentRepository by lazy { ScanEquipmentRepository() }
    val scannedEquipment: MutableLiveData<EquipmentSaveVo> = MutableLiveData()


    /**
     * The catch block is empty, so a failed request posts nothing to equipmentTree.
     */
    fun getByLocationId(id: Long) {
        launch(
            block = {
                equipmentTree.value = scanEquipmentRepository.getByLocationId(id)
            },
            error = {})
    }


    /**
     * Errors are ignored here too, so a failed lookup leaves scannedEquipment as it was.
     */
    fun getByProjectEquipmentId(id: Long) {
        launch(
            block = {
                scannedEquipment.value =
                    scanEquipmentRepository.getByProjectEquipmentId(id)
            },
            error = {})
    }


    fun getEquipmentByProject() {
        launch(
            block = { equipmentTree.value = scanEquipmentRepository.getEquipmentByProject() },
            error = {})
    }

}
