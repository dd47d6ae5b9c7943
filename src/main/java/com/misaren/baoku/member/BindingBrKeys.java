/*
 * Holds ALL_KEY, the binding variable id 0, which BrNameMap names "_all".
 */
package com.misaren.baoku.member;

/**
 * DataBinding 对应的bindingkey标签
 */

public class BindingBrKeys {

    public static final int ALL_KEY = 0;
}
