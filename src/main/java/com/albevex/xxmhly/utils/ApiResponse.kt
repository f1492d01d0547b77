/*
 * Generic response envelope holding a status code, a message and a nullable data payload.
 */
package com.albevex.xxmhly.utils

data class ApiResponse<T>(
    val code: Int,
    val msg: String,
    val data: T?
)
