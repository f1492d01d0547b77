package com.albevex.xxmhly.splash

/**
 * Held in memory only; each new process starts with TEENAGER true.
 */
object SerialConfig {
    /** True while the teenager mode is off. */
    var TEENAGER = true
}
