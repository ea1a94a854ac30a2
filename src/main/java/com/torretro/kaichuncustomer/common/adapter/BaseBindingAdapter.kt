/*
 * Base adapter that builds each row's ViewBinding by reflection and wraps it in a VBViewHolder
 * whose view is the binding's root.
 */
package com.torretro.kaichuncustomer.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Adapter基类封装
 * */
abstract class BaseBindingAdapter<VB : ViewBinding, T>(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, VBViewHolder<VB>>(0,data){

    @Suppress("UNCHECKED_CAST")
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VBViewHolder<VB> {
        // Reads VB from the runtime class's direct superclass, so a concrete adapter must extend
        // BaseBindingAdapter itself with a concrete binding type, or these casts fail.
        val type = (javaClass.genericSuperclass!! as ParameterizedType).actualTypeArguments[0]
        val method = (type as Class<*>).getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
        )
        // Calls the binding's static inflate with attachToParent set to false, leaving it to the
        // RecyclerView to attach the row.
        val binding = method.invoke(null, LayoutInflater.from(parent.context),parent,false) as VB
        return VBViewHolder(binding, binding.getRoot())
    }

}
