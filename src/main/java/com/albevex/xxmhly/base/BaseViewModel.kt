package com.albevex.xxmhly.base

import androidx.lifecycle.ViewModel

/**
 * The type of the variable m that every data-binding layout declares.
 */
open class BaseViewModel : ViewModel()
