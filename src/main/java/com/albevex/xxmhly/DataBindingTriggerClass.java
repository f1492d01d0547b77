/*
 * Empty public class; the shown code gives it no members or behaviour.
 */
package com.albevex.xxmhly;

public class DataBindingTriggerClass {
}
