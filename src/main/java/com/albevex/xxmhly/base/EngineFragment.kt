package com.albevex.xxmhly.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Fragment whose view is the data-binding layout [contentLayoutId]; once the view exists, [initView]
 * runs, then [initData].
 */
abstract class EngineFragment<B : ViewDataBinding>(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId) {

    lateinit var binding: B

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view was inflated by Fragment(contentLayoutId) and is bound here. The !! turns a
        // null result into an immediate exception.
        binding = DataBindingUtil.bind(view)!!
        initView()
        initData()
    }

    abstract fun initView()

    abstract fun initData()
}
